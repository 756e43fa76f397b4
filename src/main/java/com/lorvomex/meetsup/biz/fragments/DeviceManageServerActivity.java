/*
 * Shows a server device's details and, based on the owner value, offers either access-member
 * management or a confirmed request to give up access. onCreate binds the views, builds the
 * presenter with this activity, registers on the event bus, reads the device from the intent, and
 * fills the screen. The presenter reports back through the contract methods getState,
 * changeAccessIcon, showMessage and finishView. serverInfo is shared by click lambdas and bus
 * subscribers, so taps always use the latest entity. Before closing, finishView posts
 * "DEVICE_CHANGED" on the bus.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.DeviceManageServerContract;
import com.lorvomex.meetsup.biz.contract.impl.DeviceManagerServerPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

public class DeviceManageServerActivity extends MySActivity implements DeviceManageServerContract.View {
  @BindView(R.id.sHeader)
  SHeader header;
  @BindView(R.id.server_name_value)
  TextView deviceName;
  @BindView(R.id.server_id_value)
  TextView deviceId;
  @BindView(R.id.server_owner)
  ImageView owner;
  @BindView(R.id.server_state)
  ImageView deviceState;
  @BindView(R.id.server_edit)
  ImageView editButton;
  @BindView(R.id.server_access_text)
  TextView accessText;
  @BindView(R.id.server_icon_device_access)
  ImageView accessIcon;
  @BindView(R.id.device_access_card)
  CardView deviceAccessCard;
  @BindView(R.id.meeting_manager_card)
  CardView meetingManagerCard;
  @BindView(R.id.icon_server)
  ImageView iconServer;
  @BindView(R.id.loc_card)
  CardView locCard;

  /**
   * Device shown here, read from the "PARAM_DEVICE_ENTITY" intent extra; null when the extra is
   * missing.
   */
  private MyDeviceEntity serverInfo;
  /**
   * Created in onCreate; setPresenter can replace it, and the dialog and icon handlers use
   * whichever presenter is current when tapped.
   */
  private DeviceManageServerContract.Presenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acivity_devicemanage_server);
    ButterKnife.bind(this);
    // The presenter is created before serverInfo is read or any views are filled, so it exists
    // before any click handler that calls it can be attached.
    presenter = new DeviceManagerServerPresenterImpl(this, this);
    EventBus.getDefault().register(this);
    // Unlike the router screen, the entity is read before initViews; initViews here only sets up
    // the header.
    serverInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
    initViews();
    fillMyData(serverInfo);
  }

  /**
   * Fills the views and attaches card and edit listeners only when device is non-null. The owner
   * value picks the access behaviour: 1 lets the card open the member list and shows
   * device_access; 0 shows deaccess and opens a bottom confirm dialog. Any other value attaches no
   * access listener and leaves accessText as inflated.
   */
  public void fillMyData(MyDeviceEntity device) {
    if (device != null) {
      iconServer.setImageLevel(device.getType());
      deviceId.setText(device.getMid());
      if (device.getName() != null) {
        deviceName.setText(device.getName());
      } else {
        deviceName.setText(getString(R.string.device_no_name));
      }
      deviceState.setImageLevel(device.getState());
      owner.setImageLevel(device.getOwner());

      meetingManagerCard.setClickable(true);
      meetingManagerCard.setOnClickListener(v -> Starter.startMeetingManagerWithMidActivity(this, serverInfo));
      locCard.setClickable(true);
      //accessCard
      deviceAccessCard.setClickable(true);
      editButton.setOnClickListener(v -> Starter.startNewModifyDeviceActivity(this, serverInfo));
      // The access icon's level mirrors the owner value here; getState and changeAccessIcon can
      // change it later.
      accessIcon.setImageLevel(device.getOwner());
      // owner 1: device owner, 0: user with granted access
      if (device.getOwner() == 1) {
        deviceAccessCard.setOnClickListener(v -> {
          Starter.startAccessMemberActivity(this, serverInfo);
        });
        accessText.setText(getString(R.string.device_access));
      } else if (device.getOwner() == 0) {
        accessText.setText(getString(R.string.deaccess));
        deviceAccessCard.setOnClickListener(v -> {
          AnyLayer.dialog(this)
            .contentView(R.layout.dialog_member_deaccess)
            .gravity(Gravity.BOTTOM)
            .cancelableOnTouchOutside(true)
            .backgroundColorRes(R.color.dialog_bg)
            .bindData(layer -> {
              // Cancel only dismisses the dialog; no request is sent.
              layer.getView(R.id.btnCancel).setOnClickListener((btn) -> layer.dismiss());
              layer.getView(R.id.btnSubmit).setOnClickListener((btn) -> {
                // The dialog is dismissed before the request, so it is already gone when the
                // presenter responds. For example, owner 0 → tap the card → Submit →
                // requestToDeAccess(serverInfo).
                layer.dismiss();
                presenter.requestToDeAccess(serverInfo);
              });
            })
            .show();
        });
      }
    }
  }

  private void initViews() {
    header.setTitle(getString(R.string.titile_device_manager));
    header.setBackButton(R.drawable.app_icon_back, view -> finish());
  }

  /**
   * Bus handler for "DEVICE_MODIFIED": updates the shown name and the stored entity; serverInfo
   * must be non-null here.
   */
  @Subscriber(tag = "DEVICE_MODIFIED")
  public void refreshName(String deviceName) {
    this.deviceName.setText(deviceName);
    serverInfo.setName(deviceName);
  }

  /**
   * Bus handler for "DEVICE_LOCUPDATED": replaces the stored entity without refilling the views.
   */
  @Subscriber(tag = "DEVICE_LOCUPDATED")
  public void dataUpdated(MyDeviceEntity device) {
    serverInfo = device;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  @Override
  public void resetState() {

  }

  @Override
  public void getState(int state) {
    // Presenter callback: state 0 sets icon level 0 and makes the icon itself send the de-access
    // request, with no confirm dialog; state 1 only sets level 1 and leaves any earlier listener
    // attached; other values change nothing.
    if (state == 0) {
      accessIcon.setImageLevel(0);
      accessIcon.setOnClickListener(v -> presenter.requestToDeAccess(serverInfo));
    } else if (state == 1) {
      accessIcon.setImageLevel(1);
    }
  }

  @Override
  public void changeAccessIcon(int imageLevel) {
    accessIcon.setImageLevel(imageLevel);
  }

  @Override
  public void setPresenter(DeviceManageServerContract.Presenter presenter) {
    this.presenter = presenter;
  }


  @Override
  public void finishView() {
    // An empty string is posted under "DEVICE_CHANGED" before the base class finishes the view, so
    // subscribers learn of the change before this screen closes.
    EventBus.getDefault().post("", "DEVICE_CHANGED");
    super.finishView();
  }

  @Override
  public void showMessage(String msg) {
    // The base handling runs first, and a short toast is then always shown with the same text.
    super.showMessage(msg);
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showDataList(List<UserInfoResp> list) {

  }
}
