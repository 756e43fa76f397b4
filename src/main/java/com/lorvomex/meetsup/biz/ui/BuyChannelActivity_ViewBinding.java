/*
 * Binds the seven view fields of the buy-channel screen and routes clicks on the submit button and
 * the two payment radio buttons to the activity's handlers. Each clickable view is also kept in
 * its own field so unbind can detach its listener. Unbind nulls every view field, then removes
 * those listeners, and may run only once.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.AmountView;
import com.lorvomex.meetsup.widget.SHeader;

public class BuyChannelActivity_ViewBinding implements Unbinder {
  private BuyChannelActivity target;

  private View btnSubmitView;
  private View aliView;
  private View wechatView;

  public BuyChannelActivity_ViewBinding(BuyChannelActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public BuyChannelActivity_ViewBinding(final BuyChannelActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amountView, "field 'amountView'", AmountView.class);
    // One local view is reused for each clickable: it is found once, cast into the activity field,
    // stored for unbind and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener damps rapid repeat taps before calling the handler, so a quick
    // double tap on submit does not simply call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAli, "field 'rbAli' and method 'onClick'");
    target.rbAli = Utils.castView(view, R.id.rbAli, "field 'rbAli'", RadioButton.class);
    aliView = view;
    // Both radio buttons go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWechat, "field 'rbWechat' and method 'onClick'");
    target.rbWechat = Utils.castView(view, R.id.rbWechat, "field 'rbWechat'", RadioButton.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChannelNum = Utils.findRequiredViewAsType(source, R.id.tvChannelNum, "field 'tvChannelNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyChannelActivity target = this.target;
    // Fails on a second call, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tvMoney = null;
    target.amountView = null;
    target.btnSubmit = null;
    target.rbAli = null;
    target.rbWechat = null;
    target.tvChannelNum = null;

    // Listeners are removed so the views no longer call into the unbound activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
