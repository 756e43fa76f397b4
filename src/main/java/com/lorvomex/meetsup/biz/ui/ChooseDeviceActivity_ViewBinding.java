/*
 * Fills the device chooser's header field from the view with id sHeader and nulls it on unbind;
 * without a source view the search starts at the window's decor view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class ChooseDeviceActivity_ViewBinding implements Unbinder {
  private ChooseDeviceActivity target;

  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target, View source) {
    this.target = target;

    target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
  }

  @Override
  public void unbind() {
    ChooseDeviceActivity target = this.target;
    // A repeat unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sHeader = null;
  }
}
