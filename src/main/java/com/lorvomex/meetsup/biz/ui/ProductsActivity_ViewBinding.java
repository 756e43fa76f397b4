/*
 * Connects a ProductsActivity to its views. The constructor looks up each view by id under a root
 * and stores it in the activity's matching field. For the two rows and two tips it also attaches a
 * click listener that forwards to onViewClicked. unbind reverses this by clearing the fields,
 * detaching the listeners and dropping the activity reference, and it may run only once per
 * binding.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ProductsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a second call.
   */
  private ProductsActivity target;

  /**
   * This and the next three fields keep the clickable views, so unbind can still remove their
   * listeners after the activity's fields are cleared.
   */
  private View lineLuLuChainView;

  private View lineMeetingView;

  private View noProductLltView;

  private View noProductMeetingView;

  @UiThread
  public ProductsActivity_ViewBinding(ProductsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails here at bind time.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.btnLuLuChain = Utils.findRequiredViewAsType(source, R.id.btnLuLuChain, "field 'btnLuLuChain'", TextView.class);
    target.luluchainNotice = Utils.findRequiredViewAsType(source, R.id.luluchain_notice, "field 'luluchainNotice'", TextView.class);
    target.btnHuiShangTong = Utils.findRequiredViewAsType(source, R.id.btnHuiShangTong, "field 'btnHuiShangTong'", TextView.class);
    target.meetingNotice = Utils.findRequiredViewAsType(source, R.id.meeting_notice, "field 'meetingNotice'", TextView.class);
    // Looked up as a plain View first because the same view needs both the field assignment and a
    // listener; the message names both uses in case of error.
    view = Utils.findRequiredView(source, R.id.line_luluchain, "field 'lineLuLuChain' and method 'onViewClicked'");
    target.lineLuLuChain = Utils.castView(view, R.id.line_luluchain, "field 'lineLuLuChain'", RelativeLayout.class);
    lineLuLuChainView = view;
    // The debouncing listener suppresses rapid repeat clicks. Attaching a listener also makes the
    // row clickable, which fillProductsNums may later turn off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_meeting, "field 'lineMeeting' and method 'onViewClicked'");
    target.lineMeeting = Utils.castView(view, R.id.line_meeting, "field 'lineMeeting'", RelativeLayout.class);
    lineMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_product_tip_llt, "field 'tvNoProductTipLlt' and method 'onViewClicked'");
    target.tvNoProductTipLlt = Utils.castView(view, R.id.tv_no_product_tip_llt, "field 'tvNoProductTipLlt'", TextView.class);
    noProductLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_product_tip_meeting, "field 'tvNoProductTipMeeting' and method 'onViewClicked'");
    target.tvNoProductTipMeeting = Utils.castView(view, R.id.tv_no_product_tip_meeting, "field 'tvNoProductTipMeeting'", TextView.class);
    noProductMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.btnLuLuChain = null;
    target.luluchainNotice = null;
    target.btnHuiShangTong = null;
    target.meetingNotice = null;
    target.lineLuLuChain = null;
    target.lineMeeting = null;
    target.tvNoProductTipLlt = null;
    target.tvNoProductTipMeeting = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    lineLuLuChainView.setOnClickListener(null);
    lineLuLuChainView = null;
    lineMeetingView.setOnClickListener(null);
    lineMeetingView = null;
    noProductLltView.setOnClickListener(null);
    noProductLltView = null;
    noProductMeetingView.setOnClickListener(null);
    noProductMeetingView = null;
  }
}
