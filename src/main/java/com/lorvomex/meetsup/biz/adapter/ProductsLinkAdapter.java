/*
 * Binds ProductsDetailsResp.ShowLinksBean records into rows of the adapter_products_link layout.
 * The app name, device mid and end date go straight into text views. The time-state label comes
 * from using timeState as an index into the same app_channel_time_states array the channel lists
 * use. The constructor takes no listener, so rows report nothing.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;

import java.util.List;

/**
 * Lists the links of one product line: bound app, device, end date and time state (0 expired,
 * 1 expiring soon, 2 in effect).
 */
public class ProductsLinkAdapter extends RecyclerView.Adapter<ProductsLinkAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, held by reference; the caller notifies the adapter after changing it, and
     * a null list gives no rows.
     */
    private List<ProductsDetailsResp.ShowLinksBean> mDataList;
    private LayoutInflater mInflater;

    public ProductsLinkAdapter(Context context, List<ProductsDetailsResp.ShowLinksBean> list) {
        mContext = context;
        mDataList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_products_link, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductsDetailsResp.ShowLinksBean bean = mDataList.get(position);
        holder.tvAppName.setText(bean.getAppName());
        holder.tvDeviceMid.setText(bean.getDeviceMid());
        holder.tvEndTime.setText(bean.getEndTime());
        // timeState 0, for example, picks the first label; a value outside the array's range
        // throws while the row binds. The array is read from resources on every bind.
        holder.tvTimeState.setText(mContext.getResources().getStringArray(R.array.app_channel_time_states)[bean.getTimeState()]);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName;
        TextView tvDeviceMid;
        TextView tvEndTime;
        TextView tvTimeState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvDeviceMid = itemView.findViewById(R.id.tvDeviceMid);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvTimeState = itemView.findViewById(R.id.tvTimeState);
        }
    }
}
