/*
 * Binds a ChooseDeviceFragment's swipe list, pull-to-refresh frame and container by id when
 * constructed, and clears them on unbind; the fragment keeps the returned Unbinder and calls it in
 * onDestroyView. Any required view that is missing from the inflated layout, or has another type,
 * aborts with an exception naming the field.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChooseDeviceFragment_ViewBinding implements Unbinder {
  private ChooseDeviceFragment target;

  public ChooseDeviceFragment_ViewBinding(ChooseDeviceFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDeviceFragment target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
