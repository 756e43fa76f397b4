/*
 * Binds AccessUserEntity records into two-line rows of the adapter_access_user layout: the
 * account, and the device name behind a localized prefix. Holders find both text views once, and
 * onBindViewHolder rewrites them for each position. The list is the caller's own, held by
 * reference, and a null list gives no rows.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;

import java.util.ArrayList;

/**
 * Lists the users who access one of my applications: their account and the device they access
 * it from. The listener is stored, but no row reports to it; removal goes through the swipe menu.
 */
public class ApplicationAcessSideUserAdapter extends RecyclerView.Adapter<ApplicationAcessSideUserAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AccessUserEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public ApplicationAcessSideUserAdapter(Context context, ArrayList<AccessUserEntity> list, OnAdapterOperateListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain views with the ids tvAccount and tvDeviceName, which
        // ViewHolder looks up.
        return new ViewHolder(mInflater.inflate(R.layout.adapter_access_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccessUserEntity entity = mDataList.get(position);
        holder.tvAccount.setText(entity.getAccount());
        // The prefix comes from the same string resource that the application and request lists
        // use, so all three lists show device names the same way.
        holder.tvDeviceName.setText(mContext.getString(R.string.app_my_application_device_name_tip) + entity.getDeviceName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvDeviceName;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tvAccount);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
        }
    }
}
