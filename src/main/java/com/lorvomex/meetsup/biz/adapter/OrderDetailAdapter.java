/*
 * Binds ChannelEntity records into rows of the adapter_channel layout. Each bind writes the name,
 * product line and end date straight from the entity. It picks the time-state label by using
 * timeState as an index into the app_channel_time_states string array.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;

import java.util.ArrayList;

/**
 * Lists channels: name, product line, end date and time state (0 expired, 1 expiring soon,
 * 2 in effect). Rows report no operation.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    /**
     * Used to reach the resources holding the time-state labels and to build the inflater.
     */
    private Context mContext;
    /**
     * The caller's list, held by reference; the caller notifies the adapter after changing it.
     */
    private ArrayList<ChannelEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public OrderDetailAdapter(Context context, ArrayList<ChannelEntity> list, OnAdapterOperateListener mListener) {
        mContext = context;
        mDataList = list;
        this.mListener = mListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelEntity entity = mDataList.get(position);
        holder.tvChannelName.setText(entity.getName());
        holder.tvLinkType.setText(entity.getLinkType());
        holder.tvEndTime.setText(entity.getEndTime());
        // timeState must lie within the array's range: 1, for example, picks the second label, and
        // a value past the last entry throws ArrayIndexOutOfBoundsException. The array is fetched
        // again on every bind.
        holder.tvTimeState.setText(mContext.getResources().getStringArray(R.array.app_channel_time_states)[entity.getTimeState()]);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvChannelName;
        TextView tvLinkType;
        TextView tvEndTime;
        TextView tvTimeState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvChannelName = itemView.findViewById(R.id.tvChannelName);
            tvLinkType = itemView.findViewById(R.id.tvLinkType);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvTimeState = itemView.findViewById(R.id.tvTimeState);
        }
    }
}
