/*
 * Binds DeviceManageServerActivity's view fields to the server-management layout and later unbinds
 * them. The constructors find each id in a root view, either one passed in or the activity
 * window's decor view, and assign the typed result to the matching field. unbind clears the same
 * fields through the single stored target. Every lookup is required, so the layout must contain
 * all these ids with matching widget types, and unbind works only once per instance.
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

public class DeviceManageServerActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; becomes null after unbind, which is the condition the double-unbind check
   * tests.
   */
  private DeviceManageServerActivity target;

  @UiThread
  public DeviceManageServerActivity_ViewBinding(DeviceManageServerActivity target) {
    // Using the decor view means the search covers everything in the window, so content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManageServerActivity_ViewBinding(DeviceManageServerActivity target, View source) {
    this.target = target;

    // A missing id or a wrong widget class makes this throw, with the quoted field name in the
    // message.
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.server_name_value, "field 'deviceName'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.server_id_value, "field 'deviceId'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.server_owner, "field 'owner'", ImageView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.server_state, "field 'deviceState'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.server_edit, "field 'editButton'", ImageView.class);
    target.accessText = Utils.findRequiredViewAsType(source, R.id.server_access_text, "field 'accessText'", TextView.class);
    target.accessIcon = Utils.findRequiredViewAsType(source, R.id.server_icon_device_access, "field 'accessIcon'", ImageView.class);
    target.deviceAccessCard = Utils.findRequiredViewAsType(source, R.id.device_access_card, "field 'deviceAccessCard'", CardView.class);
    target.meetingManagerCard = Utils.findRequiredViewAsType(source, R.id.meeting_manager_card, "field 'meetingManagerCard'", CardView.class);
    target.iconServer = Utils.findRequiredViewAsType(source, R.id.icon_server, "field 'iconServer'", ImageView.class);
    target.locCard = Utils.findRequiredViewAsType(source, R.id.loc_card, "field 'locCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageServerActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared one by one, so afterwards the activity holds no view references from
    // this binding.
    target.header = null;
    target.deviceName = null;
    target.deviceId = null;
    target.owner = null;
    target.deviceState = null;
    target.editButton = null;
    target.accessText = null;
    target.accessIcon = null;
    target.deviceAccessCard = null;
    target.meetingManagerCard = null;
    target.iconServer = null;
    target.locCard = null;
  }
}
