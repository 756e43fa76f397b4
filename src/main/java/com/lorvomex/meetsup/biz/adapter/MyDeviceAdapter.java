/*
 * Lists MyDeviceEntity items in a RecyclerView, showing each device's name, a localized online or
 * offline label and a type icon. Rows are inflated from one layout, and their views are bound by
 * ButterKnife in the ViewHolder constructor. Binding catches and prints any exception, so a
 * failing entity leaves its row only partly updated. The listener passed to the constructor is
 * stored, but binding attaches no click handlers.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;

import java.util.List;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.ViewHolder> {
    private Context mContext;
    private List<MyDeviceEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public MyDeviceAdapter(Context context, List<MyDeviceEntity> list, OnAdapterOperateListener mListener) {
        mContext = context;
        mDataList = list;
        this.mListener = mListener;
        // Built once from the constructor context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_my_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // A null list or an out-of-range position throws here. The catch below absorbs it, and
            // the recycled views keep their old content.
            MyDeviceEntity entity = mDataList.get(position);
            holder.tvDeviceName.setText(entity.getName());
            // Only state 0 counts as offline, and any other value, including negative ones, shows
            // online.
            holder.tvStatus.setText(entity.getState() == 0 ? mContext.getString(R.string.app_device_offline) : mContext.getString(R.string.app_device_online));
            // Type 0 shows the router icon, and every other type shows the PC icon.
            holder.ivIcon.setImageResource(entity.getType() == 0 ? R.drawable.app_icon_device_router : R.drawable.app_icon_device_pc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
