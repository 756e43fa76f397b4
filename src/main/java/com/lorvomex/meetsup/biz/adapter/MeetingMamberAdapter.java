/*
 * Binds MeetUserEntity records into rows of the adapter_meeting_member layout, each with a device
 * name, a mid and a remove button. Each bind replaces the button's handler with one that reports
 * the row position and code 1 to the shared listener. The list is the caller's own, so changes to
 * it show only after the caller notifies the adapter.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;

import java.util.List;

/**
 * Lists the member devices of a meeting (name and mid). The row's remove button reports code 1 to
 * the listener.
 */
public class MeetingMamberAdapter extends RecyclerView.Adapter<MeetingMamberAdapter.MemberViewHolder> {

    private List<MeetUserEntity> data;
    private Context context;
    private MyDeviceEntity serverInfo;
    private OnAdapterOperateListener mListener;

    public MeetingMamberAdapter(List<MeetUserEntity> data, Context context, MyDeviceEntity serverInfo,
                                OnAdapterOperateListener listener) {
        this.data = data;
        this.context = context;
        this.serverInfo = serverInfo;
        this.mListener = listener;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the row takes the RecyclerView's theme.
        return new MemberViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_meeting_member, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, final int pos) {
        MeetUserEntity entity = data.get(pos);
        // A null device name falls back to the device_no_name string; an empty name is shown as it
        // is.
        holder.name.setText(entity.getDeviceName() != null ? entity.getDeviceName() : context.getString(R.string.device_no_name));
        holder.mid.setText(entity.getMid());
        holder.remove.setOnClickListener(v -> {
            // With a null listener, the remove button does nothing.
            if (mListener != null) {
                mListener.onOperate(pos, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView mid;
        Button remove;

        public MemberViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvMemberName);
            mid = itemView.findViewById(R.id.tvMemberMid);
            remove = itemView.findViewById(R.id.btnRemove);
        }
    }
}
