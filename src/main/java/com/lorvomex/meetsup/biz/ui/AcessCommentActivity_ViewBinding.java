/*
 * Wires AcessCommentActivity's fields to views found by id under a root view, and routes btnSubmit
 * clicks to the activity's onViewClicked through a debounced listener. The constructor must run
 * after the layout is set so that every required id exists. unbind then reverses this once,
 * clearing each field and the click listener.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class AcessCommentActivity_ViewBinding implements Unbinder {
  private AcessCommentActivity target;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the content view has to be set before this
   * runs.
   */
  public AcessCommentActivity_ViewBinding(AcessCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcessCommentActivity_ViewBinding(final AcessCommentActivity target, View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.ratingStars = Utils.findRequiredViewAsType(source, R.id.ratingStars, "field 'ratingStars'", AppCompatRatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    // btnSubmit is looked up once as a plain View, so the same reference serves the typed field
    // and the click listener kept in btnSubmitView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcessCommentActivity target = this.target;
    // Because target is cleared just below, a second unbind fails at this check instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.ratingStars = null;
    target.etComment = null;
    target.btnSubmit = null;
    target.llComment = null;
    target.container = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
