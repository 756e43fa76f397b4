/*
 * Finds four views of a MeetingManagerActivity by id and stores them in its fields, then clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor searches any given root. Each lookup goes through
 * findRequiredViewAsType, which takes the field description used in its error when a view is
 * absent or of the wrong type. Unbind can succeed only once per binding.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MeetingManagerActivity_ViewBinding implements Unbinder {
  private MeetingManagerActivity target;

  public MeetingManagerActivity_ViewBinding(MeetingManagerActivity target) {
    // The decor view is the root of the whole window, so ids set anywhere in the activity's
    // content view are found.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingManagerActivity_ViewBinding(MeetingManagerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
  }

  @Override
  public void unbind() {
    MeetingManagerActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call reaches this
    // check and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrContainer = null;
    target.container = null;
    target.header = null;
  }
}
