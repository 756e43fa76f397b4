/*
 * Connects SettingActivity's layout views to its fields and click handlers, and undoes this in
 * unbind. The constructor finds each view by id under the root and assigns it to the matching
 * activity field. The four menu entries get listeners that call onViewClicked(View), while the
 * cancel button calls the no-argument onViewClicked(). unbind nulls every field, detaches the five
 * listeners and throws on a second call.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clicked view is held separately so unbind can detach its listener after the activity's
   * field has been cleared.
   */
  private View btnSecuritySettingsView;

  private View btnUpdateView;

  private View btnSubmitView;

  private View btnChangeLanguageView;

  private View btnCancelView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnSecuritySettings, "field 'btnSecuritySettings' and method 'onViewClicked'");
    target.btnSecuritySettings = Utils.castView(view, R.id.btnSecuritySettings, "field 'btnSecuritySettings'", TextView.class);
    btnSecuritySettingsView = view;
    // The debouncing listener ignores taps that follow too quickly, so one tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangeLanguage, "field 'btnChangeLanguage' and method 'onViewClicked'");
    target.btnChangeLanguage = Utils.castView(view, R.id.btnChangeLanguage, "field 'btnChangeLanguage'", TextView.class);
    btnChangeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.successTip = Utils.findRequiredViewAsType(source, R.id.success_tip, "field 'successTip'", TextView.class);
    target.cancelTip = Utils.findRequiredViewAsType(source, R.id.cancel_tip, "field 'cancelTip'", TextView.class);
    target.faildTip = Utils.findRequiredViewAsType(source, R.id.faild_tip, "field 'faildTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the overload without a view parameter, which cancels the current download.
        target.onViewClicked();
      }
    });
    target.progressTab = Utils.findRequiredViewAsType(source, R.id.progress_tab, "field 'progressTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.btnSecuritySettings = null;
    target.tvVersion = null;
    target.btnUpdate = null;
    target.btnSubmit = null;
    target.btnChangeLanguage = null;
    target.progressBar = null;
    target.successTip = null;
    target.cancelTip = null;
    target.faildTip = null;
    target.btnCancel = null;
    target.progressTab = null;

    // Listener removal goes through the saved views because the activity's own fields were nulled
    // just above.
    btnSecuritySettingsView.setOnClickListener(null);
    btnSecuritySettingsView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnChangeLanguageView.setOnClickListener(null);
    btnChangeLanguageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
