/*
 * Finds four views of a MeetingManagerFragment by id inside the view passed in and stores them in
 * the fragment's fields. Unbind clears the same fields. Each lookup uses findRequiredViewAsType,
 * which fails with the given field description when an id is absent or the view has another type.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.PtrClassicRefreshLayout;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MeetingManagerFragment_ViewBinding implements Unbinder {
  private MeetingManagerFragment target;

  /**
   * Only a source-view constructor exists, because a fragment has no window; the caller passes the
   * view it just inflated.
   */
  public MeetingManagerFragment_ViewBinding(MeetingManagerFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    MeetingManagerFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws here rather than clearing fields
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;
    target.sHeader = null;
  }
}
