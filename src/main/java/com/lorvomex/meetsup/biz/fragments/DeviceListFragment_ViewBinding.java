/*
 * Connects a DeviceListFragment's fields to its layout (header, swipe list, pull-to-refresh frame,
 * container and the empty-list tip text), then clears all five on unbind. Here field names and ids
 * differ: header is found by the sHeader id and deviceList by swipeRecycleView. The name in each
 * message is the field's, and that is what a missing-view error reports.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'deviceList'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.noProductTip = Utils.findRequiredViewAsType(source, R.id.no_product_tip, "field 'noProductTip'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListFragment target = this.target;
    // Throws on a second unbind, so the fragment must unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.deviceList = null;
    target.ptrContainer = null;
    target.container = null;
    target.noProductTip = null;
  }
}
