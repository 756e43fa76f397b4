/*
 * Lists MyApplicationEntity items in a RecyclerView, showing each item's name, its device name
 * after a localized prefix, a type icon and a share button. The holder's views are bound by
 * ButterKnife when the holder is built. Binding reads the entity at the given position, and a
 * share tap reports that position to OnAdapterOperateListener with code 1. Any exception during
 * binding is printed and swallowed, which can leave a row only partly filled.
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
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;

import java.util.List;

public class MyApplicationAdapter extends RecyclerView.Adapter<MyApplicationAdapter.ViewHolder> {
    private Context mContext;
    private List<MyApplicationEntity> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public MyApplicationAdapter(Context context, List<MyApplicationEntity> list, OnAdapterOperateListener mListener) {
        mContext = context;
        mDataList = list;
        this.mListener = mListener;
        // The inflater is made once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_my_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Exceptions are caught for the whole bind, for example a null list or an index past
            // its end. Views set before the failure keep their new values, and later ones keep
            // whatever the recycled holder held.
            MyApplicationEntity entity = mDataList.get(position);
            holder.tvAppName.setText(entity.getName());
            // The device line joins the prefix string and the device name with plain
            // concatenation, so a null name appears as the text "null".
            holder.tvDeviceName.setText(mContext.getResources().getString(R.string.app_my_application_device_name_tip) + entity.getDeviceName());
            // The share button is made visible on every bind, so a recycled holder always shows
            // it.
            holder.btnShare.setVisibility(View.VISIBLE);
            holder.btnShare.setOnClickListener(v -> {
                if (mListener != null) {
                    // Code 1 means sharing application info. The position is the one captured when
                    // the row was bound.
                    mListener.onOperate(position, 1);
                }
            });
            // Type 0 gets the base application-mode icon, and every other type value gets the
            // device profile icon.
            holder.ivIcon.setImageResource(entity.getType() == 0 ? R.drawable.app_icon_application_mode_base : R.drawable.app_icon_device_profi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvAppName)
        TextView tvAppName;
        @BindView(R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R.id.btnShare)
        ImageView btnShare;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
