/*
 * Connects a device-chooser fragment's three layout views to its fields and releases them again.
 * The constructor looks each view up by id in the given root and casts it, failing if one is
 * absent or of another type. unbind nulls the fields and the stored target, so it may run only
 * once per binding.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HstChooseDeviceFragment_ViewBinding implements Unbinder {
  private HstChooseDeviceFragment target;

  public HstChooseDeviceFragment_ViewBinding(HstChooseDeviceFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HstChooseDeviceFragment target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
