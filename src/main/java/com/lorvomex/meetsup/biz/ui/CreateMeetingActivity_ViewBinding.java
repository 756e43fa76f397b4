/*
 * Connects a CreateMeetingActivity's layout views to its fields and sends clicks on the
 * choose-device and submit views to the activity's onViewClicked. The constructor looks up each
 * view by id under a root view and casts it to the field's type. If an id is missing or the type
 * differs, it fails with the quoted field description. unbind reverses this by clearing every
 * field and both click listeners, and it can be called only once per instance.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class CreateMeetingActivity_ViewBinding implements Unbinder {
  private CreateMeetingActivity target;

  /**
   * Kept so unbind can still detach this view's click listener after the matching field on the
   * target has been set to null.
   */
  private View btnChooseDeviceView;

  private View btnSubmitView;

  public CreateMeetingActivity_ViewBinding(CreateMeetingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreateMeetingActivity_ViewBinding(final CreateMeetingActivity target, View source) {
    this.target = target;

    View view;
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.etMeetingName = Utils.findRequiredViewAsType(source, R.id.etMeetingName, "field 'etMeetingName'", EditText.class);
    target.etMeetingMemberNumber = Utils.findRequiredViewAsType(source, R.id.etMeetingMemberNumber, "field 'etMeetingMemberNumber'", EditText.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btnChooseDevice, "field 'btnChooseDevice' and method 'onViewClicked'");
    target.btnChooseDevice = Utils.castView(view, R.id.btnChooseDevice, "field 'btnChooseDevice'", LinearLayout.class);
    btnChooseDeviceView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkSwitcher = Utils.findRequiredViewAsType(source, R.id.checkSwitcher, "field 'checkSwitcher'", Switch.class);
    // Both clickable views call the same onViewClicked, and the activity tells them apart by the
    // view it is given.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spMeetingMemberNumber = Utils.findRequiredViewAsType(source, R.id.spMeetingMemberNumber, "field 'spMeetingMemberNumber'", Spinner.class);
  }

  @Override
  public void unbind() {
    CreateMeetingActivity target = this.target;
    // target is set to null just below, so a second unbind call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tvDeviceName = null;
    target.etMeetingName = null;
    target.etMeetingMemberNumber = null;
    target.btnChooseDevice = null;
    target.checkSwitcher = null;
    target.btnSubmit = null;
    target.spMeetingMemberNumber = null;

    // Runs after the target fields are cleared, which is why it relies on the saved views and not
    // on target.btnChooseDevice.
    btnChooseDeviceView.setOnClickListener(null);
    btnChooseDeviceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
