/*
 * Fills an ApplyAccessFragment's swipe list, pull-to-refresh frame and coordinator container from
 * the inflated view, and nulls them on unbind so the fragment holds no views after its view is
 * torn down. A missing or mistyped view stops construction with an exception that names the field.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ApplyAccessFragment_ViewBinding implements Unbinder {
  private ApplyAccessFragment target;

  public ApplyAccessFragment_ViewBinding(ApplyAccessFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ApplyAccessFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of quietly nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
