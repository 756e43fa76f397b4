/*
 * Shows one PC device's details, received as the PARAM_DEVICE_ENTITY extra, and links to its
 * access-application and edit screens. onCreate binds the views, registers on the event bus and
 * sets up listeners, then reads the extra and fills the fields; onDestroy unregisters. Events keep
 * the held entity current: DEVICE_MODIFIED renames it on screen, and DEVICE_LOCUPDATED replaces
 * it.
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

public class DeviceManagePcActivity extends MySActivity {

  @BindView(R.id.sHeader)
  SHeader header;

  @BindView(R.id.pc_state)
  ImageView deviceState;

  @BindView(R.id.pc_owner)
  ImageView owner;

  @BindView(R.id.pc_device_loc_card)
  CardView pcDeviceLocCard;

  @BindView(R.id.pc_edit)
  ImageView editButton;

  @BindView(R.id.pc_id_value)
  TextView deviceId;

  @BindView(R.id.pc_name_value)
  TextView deviceName;

  @BindView(R.id.pc_short_code)
  TextView pcShortCode;

  @BindView(R.id.pc_device_access_card)
  CardView pcDeviceAccessCard;

  @BindView(R.id.pc_app_access_card)
  CardView pcAppAccessCard;

  @BindView(R.id.pc_icon_device_access)
  ImageView accessIcon;

  @BindView(R.id.pc_access_text)
  TextView accessText;

  /**
   * Set after initViews runs, but the click lambdas read it at click time, so they see the entity
   * loaded from the extra or one replaced by an event.
   */
  private MyDeviceEntity pcInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.acivity_devicemanage_pc);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    initViews();

    pcInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");

    fillData(pcInfo);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  public void fillData(MyDeviceEntity data) {
    // A missing extra leaves every field at its layout default.
    if (null != data) {

      deviceId.setText(data.getMid());

      if (null != data.getName()) {
        deviceName.setText(data.getName());
      } else {
        deviceName.setText(this.getString(R.string.device_no_name));
      }

      pcShortCode.setText(data.getDeviceCode());

      // Image levels pick the drawable by the numeric state and owner; for example, owner 1 shows
      // the level-1 image of the owner drawable.
      this.deviceState.setImageLevel(data.getState());
      this.owner.setImageLevel(data.getOwner());
    }
  }

  private void initViews() {
    header.setTitle(this.getString(R.string.titile_device_manager));

    header.setBackButton(R.drawable.app_icon_back,
        v -> {
          finish();
        });

    pcAppAccessCard.setClickable(true);
    pcAppAccessCard.setOnClickListener(v -> {
      Starter.startAccessApplicationActivity(DeviceManagePcActivity.this, pcInfo);
    });

    pcDeviceLocCard.setClickable(true);

    pcDeviceAccessCard.setClickable(true);

    editButton.setOnClickListener(v -> {
      Starter.startNewModifyDeviceActivity(DeviceManagePcActivity.this, pcInfo);
    });
  }

  @Subscriber(tag = "DEVICE_MODIFIED")
  public void refreshName(String deviceName) {
    pcInfo.setName(deviceName);
    this.deviceName.setText(deviceName);
  }

  @Subscriber(tag = "DEVICE_LOCUPDATED")
  public void dataUpdated(MyDeviceEntity data) {
    // Replaces the entity without redrawing, so later clicks pass the new data while the shown
    // fields keep the old values.
    pcInfo = data;
  }

}
