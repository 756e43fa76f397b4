/*
 * Connects DeviceManageRouterActivity's annotated fields to the router layout and disconnects them
 * later. Construction resolves each resource id inside the given root view and casts the result to
 * the declared widget type; unbind reverses this by nulling the same fields. Both steps work on
 * the single target reference this object holds. A missing or mistyped view aborts construction,
 * and unbind is allowed only once per instance.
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

public class DeviceManageRouterActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity, cleared by unbind so a repeated call can be detected.
   */
  private DeviceManageRouterActivity target;

  @UiThread
  public DeviceManageRouterActivity_ViewBinding(DeviceManageRouterActivity target) {
    // Convenience path for an activity: the window's decor view is the lookup root, which only
    // contains the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManageRouterActivity_ViewBinding(DeviceManageRouterActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is not in the root or has a different class, naming the field in
    // the error so the broken binding is identifiable.
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.router_name_value, "field 'deviceName'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.router_id_value, "field 'deviceId'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.router_owner, "field 'owner'", ImageView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.router_state, "field 'deviceState'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.router_edit, "field 'editButton'", ImageView.class);
    target.accessText = Utils.findRequiredViewAsType(source, R.id.router_access_text, "field 'accessText'", TextView.class);
    target.accessIcon = Utils.findRequiredViewAsType(source, R.id.router_icon_access, "field 'accessIcon'", ImageView.class);
    target.appManagerCard = Utils.findRequiredViewAsType(source, R.id.app_manage_card, "field 'appManagerCard'", CardView.class);
    target.moveCard = Utils.findRequiredViewAsType(source, R.id.move_card, "field 'moveCard'", CardView.class);
    target.ipCard = Utils.findRequiredViewAsType(source, R.id.ip_card, "field 'ipCard'", CardView.class);
    target.accessCard = Utils.findRequiredViewAsType(source, R.id.access_card, "field 'accessCard'", CardView.class);
    target.locCard = Utils.findRequiredViewAsType(source, R.id.loc_card, "field 'locCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageRouterActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null again after this, so any code that touches a view after
    // unbind gets a NullPointerException rather than a stale view.
    target.header = null;
    target.deviceName = null;
    target.deviceId = null;
    target.owner = null;
    target.deviceState = null;
    target.editButton = null;
    target.accessText = null;
    target.accessIcon = null;
    target.appManagerCard = null;
    target.moveCard = null;
    target.ipCard = null;
    target.accessCard = null;
    target.locCard = null;
  }
}
