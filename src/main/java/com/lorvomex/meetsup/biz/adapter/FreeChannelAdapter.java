/*
 * Binds FreeChannelEntity records into rows of the adapter_free_channel layout. Each bind finds
 * the product line label by using linkType as an index into the app_product_lines string array.
 * The count and end date are shown as given. The constructor takes no listener, so rows report
 * nothing.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;

import java.util.List;

/**
 * Lists free channels: product line (0 云网通, 1 云会商), count and end date.
 */
public class FreeChannelAdapter extends RecyclerView.Adapter<FreeChannelAdapter.ViewHolder> {
    private Context mContext;
    private List<FreeChannelEntity> mDataList;
    private LayoutInflater mInflater;

    public FreeChannelAdapter(Context context, List<FreeChannelEntity> list) {
        mContext = context;
        mDataList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_free_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FreeChannelEntity entity = mDataList.get(position);
        // linkType must be a valid index into app_product_lines: 1, for example, picks the array's
        // second entry, and a value past the end throws. The array is read from resources again on
        // every bind.
        holder.tvLinkType.setText(mContext.getResources().getStringArray(R.array.app_product_lines)[entity.getLinkType()]);
        // nums is converted to text explicitly, because setText with an int would be taken as a
        // string resource id.
        holder.tvNums.setText(String.valueOf(entity.getNums()));
        holder.tvEndTime.setText(entity.getEndTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLinkType;
        TextView tvNums;
        TextView tvEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLinkType = itemView.findViewById(R.id.tvLinkType);
            tvNums = itemView.findViewById(R.id.tvNums);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
        }
    }
}
