/*
 * Binds MyDeviceEntity records into rows of the adapter_device_list layout. Unlike the other
 * adapters, it receives its list through setData rather than the constructor. getItemCount
 * therefore returns zero until setData is called, and the caller must notify the adapter after
 * setting or changing the list.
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
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;

import java.util.List;

/**
 * Lists my devices: type icon (image level = type), name, mid and online state. Keeps the list it
 * is given, so the owner refills that list and notifies. Taps and swipe menus come from the
 * SwipeRecyclerView, not from the rows.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    /**
     * Only used to read the fallback name string.
     */
    private Context context;
    private List<MyDeviceEntity> data;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MyDeviceEntity> data) {
        this.data = data;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one, so the row takes the
        // RecyclerView's theme.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        MyDeviceEntity entity = data.get(position);
        // The type value selects a drawable level, so the icon drawable must define levels that
        // match the device types; type 2, for example, shows the entry for level 2.
        holder.icon.setImageLevel(entity.getType());
        // A null name shows the device_no_name string; an empty name is shown as it is.
        holder.name.setText(entity.getName() != null ? entity.getName() : context.getString(R.string.device_no_name));
        holder.mid.setText(entity.getMid());
        // State 0 reads offline; every other value reads online.
        holder.status.setText(entity.getState() == 0 ? R.string.app_device_offline : R.string.app_device_online);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView mid;
        TextView status;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            name = itemView.findViewById(R.id.tvDeviceName);
            mid = itemView.findViewById(R.id.tvMid);
            status = itemView.findViewById(R.id.tvStatus);
        }
    }
}
