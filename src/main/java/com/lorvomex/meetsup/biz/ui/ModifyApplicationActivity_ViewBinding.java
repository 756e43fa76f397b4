/*
 * Connects ModifyApplicationActivity's annotated fields to layout views by id and sends clicks on
 * btnChooseDevice and btnSubmit to its onViewClicked. It keeps those two views so that unbind can
 * remove their listeners as well as null every field. The one-argument constructor searches the
 * decor view, so the layout must be set first.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ModifyApplicationActivity_ViewBinding implements Unbinder {
  private ModifyApplicationActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View btnChooseDeviceView;

  private View btnSubmitView;

  public ModifyApplicationActivity_ViewBinding(ModifyApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyApplicationActivity_ViewBinding(final ModifyApplicationActivity target,
      View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.appStatusSwitcher = Utils.findRequiredViewAsType(source, R.id.appStatusSwitcher, "field 'appStatusSwitcher'", Switch.class);
    target.tvAppMode = Utils.findRequiredViewAsType(source, R.id.tvAppMode, "field 'tvAppMode'", TextView.class);
    target.etApplicationName = Utils.findRequiredViewAsType(source, R.id.etApplicationName, "field 'etApplicationName'", EditText.class);
    target.etIP = Utils.findRequiredViewAsType(source, R.id.etIP, "field 'etIP'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.etPort, "field 'etPort'", EditText.class);
    View view;
    // Found as a plain View first and cast afterwards, because the same view both fills the field
    // and gets the click listener; a failed cast throws an exception naming the field.
    view = Utils.findRequiredView(source, R.id.btnChooseDevice, "field 'btnChooseDevice' and method 'onViewClicked'");
    target.btnChooseDevice = Utils.castView(view, R.id.btnChooseDevice, "field 'btnChooseDevice'", LinearLayout.class);
    btnChooseDeviceView = view;
    // The debouncing listener stops rapid repeat taps from reaching onViewClicked twice, which
    // matters most for submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkSwitcher = Utils.findRequiredViewAsType(source, R.id.checkSwitcher, "field 'checkSwitcher'", Switch.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChooseDeviceName = Utils.findRequiredViewAsType(source, R.id.tvChooseDeviceName, "field 'tvChooseDeviceName'", TextView.class);
    target.llProfession = Utils.findRequiredViewAsType(source, R.id.llProfession, "field 'llProfession'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyApplicationActivity target = this.target;
    // A binding can be cleared only once; a second unbind call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.appStatusSwitcher = null;
    target.tvAppMode = null;
    target.etApplicationName = null;
    target.etIP = null;
    target.etPort = null;
    target.btnChooseDevice = null;
    target.checkSwitcher = null;
    target.etDescribe = null;
    target.btnSubmit = null;
    target.tvChooseDeviceName = null;
    target.llProfession = null;

    // Detaching the listeners means these views no longer hold a reference back to the activity
    // through the anonymous callbacks.
    btnChooseDeviceView.setOnClickListener(null);
    btnChooseDeviceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
