/*
 * Binds UserInfoResp records into rows of the adapter_access_member layout, each showing an
 * account, a name and two buttons. onBindViewHolder sets the text and installs fresh click
 * handlers on every bind, replacing those left from the holder's previous row. Each handler
 * forwards the row position and an operation code to the shared OnAdapterOperateListener. The list
 * is the caller's own, held by reference.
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
import com.lorvomex.meetsup.biz.entity.UserInfoResp;

import java.util.ArrayList;

/**
 * Lists the accounts that manage a device. Each row reports code 1 (revoke access) from its
 * revoke button and code 2 (grant access) from its grant button, with the row position.
 */
public class AccessMemberAdapter extends RecyclerView.Adapter<AccessMemberAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<UserInfoResp> mDataList;
    private LayoutInflater mInflater;
    /**
     * May be null; each click handler checks it first, so a null listener leaves both buttons
     * inert.
     */
    private OnAdapterOperateListener mListener;

    public AccessMemberAdapter(Context context, ArrayList<UserInfoResp> list, OnAdapterOperateListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_access_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfoResp entity = mDataList.get(position);
        holder.tvAccount.setText(entity.getAccount());
        holder.tvName.setText(entity.getName());
        // Setting the handler on each bind replaces the one from the row this holder showed
        // before.
        holder.btnRevoke.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOperate(position, 1);
            }
        });
        holder.btnGrant.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOperate(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so a null list shows an empty list instead of throwing.
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvName;
        Button btnRevoke;
        Button btnGrant;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tvAccount);
            tvName = itemView.findViewById(R.id.tvName);
            btnRevoke = itemView.findViewById(R.id.btnRevoke);
            btnGrant = itemView.findViewById(R.id.btnGrant);
        }
    }
}
