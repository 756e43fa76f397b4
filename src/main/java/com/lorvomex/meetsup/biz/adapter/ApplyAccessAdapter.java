/*
 * Binds ApplyAccessEntity records into rows of the adapter_apply_access layout, each describing
 * one access request. onBindViewHolder fills the text views and turns the request state into a
 * status string. It shows the approve/reject bar only while the request waits. It then replaces
 * the two button handlers so that they report the row position with the matching Consts code to
 * the shared listener. The same Consts values are compared against the stored state and passed to
 * onOperate.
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
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;

/**
 * Lists the access requests to my applications: requester, application, device, reason and state.
 * A waiting request shows approve and reject, which report Consts.OPERATE_APPLY_AGREE (1) and
 * OPERATE_APPLY_REFUSE (2) with the row position; a handled one shows only its state.
 */
public class ApplyAccessAdapter extends RecyclerView.Adapter<ApplyAccessAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ApplyAccessEntity> mDataList;
    private LayoutInflater mInflater;
    /**
     * Shared by all rows; when it is null, both buttons do nothing.
     */
    private OnAdapterOperateListener mListener;

    public ApplyAccessAdapter(Context context, ArrayList<ApplyAccessEntity> list, OnAdapterOperateListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_apply_access, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ApplyAccessEntity entity = mDataList.get(position);
        holder.tvAccount.setText(entity.getUserAccount());
        holder.tvAppName.setText(entity.getAppName());
        // The device line is the shared localized prefix followed by the device name, joined by
        // string concatenation.
        holder.tvDeviceName.setText(mContext.getString(R.string.app_my_application_device_name_tip) + entity.getDeviceName());
        holder.tvReason.setText(entity.getReason());
        // A null state counts as waiting. Visibility is set on every bind because holders are reused.
        int state = entity.getState() == null ? Consts.OPERATE_APPLY_WAIT : entity.getState();
        // Any state other than agree or refuse falls through to the waiting text, so a state
        // outside the three codes reads as waiting yet hides the buttons, since the bar is shown
        // only for OPERATE_APPLY_WAIT itself.
        if (state == Consts.OPERATE_APPLY_AGREE) {
            holder.tvStatus.setText(R.string.app_apply_state_agree);
        } else if (state == Consts.OPERATE_APPLY_REFUSE) {
            holder.tvStatus.setText(R.string.app_apply_state_refuse);
        } else {
            holder.tvStatus.setText(R.string.app_apply_state_wait);
        }
        holder.llOperate.setVisibility(state == Consts.OPERATE_APPLY_WAIT ? View.VISIBLE : View.GONE);
        // Handlers are set on every bind, even when the bar is hidden; a hidden bar cannot be
        // tapped, so only waiting rows can report.
        holder.btnAgree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOperate(position, Consts.OPERATE_APPLY_AGREE);
            }
        });
        // Reports OPERATE_APPLY_REFUSE for this position; what follows is up to the listener.
        holder.btnRefuse.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOperate(position, Consts.OPERATE_APPLY_REFUSE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvAppName;
        TextView tvDeviceName;
        TextView tvReason;
        TextView tvStatus;
        View llOperate;
        Button btnAgree;
        Button btnRefuse;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tvAccount);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvReason = itemView.findViewById(R.id.tvReason);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llOperate = itemView.findViewById(R.id.llOperate);
            btnAgree = itemView.findViewById(R.id.btnAgree);
            btnRefuse = itemView.findViewById(R.id.btnRefuse);
        }
    }
}
