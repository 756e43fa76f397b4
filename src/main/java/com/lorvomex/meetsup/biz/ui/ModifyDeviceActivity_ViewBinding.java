/*
 * Connects ModifyDeviceActivity's annotated fields to layout views by id and sends btnSubmit
 * clicks to onViewClicked. unbind nulls the fields and removes that listener. The one-argument
 * constructor needs setContentView to have run first.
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

public class ModifyDeviceActivity_ViewBinding implements Unbinder {
  private ModifyDeviceActivity target;

  /**
   * Kept only so that unbind can detach the submit button's listener.
   */
  private View submitView;

  public ModifyDeviceActivity_ViewBinding(ModifyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyDeviceActivity_ViewBinding(final ModifyDeviceActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
    // Found as a plain View, then cast, because this one view both fills btnSubmit and receives
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Debounced, so a quick double tap on submit does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyDeviceActivity target = this.target;
    // A binding can be cleared only once; calling unbind again throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tilName = null;
    target.etName = null;
    target.tilType = null;
    target.etType = null;
    target.btnSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
