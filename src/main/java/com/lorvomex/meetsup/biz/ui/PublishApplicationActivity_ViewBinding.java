/*
 * Attaches the views of a PublishApplicationActivity layout to that activity's fields and releases
 * them again. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the target. Three of those views (tvAppMode, btnChooseDevice, btnSubmit)
 * also get click listeners, and all three forward to the target's onViewClicked(View). unbind
 * clears every field and listener and may be called only once per binding.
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

public class PublishApplicationActivity_ViewBinding implements Unbinder {
  private PublishApplicationActivity target;

  /**
   * Kept alongside target.tvAppMode so unbind can still remove the listener after the target's
   * field has been nulled; the other two *View fields exist for the same reason.
   */
  private View tvAppModeView;

  private View btnChooseDeviceView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PublishApplicationActivity_ViewBinding(PublishApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishApplicationActivity_ViewBinding(final PublishApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // under source or the view has a different type.
    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAppMode, "field 'tvAppMode' and method 'onViewClicked'");
    target.tvAppMode = Utils.castView(view, R.id.tvAppMode, "field 'tvAppMode'", TextView.class);
    tvAppModeView = view;
    // The debouncing listener ignores taps that follow too quickly, so one tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etApplicationName = Utils.findRequiredViewAsType(source, R.id.etApplicationName, "field 'etApplicationName'", EditText.class);
    target.etIP = Utils.findRequiredViewAsType(source, R.id.etIP, "field 'etIP'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.etPort, "field 'etPort'", EditText.class);
    target.etMapingPort = Utils.findRequiredViewAsType(source, R.id.etMapingPort, "field 'etMapingPort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChooseDevice, "field 'btnChooseDevice' and method 'onViewClicked'");
    target.btnChooseDevice = Utils.castView(view, R.id.btnChooseDevice, "field 'btnChooseDevice'", LinearLayout.class);
    btnChooseDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkSwitcher = Utils.findRequiredViewAsType(source, R.id.checkSwitcher, "field 'checkSwitcher'", Switch.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProfession = Utils.findRequiredViewAsType(source, R.id.llProfession, "field 'llProfession'", LinearLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishApplicationActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
    target.tvDeviceName = null;
    target.tvAppMode = null;
    target.etApplicationName = null;
    target.etIP = null;
    target.etPort = null;
    target.etMapingPort = null;
    target.btnChooseDevice = null;
    target.checkSwitcher = null;
    target.etDescribe = null;
    target.btnSubmit = null;
    target.llProfession = null;
    target.tvProtocol = null;

    // Detaching the listeners stops later taps from calling into the released activity.
    tvAppModeView.setOnClickListener(null);
    tvAppModeView = null;
    btnChooseDeviceView.setOnClickListener(null);
    btnChooseDeviceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
