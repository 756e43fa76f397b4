/*
 * Finds the three views the fragment needs in the inflated layout and assigns them to its fields;
 * unbind sets the fields to null again. A missing view or one of the wrong type makes the lookup
 * fail, and the text naming the field goes into that error.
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

public class ApplicationAcessSideUserFragment_ViewBinding implements Unbinder {
  private ApplicationAcessSideUserFragment target;

  @UiThread
  public ApplicationAcessSideUserFragment_ViewBinding(ApplicationAcessSideUserFragment target,
      View source) {
    this.target = target;

    // Each lookup checks that the view exists and is of the given class before the field is set.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationAcessSideUserFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
