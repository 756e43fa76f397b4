/*
 * Binds every view field of a PayStatisticsActivity by id under a source view, and wires four
 * buttons (btnModeDetail, btnBuyNew, btnBuyMore and btnBuyRecords) to its onClick through
 * DebouncingOnClickListener. Each wired button is also kept in a private field, so unbind can
 * detach its listener after nulling the activity's fields. The one-argument constructor searches
 * the window decor view, so setContentView must have run first. A missing or wrongly typed view
 * makes the lookup throw during construction.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class PayStatisticsActivity_ViewBinding implements Unbinder {
  private PayStatisticsActivity target;

  /**
   * These hold the four clickable views from construction until unbind, which reads them to remove
   * the listeners.
   */
  private View btnModeDetailView;
  private View btnBuyNewView;
  private View btnBuyMoreView;
  private View btnBuyRecordsView;

  /**
   * Uses the whole window as the search root, so every id must exist somewhere in the content
   * view.
   */
  public PayStatisticsActivity_ViewBinding(PayStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public PayStatisticsActivity_ViewBinding(final PayStatisticsActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    View view;
    // Clickable views are found as plain View and then cast, so one reference feeds the field, the
    // kept view and the listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnModeDetail, "field 'btnModeDetail' and method 'onClick'");
    target.btnModeDetail = Utils.castView(view, R.id.btnModeDetail, "field 'btnModeDetail'", TextView.class);
    btnModeDetailView = view;
    // The debouncing listener passes accepted clicks to doClick and suppresses rapid repeats. All
    // four listeners forward to the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", RelativeLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tvUsed, "field 'tvUsed'", TextView.class);
    target.btnFans = Utils.findRequiredViewAsType(source, R.id.btnFans, "field 'btnFans'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvUnUsed = Utils.findRequiredViewAsType(source, R.id.tvUnUsed, "field 'tvUnUsed'", TextView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", RelativeLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvOutOfDate = Utils.findRequiredViewAsType(source, R.id.tvOutOfDate, "field 'tvOutOfDate'", TextView.class);
    target.btnStar = Utils.findRequiredViewAsType(source, R.id.btnStar, "field 'btnStar'", RelativeLayout.class);
    // Same pattern as btnModeDetail: find, cast, keep the view, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btnBuyNew, "field 'btnBuyNew' and method 'onClick'");
    target.btnBuyNew = Utils.castView(view, R.id.btnBuyNew, "field 'btnBuyNew'", TextView.class);
    btnBuyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, between the wired buttons, in the order the fields are declared.
    target.tvUnHandleNum = Utils.findRequiredViewAsType(source, R.id.tvUnHandleNum, "field 'tvUnHandleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuyMore, "field 'btnBuyMore' and method 'onClick'");
    target.btnBuyMore = Utils.castView(view, R.id.btnBuyMore, "field 'btnBuyMore'", TextView.class);
    btnBuyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyRecords, "field 'btnBuyRecords' and method 'onClick'");
    target.btnBuyRecords = Utils.castView(view, R.id.btnBuyRecords, "field 'btnBuyRecords'", TextView.class);
    btnBuyRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayStatisticsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the activity must not touch its views after unbind.
    target.sHeader = null;
    target.btnModeDetail = null;
    target.tvFocus = null;
    target.tvTotal = null;
    target.btnFollow = null;
    target.tvFans = null;
    target.tvUsed = null;
    target.btnFans = null;
    target.tvMessage = null;
    target.tvUnUsed = null;
    target.btnMessage = null;
    target.tvCollect = null;
    target.tvOutOfDate = null;
    target.btnStar = null;
    target.btnBuyNew = null;
    target.tvUnHandleNum = null;
    target.btnBuyMore = null;
    target.btnBuyRecords = null;

    // Listeners are removed through the kept views because target.btnModeDetail and the others
    // were just nulled; this drops each listener's hold on the activity.
    btnModeDetailView.setOnClickListener(null);
    btnModeDetailView = null;
    btnBuyNewView.setOnClickListener(null);
    btnBuyNewView = null;
    btnBuyMoreView.setOnClickListener(null);
    btnBuyMoreView = null;
    btnBuyRecordsView.setOnClickListener(null);
    btnBuyRecordsView = null;
  }
}
