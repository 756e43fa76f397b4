/*
 * Assigns IpInvisibleActivity's header, checkbox and button fields from views found by id under a
 * root view. Each lookup fails if its id is missing or the view has another type. No click
 * listeners are attached here, because the activity sets its own in code. As a result, unbind only
 * clears the three fields and rejects a second call.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class IpInvisibleActivity_ViewBinding implements Unbinder {
  private IpInvisibleActivity target;

  public IpInvisibleActivity_ViewBinding(IpInvisibleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IpInvisibleActivity_ViewBinding(IpInvisibleActivity target, View source) {
    this.target = target;

    // The field is named header while the layout id is sHeader; the description names the field so
    // that a failed lookup points at it.
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.ipInvisibleSwitch = Utils.findRequiredViewAsType(source, R.id.ip_switch, "field 'ipInvisibleSwitch'", CheckBox.class);
    target.useInfo = Utils.findRequiredViewAsType(source, R.id.btn_ip_useinfo, "field 'useInfo'", Button.class);
  }

  @Override
  public void unbind() {
    IpInvisibleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.ipInvisibleSwitch = null;
    target.useInfo = null;
  }
}
