/*
 * Binds the profile fragment's views and click handling, and undoes both. The constructor looks up
 * each required id in the given root and fails if one is missing or of the wrong type. Ten
 * controls get a listener that forwards to the fragment's single onViewClicked, and six of them
 * are also cast and stored on the fragment. The other four click-only controls have no fragment
 * field, so their views are held only here. unbind clears the fragment fields, then detaches every
 * listener and drops the held views.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * These views are kept only so unbind can clear their listeners.
   */
  private View btnEditView;

  private View ivHeaderView;

  private View btnApplyNotificationView;

  private View btnSettingView;

  private View btnProductsView;

  private View tvNoProductTipView;

  private View btnAboutUsView;

  private View btnGuidView;

  private View btnPaymentView;

  private View btnDownloadView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up untyped, so one view serves both the listener and the
    // typed cast. The message names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", ImageView.class);
    btnEditView = view;
    // Each anonymous listener captures target, which is why unbind must detach it before the
    // fragment can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header image forwards clicks too, but onViewClicked has no case for its id, so a tap
    // there reaches the default branch.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApplyNotification, "field 'btnApplyNotification' and method 'onViewClicked'");
    target.btnApplyNotification = Utils.castView(view, R.id.btnApplyNotification, "field 'btnApplyNotification'", TextView.class);
    btnApplyNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'onViewClicked'");
    target.btnSetting = Utils.castView(view, R.id.btnSetting, "field 'btnSetting'", TextView.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProducts, "field 'btnProducts' and method 'onViewClicked'");
    target.btnProducts = Utils.castView(view, R.id.btnProducts, "field 'btnProducts'", TextView.class);
    btnProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnHandleNum = Utils.findRequiredViewAsType(source, R.id.tvUnHandleNum, "field 'tvUnHandleNum'", TextView.class);
    target.tvUnHandleNum2 = Utils.findRequiredViewAsType(source, R.id.tvUnHandleNum2, "field 'tvUnHandleNum2'", TextView.class);
    // The field name differs from the id here: the tv_no_product_tip view is stored in
    // tvNoProductTip.
    view = Utils.findRequiredView(source, R.id.tv_no_product_tip, "field 'tvNoProductTip' and method 'onViewClicked'");
    target.tvNoProductTip = Utils.castView(view, R.id.tv_no_product_tip, "field 'tvNoProductTip'", TextView.class);
    tvNoProductTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids take clicks but have no fragment field, so the error text names only the
    // method and the view is held here alone.
    view = Utils.findRequiredView(source, R.id.btnAboutUs, "method 'onViewClicked'");
    btnAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGuid, "method 'onViewClicked'");
    btnGuidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onViewClicked'");
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'onViewClicked'");
    btnDownloadView = view;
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
    MeFragment target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvNickName = null;
    target.btnApplyNotification = null;
    target.btnSetting = null;
    target.btnProducts = null;
    target.tvUnHandleNum = null;
    target.tvUnHandleNum2 = null;
    target.tvNoProductTip = null;

    // The held views are never null here: if any lookup fails, the constructor throws and no
    // binding object exists to unbind.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnApplyNotificationView.setOnClickListener(null);
    btnApplyNotificationView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnProductsView.setOnClickListener(null);
    btnProductsView = null;
    tvNoProductTipView.setOnClickListener(null);
    tvNoProductTipView = null;
    btnAboutUsView.setOnClickListener(null);
    btnAboutUsView = null;
    btnGuidView.setOnClickListener(null);
    btnGuidView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
