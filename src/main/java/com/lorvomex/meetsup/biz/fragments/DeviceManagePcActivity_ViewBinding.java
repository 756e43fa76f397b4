/*
 * Looks up the views of the PC device-management screen by resource id and stores each one in a
 * package-visible field of the activity, then clears those fields again on unbind. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument constructor, which does the lookups in order. Each lookup requires the id to exist
 * with the stated type, so a layout missing any of these views fails during construction.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class DeviceManagePcActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DeviceManagePcActivity target;

  @UiThread
  public DeviceManagePcActivity_ViewBinding(DeviceManagePcActivity target) {
    // Searching from the decor view covers the whole window, so the activity must already have
    // called setContentView or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManagePcActivity_ViewBinding(DeviceManagePcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is only used in that error message.
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.pc_name_value, "field 'deviceName'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.pc_id_value, "field 'deviceId'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.pc_owner, "field 'owner'", ImageView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.pc_state, "field 'deviceState'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.pc_edit, "field 'editButton'", ImageView.class);
    target.accessText = Utils.findRequiredViewAsType(source, R.id.pc_access_text, "field 'accessText'", TextView.class);
    target.accessIcon = Utils.findRequiredViewAsType(source, R.id.pc_icon_device_access, "field 'accessIcon'", ImageView.class);
    target.pcAppAccessCard = Utils.findRequiredViewAsType(source, R.id.pc_app_access_card, "field 'pcAppAccessCard'", CardView.class);
    target.pcDeviceAccessCard = Utils.findRequiredViewAsType(source, R.id.pc_device_access_card, "field 'pcDeviceAccessCard'", CardView.class);
    target.pcDeviceLocCard = Utils.findRequiredViewAsType(source, R.id.pc_device_loc_card, "field 'pcDeviceLocCard'", CardView.class);
    target.pcShortCode = Utils.findRequiredViewAsType(source, R.id.pc_short_code, "field 'pcShortCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManagePcActivity target = this.target;
    // unbind is one-shot: the first call clears target, so a second call on the same instance
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references into the old view
    // hierarchy.
    target.header = null;
    target.deviceName = null;
    target.deviceId = null;
    target.owner = null;
    target.deviceState = null;
    target.editButton = null;
    target.accessText = null;
    target.accessIcon = null;
    target.pcAppAccessCard = null;
    target.pcDeviceAccessCard = null;
    target.pcDeviceLocCard = null;
    target.pcShortCode = null;
  }
}
