/*
 * Connects MeetingManagerWithMidActivity's four annotated view fields to views in its layout by
 * id, and clears them again in unbind. The one-argument constructor searches the activity's decor
 * view, so setContentView must already have run.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MeetingManagerWithMidActivity_ViewBinding implements Unbinder {
  private MeetingManagerWithMidActivity target;

  public MeetingManagerWithMidActivity_ViewBinding(MeetingManagerWithMidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingManagerWithMidActivity_ViewBinding(MeetingManagerWithMidActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
  }

  @Override
  public void unbind() {
    MeetingManagerWithMidActivity target = this.target;
    // A binding can be cleared only once: target is nulled at the next step, so a second unbind
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrContainer = null;
    target.container = null;
    target.header = null;
  }
}
