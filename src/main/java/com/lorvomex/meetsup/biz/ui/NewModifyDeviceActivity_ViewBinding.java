/*
 * Finds the views of a NewModifyDeviceActivity by id under a source view, assigns them to its
 * fields, and routes submit-button clicks to onViewClicked through a DebouncingOnClickListener.
 * unbind nulls the fields and detaches the listener. The one-argument constructor searches the
 * window decor view, so setContentView must have run first.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class NewModifyDeviceActivity_ViewBinding implements Unbinder {
  private NewModifyDeviceActivity target;

  /**
   * Kept so that unbind can still reach the button to remove its listener after target.btnSubmit
   * is nulled.
   */
  private View btnSubmitView;

  public NewModifyDeviceActivity_ViewBinding(NewModifyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewModifyDeviceActivity_ViewBinding(final NewModifyDeviceActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    View view;
    // The button is found as a plain View first, so one reference feeds the cast field, the kept
    // btnSubmitView and the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewModifyDeviceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tilName = null;
    target.etName = null;
    target.tilType = null;
    target.etType = null;
    target.etId = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
