/*
 * Binds FreeChannelFragment's recycler, pull-to-refresh container and coordinator layout from the
 * given root view, and nulls them on unbind. The constructor requires all three ids to exist with
 * the declared types, and the stored target lets unbind clear the same fields exactly once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FreeChannelFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; cleared on unbind, which also marks this binding as used up.
   */
  private FreeChannelFragment target;

  @UiThread
  public FreeChannelFragment_ViewBinding(FreeChannelFragment target, View source) {
    this.target = target;

    // The swipe list is looked up separately from its pull-to-refresh parent, so both ids must
    // exist in the root; if either is absent, construction fails.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeChannelFragment target = this.target;
    // A repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's three view fields are null until a new binding is made.
    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
