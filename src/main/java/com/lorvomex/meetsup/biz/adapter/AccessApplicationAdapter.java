/*
 * Binds a list of AccessApplicationEntity records into rows of the adapter_access_application
 * layout for a RecyclerView. onCreateViewHolder inflates a row, and ViewHolder looks up its four
 * views once. onBindViewHolder then fills all of them from the entity at the given position on
 * every bind, so a reused holder is fully overwritten. The adapter holds the caller's list rather
 * than a copy, so the caller changes that list and then notifies the adapter.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;

import java.util.ArrayList;

/**
 * Lists the applications a device of mine accesses: mode icon, app name, device name and app
 * state. The listener is stored, but no row reports to it; a row tap goes through the list's own
 * item click.
 */
public class AccessApplicationAdapter extends RecyclerView.Adapter<AccessApplicationAdapter.ViewHolder> {
    /**
     * Used to read the device-name prefix string on each bind and to build the inflater.
     */
    private Context mContext;
    /**
     * The caller's list, held by reference; a null list yields zero rows.
     */
    private ArrayList<AccessApplicationEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public AccessApplicationAdapter(Context context, ArrayList<AccessApplicationEntity> list, OnAdapterOperateListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params are kept.
        return new ViewHolder(mInflater.inflate(R.layout.adapter_access_application, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccessApplicationEntity entity = mDataList.get(position);
        holder.tvAppName.setText(entity.getAppName());
        // The device line is the localized prefix string followed by the entity's name, joined by
        // plain string concatenation.
        holder.tvDeviceName.setText(mContext.getString(R.string.app_my_application_device_name_tip) + entity.getName());
        // appState 1 reads online; any other value reads offline.
        holder.tvStatus.setText(entity.getAppState() == 1 ? R.string.app_device_online : R.string.app_device_offline);
        // appType 0 picks the base application-mode icon; every other value picks the device icon.
        holder.ivIcon.setImageResource(entity.getAppType() == 0 ? R.drawable.app_icon_application_mode_base : R.drawable.app_icon_device_profi);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvAppName;
        TextView tvDeviceName;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
