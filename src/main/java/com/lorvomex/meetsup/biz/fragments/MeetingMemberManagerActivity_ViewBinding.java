/*
 * Finds four views of a MeetingMemberManagerActivity by id and stores them in its fields, then
 * clears them on unbind. The one-argument constructor searches the window's decor view, so any id
 * in the content layout is reachable. Each lookup uses findRequiredViewAsType, which fails with
 * the given field description when a view is absent or of another type.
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

public class MeetingMemberManagerActivity_ViewBinding implements Unbinder {
  private MeetingMemberManagerActivity target;

  public MeetingMemberManagerActivity_ViewBinding(MeetingMemberManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingMemberManagerActivity_ViewBinding(MeetingMemberManagerActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MeetingMemberManagerActivity target = this.target;
    // The target is nulled before its fields are cleared, so calling unbind a second time throws
    // here instead of clearing the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.ptrContainer = null;
    target.container = null;
  }
}
