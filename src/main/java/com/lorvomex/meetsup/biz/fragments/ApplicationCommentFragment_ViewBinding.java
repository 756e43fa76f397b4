/*
 * Finds the seven views the comment fragment uses and assigns them to its fields. The four grade
 * buttons also get a debouncing click listener that forwards to the fragment's onClick. The
 * binding keeps a reference to each clicked view. unbind uses those references to remove the
 * listeners, then sets the fields and references to null. A second unbind throws.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ApplicationCommentFragment_ViewBinding implements Unbinder {
  private ApplicationCommentFragment target;

  /**
   * These references exist only so unbind can detach the listeners set in the constructor.
   */
  private View rbAllClickView;

  private View rbStarClickView;

  private View rbNormalClickView;

  private View rbDissClickView;

  @UiThread
  public ApplicationCommentFragment_ViewBinding(final ApplicationCommentFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method and appears in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    rbAllClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap leads to one grade change and one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbStar, "field 'rbStar' and method 'onClick'");
    target.rbStar = Utils.castView(view, R.id.rbStar, "field 'rbStar'", RadioButton.class);
    rbStarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNormal, "field 'rbNormal' and method 'onClick'");
    target.rbNormal = Utils.castView(view, R.id.rbNormal, "field 'rbNormal'", RadioButton.class);
    rbNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDiss, "field 'rbDiss' and method 'onClick'");
    target.rbDiss = Utils.castView(view, R.id.rbDiss, "field 'rbDiss'", RadioButton.class);
    rbDissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so a typed lookup is all they need.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationCommentFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAll = null;
    target.rbStar = null;
    target.rbNormal = null;
    target.rbDiss = null;
    target.swipeRecycleView = null;
    target.ptrContainer = null;
    target.container = null;

    // Removing the listener stops the button from holding the anonymous listener, which captures
    // the fragment as target.
    rbAllClickView.setOnClickListener(null);
    rbAllClickView = null;
    rbStarClickView.setOnClickListener(null);
    rbStarClickView = null;
    rbNormalClickView.setOnClickListener(null);
    rbNormalClickView = null;
    rbDissClickView.setOnClickListener(null);
    rbDissClickView = null;
  }
}
