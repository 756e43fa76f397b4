/*
 * Binds AddDeviceActivity's seven fields to views under a root and sends btnSubmit clicks through
 * a debounced listener to onViewClicked. unbind may run once; it nulls the fields and detaches
 * that listener.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Held separately so unbind can detach the listener after the field is nulled.
   */
  private View btnSubmitView;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Searching from the decor view root requires the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, so the layout must contain all seven views.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextInputEditText.class);
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", TextInputEditText.class);
    target.etMid = Utils.findRequiredViewAsType(source, R.id.etMid, "field 'etMid'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tilName = null;
    target.etName = null;
    target.tilType = null;
    target.etType = null;
    target.etMid = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
