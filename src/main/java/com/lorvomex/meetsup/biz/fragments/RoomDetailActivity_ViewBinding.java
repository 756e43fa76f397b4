/*
 * Connects RoomDetailActivity's annotated view fields to views in the activity's layout and clears
 * them on unbind. Given only the activity, lookups start from the window's decor view; otherwise
 * they start from the root that was passed in. Each lookup fails if the id is missing or the view
 * has a different type. No listeners are attached, so unbind only nulls the fields, and calling it
 * a second time throws.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  private RoomDetailActivity target;

  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // The decor view spans the whole window, so any id set through setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDetailActivity_ViewBinding(RoomDetailActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the field order does not matter; the first missing id stops
    // the binding with an error that names that field.
    target.roomState = Utils.findRequiredViewAsType(source, R.id.meetingroom_state_detail, "field 'roomState'", ImageView.class);
    target.serverName = Utils.findRequiredViewAsType(source, R.id.server_name_value_detail, "field 'serverName'", TextView.class);
    target.serverId = Utils.findRequiredViewAsType(source, R.id.server_id_value_detail, "field 'serverId'", TextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
    target.host = Utils.findRequiredViewAsType(source, R.id.host_value, "field 'host'", TextView.class);
    target.members = Utils.findRequiredViewAsType(source, R.id.members_value, "field 'members'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createtime_value, "field 'createTime'", TextView.class);
    target.roomCode = Utils.findRequiredViewAsType(source, R.id.meetingroom_code_detail, "field 'roomCode'", TextView.class);
    target.QRCode = Utils.findRequiredViewAsType(source, R.id.meetingroom_qrcode_detail, "field 'QRCode'", ImageView.class);
    target.meetingMemberManager = Utils.findRequiredViewAsType(source, R.id.btn_members_details, "field 'meetingMemberManager'", Button.class);
    target.closeRoom = Utils.findRequiredViewAsType(source, R.id.btn_closemeeting_details, "field 'closeRoom'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
  }

  @Override
  public void unbind() {
    RoomDetailActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomState = null;
    target.serverName = null;
    target.serverId = null;
    target.roomName = null;
    target.host = null;
    target.members = null;
    target.createTime = null;
    target.roomCode = null;
    target.QRCode = null;
    target.meetingMemberManager = null;
    target.closeRoom = null;
    target.header = null;
  }
}
