/*
 * Shows the details of one meeting room passed in through the launching intent, and lets the user
 * open member management or close the room. onCreate binds the views, creates the presenter and
 * reads the room and server parcelables. It then wires the buttons and fills the labels, QR image
 * and copy-to-clipboard action from the room. Closing the room goes through a bottom confirmation
 * dialog to the presenter. The contract methods postRefresh and finishView let the presenter
 * broadcast a refresh event and end the screen.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.RoomDetailContract;
import com.lorvomex.meetsup.biz.contract.impl.RoomDetailPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
import com.lorvomex.meetsup.widget.SHeader;

import org.simple.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

public class RoomDetailActivity extends MySActivity implements RoomDetailContract.View {

    @BindView(R.id.sHeader)
    SHeader header;
    @BindView(R.id.meetingroom_state_detail)
    ImageView roomState;
    @BindView(R.id.server_name_value_detail)
    TextView serverName;
    @BindView(R.id.server_id_value_detail)
    TextView serverId;
    @BindView(R.id.room_name)
    TextView roomName;
    @BindView(R.id.host_value)
    TextView host;
    @BindView(R.id.members_value)
    TextView members;
    @BindView(R.id.createtime_value)
    TextView createTime;
    @BindView(R.id.meetingroom_code_detail)
    TextView roomCode;
    @BindView(R.id.meetingroom_qrcode_detail)
    ImageView QRCode;
    @BindView(R.id.btn_members_details)
    Button meetingMemberManager;
    @BindView(R.id.btn_closemeeting_details)
    Button closeRoom;

    private MeetEntity roomInfo;
    private MyDeviceEntity serverInfo;


    private RoomDetailContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_details);
        // Binding has to come before initViews and fillData, because both use the bound views.
        ButterKnife.bind(this);
        presenter = new RoomDetailPresenterImpl(this);

        Intent intent = getIntent();
        // Extras are read by fixed keys; the room must arrive under MEETINGROOM_INFO because
        // fillData reads from it right away.
        roomInfo = intent.getParcelableExtra("MEETINGROOM_INFO");
        // The server info is not displayed on this screen; it is only forwarded to the member
        // manager screen.
        serverInfo = intent.getParcelableExtra("HS");
        initViews();
        fillData(roomInfo, serverInfo);
    }

    /**
     * Confirming dismisses the dialog before asking the presenter to close the given room. Cancel
     * or a tap outside only dismisses it.
     */
    void showDialog(MeetEntity entity) {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_close_meeting)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> layer.dismiss());
                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        layer.dismiss();
                        if (presenter != null) {
                            presenter.requestToCloseRoom(entity);
                        }
                    });
                })
                .show();
    }

    @Override
    public void postRefresh() {
        // Posts the string "submited" on the default EventBus under the tag MEETING_REFRESH, so
        // only subscribers registered for that tag receive it.
        EventBus.getDefault().post("submited", "MEETING_REFRESH");
    }

    private void initViews() {
        header.setTitle(getString(R.string.titile_meeting_detail));
        header.setBackButton(R.drawable.app_icon_back, v -> finish());
        // Both buttons capture the room read in onCreate; the close button asks for confirmation
        // through showDialog before any request is made.
        meetingMemberManager.setOnClickListener(v -> Starter.startMeetingMemberManagerActivity(this, roomInfo, serverInfo));

        closeRoom.setOnClickListener(v -> showDialog(roomInfo));
    }

    private void fillData(MeetEntity entity, MyDeviceEntity server) {
        // The state value selects a level of the state drawable, so which image appears depends on
        // the level ranges that drawable defines.
        roomState.setImageLevel(entity.getState());
        serverName.setText(entity.getDeviceName());
        serverId.setText(entity.getMid());
        members.setText(String.valueOf(entity.getMeetnum()));
        createTime.setText(entity.getCreatedTime());
        host.setText(entity.getUserAccount());
        roomName.setText(entity.getName());
        roomCode.setText(entity.getMeetShortCode());
        // The code is read back from the label so that the QR image and the clipboard copy both
        // use exactly the displayed text.
        String codeValue = roomCode.getText().toString();
        Bitmap bitmap = QRCodeScanUtils.createQRCode(codeValue);
        QRCode.setImageBitmap(bitmap);
        // tapping the room code copies it to the clipboard
        roomCode.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", codeValue);
            cmb.setPrimaryClip(mClipData);
            Toast.makeText(this, getString(R.string.copy_room_code_success), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void setPresenter(RoomDetailContract.Presenter presenter) {
        // Replaces the presenter created in onCreate; later close requests go to whichever
        // presenter was set last.
        this.presenter = presenter;
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showMessage(int stringId) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
