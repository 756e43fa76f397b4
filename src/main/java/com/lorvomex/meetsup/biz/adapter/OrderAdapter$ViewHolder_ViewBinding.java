/*
 * Binds OrderAdapter.ViewHolder for ButterKnife: the constructor looks up sixteen views of the
 * order row by id, casts each one to its declared layout or widget class, and stores it in the
 * holder field of the same name. The views cover the trade code, snapshot link, item image, link
 * count, renewal years, payment time and price lines, including their containers. Any missing id
 * or wrong view type makes construction fail with the quoted field name. unbind clears the target
 * reference first and then nulls every field, so the holder no longer keeps the row's views. A
 * second unbind call throws because the target is already gone.
 */
package com.lorvomex.meetsup.biz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Containers and label views are bound too even though OrderAdapter only writes to some of the
    // fields. Each one is still required, so the layout must contain every id.
    target.tradelist = Utils.findRequiredViewAsType(source, R.id.tradelist, "field 'tradelist'", LinearLayout.class);
    target.trade_code_desc_txv = Utils.findRequiredViewAsType(source, R.id.trade_code_desc_txv, "field 'trade_code_desc_txv'", TextView.class);
    target.trade_code_value_txv = Utils.findRequiredViewAsType(source, R.id.trade_code_value_txv, "field 'trade_code_value_txv'", TextView.class);
    target.quick_photo_txv = Utils.findRequiredViewAsType(source, R.id.quick_photo_txv, "field 'quick_photo_txv'", TextView.class);
    target.list_body_parent = Utils.findRequiredViewAsType(source, R.id.list_body_parent, "field 'list_body_parent'", RelativeLayout.class);
    target.list_body_image = Utils.findRequiredViewAsType(source, R.id.list_body_image, "field 'list_body_image'", ImageView.class);
    target.list_body_content_parent = Utils.findRequiredViewAsType(source, R.id.list_body_content_parent, "field 'list_body_content_parent'", LinearLayout.class);
    target.link_numbers_line = Utils.findRequiredViewAsType(source, R.id.link_numbers_line, "field 'link_numbers_line'", RelativeLayout.class);
    target.link_numbers_desc = Utils.findRequiredViewAsType(source, R.id.link_numbers_desc, "field 'link_numbers_desc'", TextView.class);
    target.link_numbers_value = Utils.findRequiredViewAsType(source, R.id.link_numbers_value, "field 'link_numbers_value'", TextView.class);
    target.renewed_years_line = Utils.findRequiredViewAsType(source, R.id.renewed_years_line, "field 'renewed_years_line'", RelativeLayout.class);
    target.renewed_years_desc = Utils.findRequiredViewAsType(source, R.id.renewed_years_desc, "field 'renewed_years_desc'", TextView.class);
    target.renewed_years_value = Utils.findRequiredViewAsType(source, R.id.renewed_years_value, "field 'renewed_years_value'", TextView.class);
    target.renewed_years_unit = Utils.findRequiredViewAsType(source, R.id.renewed_years_unit, "field 'renewed_years_unit'", TextView.class);
    target.trade_time_value_txv1 = Utils.findRequiredViewAsType(source, R.id.trade_time_value_txv1, "field 'trade_time_value_txv1'", TextView.class);
    target.list_body_price_value = Utils.findRequiredViewAsType(source, R.id.list_body_price_value, "field 'list_body_price_value'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // Reading and clearing target before nulling the fields makes any repeated unbind fail fast
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, so the holder stops referencing the
    // inflated row's views.
    target.tradelist = null;
    target.trade_code_desc_txv = null;
    target.trade_code_value_txv = null;
    target.quick_photo_txv = null;
    target.list_body_parent = null;
    target.list_body_image = null;
    target.list_body_content_parent = null;
    target.link_numbers_line = null;
    target.link_numbers_desc = null;
    target.link_numbers_value = null;
    target.renewed_years_line = null;
    target.renewed_years_desc = null;
    target.renewed_years_value = null;
    target.renewed_years_unit = null;
    target.trade_time_value_txv1 = null;
    target.list_body_price_value = null;
  }
}
