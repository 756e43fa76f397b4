/*
 * Shows one router device's id, name, state and ownership, and turns taps on the header, edit
 * icon, app-management card and IP card into navigation. onCreate inflates and binds the layout,
 * registers with the event bus, wires the click handlers, then reads the device from the intent
 * and fills the views. The routerInfo field is shared: click lambdas read it when tapped, and two
 * bus subscribers rename or replace it, so later taps pass the newest entity. Bus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DeviceManageRouterActivity extends MySActivity {
  @BindView(R.id.sHeader)
  SHeader header;
  @BindView(R.id.router_name_value)
  TextView deviceName;
  @BindView(R.id.router_id_value)
  TextView deviceId;
  @BindView(R.id.router_owner)
  ImageView owner;
  @BindView(R.id.router_state)
  ImageView deviceState;
  @BindView(R.id.router_edit)
  ImageView editButton;
  @BindView(R.id.router_access_text)
  TextView accessText;
  @BindView(R.id.router_icon_access)
  ImageView accessIcon;
  @BindView(R.id.app_manage_card)
  CardView appManagerCard;
  @BindView(R.id.move_card)
  CardView moveCard;
  @BindView(R.id.ip_card)
  CardView ipCard;
  @BindView(R.id.access_card)
  CardView accessCard;
  @BindView(R.id.loc_card)
  CardView locCard;

  /**
   * Device shown on this screen, taken from the "PARAM_DEVICE_ENTITY" intent extra; it stays null
   * when the extra is missing, and then fillData leaves the views untouched.
   */
  private MyDeviceEntity routerInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acivity_devicemanage_router);
    // Binding has to follow setContentView, because the lookups search the inflated layout; before
    // this line every @BindView field is null.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);

    // initViews runs before routerInfo is assigned, which still works because the lambdas read the
    // field when tapped rather than capturing its value now.
    initViews();
    routerInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
    fillData(routerInfo);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Fills the views from device; a null device is skipped entirely. A null name shows the
   * device_no_name string. State and owner are integers passed straight to setImageLevel, so the
   * drawable resources decide what each value looks like.
   */
  public void fillData(MyDeviceEntity device) {
    if (device != null) {

      deviceId.setText(device.getMid());
      if (device.getName() != null) {
        deviceName.setText(device.getName());
      } else {
        deviceName.setText(getString(R.string.device_no_name));
      }

      deviceState.setImageLevel(device.getState());
      owner.setImageLevel(device.getOwner());
    }
  }

  private void initViews() {
    header.setTitle(getString(R.string.titile_device_manager));
    header.setBackButton(R.drawable.app_icon_back, view -> finish());
    //app管理
    appManagerCard.setClickable(true);
    appManagerCard.setOnClickListener(v -> Starter.startManagerApplicationActivity(this, routerInfo));
    editButton.setOnClickListener(v -> Starter.startNewModifyDeviceActivity(this, routerInfo));
    locCard.setClickable(true);
    ipCard.setClickable(true);
    ipCard.setOnClickListener(v -> Starter.startIpInvisibleActivity(this));
  }

  /**
   * Bus handler for "DEVICE_MODIFIED": updates both the stored entity and the displayed name; it
   * expects routerInfo to be non-null.
   */
  @Subscriber(tag = "DEVICE_MODIFIED")
  public void refreshName(String deviceName) {
    routerInfo.setName(deviceName);
    this.deviceName.setText(deviceName);
  }

  /**
   * Bus handler for "DEVICE_LOCUPDATED": only swaps the stored entity. The views are not refilled,
   * but later taps on the cards pass the new object.
   */
  @Subscriber(tag = "DEVICE_LOCUPDATED")
  public void dataUpdated(MyDeviceEntity deviceEntity) {
    routerInfo = deviceEntity;
  }
}
