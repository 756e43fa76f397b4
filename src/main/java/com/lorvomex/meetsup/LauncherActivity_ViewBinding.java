/*
 * Connects LauncherActivity's annotated view fields to views found under a source view and sends
 * btn_cancel clicks to onViewClicked; unbind reverses all of it.
 */
package com.lorvomex.meetsup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View view2131296415;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Uses the window's decor view as the root to search, so it must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw with the given description string if the id is
    // missing or the view has the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // The cancel view is kept so unbind can remove its click listener later.
    view2131296415 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cancels only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.progressTab = Utils.findRequiredViewAsType(source, R.id.progress_tab, "field 'progressTab'", LinearLayout.class);
    target.successTip = Utils.findRequiredViewAsType(source, R.id.success_tip, "field 'successTip'", TextView.class);
    target.cancelTip = Utils.findRequiredViewAsType(source, R.id.cancel_tip, "field 'cancelTip'", TextView.class);
    target.faildTip = Utils.findRequiredViewAsType(source, R.id.faild_tip, "field 'faildTip'", TextView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnCancel = null;
    target.progressTab = null;
    target.successTip = null;
    target.cancelTip = null;
    target.faildTip = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
