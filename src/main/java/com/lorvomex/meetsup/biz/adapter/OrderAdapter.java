/*
 * Lists BillBean orders in a RecyclerView, one row per bill, showing its bill number, purchased
 * count, renewal length in years, payment time and paid amount. Rows come from one layout, and the
 * ViewHolder binds its views with ButterKnife. The buy type decides whether the snapshot link is
 * shown and which image level the row icon takes. A tap on that link reports the row position with
 * code 0 to OnAdapterOperateListener. Binding runs inside a catch-all, so any failure is printed
 * and leaves the row partly filled.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.utils.OtherUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context mContext;
    private List<BillBean> mDataList;
    private LayoutInflater mInflater;
    private OnAdapterOperateListener mListener;

    public OrderAdapter(Context context, List<BillBean> list, OnAdapterOperateListener mListener) {
        mContext = context;
        mDataList = list;
        this.mListener = mListener;
        // The inflater comes from the constructor's context and is reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // An exception from a null list, a bad index or a getter is caught below, and the
            // remaining views of the recycled row keep their old values.
            BillBean bean = mDataList.get(position);
            holder.trade_code_value_txv.setText(bean.getBillNo());
            // Appending "" turns the count into text. Passing a bare int to setText would be read
            // as a string resource id.
            holder.link_numbers_value.setText(bean.getBuyNum() + "");
            // Months are divided by 12.0 to get years, then formatted as a string. For example, 18
            // months gives "1.5" before formatting.
            holder.renewed_years_value.setText(OtherUtils.valueFormatWithTwo(bean.getMonths() / 12.0 + ""));
            holder.trade_time_value_txv1.setText(bean.getPayedTime());
            holder.list_body_price_value.setText(bean.getPayedCashAmount());
            holder.quick_photo_txv.setOnClickListener(v -> {
                if (mListener != null) {
                    // Code 0 means viewing the order, and the position is captured when the row is
                    // bound.
                    mListener.onOperate(position, 0);
                }
            });
            // Buy type 0 hides the link with INVISIBLE, so it keeps its space in the layout and
            // cannot be tapped. Any other type shows it.
            holder.quick_photo_txv.setVisibility(bean.getBuyType() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The expression yields level 0 for buy type 0 and level 1 for any other type, so the
            // icon only ever uses these two levels.
            holder.list_body_image.setImageLevel(bean.getBuyType() == 0 ? bean.getBuyType() : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tradelist)
        LinearLayout tradelist;
        @BindView(R.id.trade_code_desc_txv)
        TextView trade_code_desc_txv;
        @BindView(R.id.trade_code_value_txv)
        TextView trade_code_value_txv;
        @BindView(R.id.quick_photo_txv)
        TextView quick_photo_txv;
        @BindView(R.id.list_body_parent)
        RelativeLayout list_body_parent;
        @BindView(R.id.list_body_image)
        ImageView list_body_image;
        @BindView(R.id.list_body_content_parent)
        LinearLayout list_body_content_parent;
        @BindView(R.id.link_numbers_line)
        RelativeLayout link_numbers_line;
        @BindView(R.id.link_numbers_desc)
        TextView link_numbers_desc;
        @BindView(R.id.link_numbers_value)
        TextView link_numbers_value;
        @BindView(R.id.renewed_years_line)
        RelativeLayout renewed_years_line;
        @BindView(R.id.renewed_years_desc)
        TextView renewed_years_desc;
        @BindView(R.id.renewed_years_value)
        TextView renewed_years_value;
        @BindView(R.id.renewed_years_unit)
        TextView renewed_years_unit;
        @BindView(R.id.trade_time_value_txv1)
        TextView trade_time_value_txv1;
        @BindView(R.id.list_body_price_value)
        TextView list_body_price_value;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
