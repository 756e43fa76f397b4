/*
 * Generated ButterKnife binding for AccessApplicationFragment: its constructor finds the three
 * list views by id and writes them into the fragment's fields, and unbind sets those fields back
 * to null. ButterKnife.bind in the fragment returns this object as the fragment's Unbinder.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AccessApplicationFragment_ViewBinding implements Unbinder {
  private AccessApplicationFragment target;

  public AccessApplicationFragment_ViewBinding(AccessApplicationFragment target, View source) {
    this.target = target;

    // Fails at bind time if an id is missing or its view has another type, naming the field in the
    // error.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AccessApplicationFragment target = this.target;
    // A second unbind throws, so the fragment may call unbind only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
