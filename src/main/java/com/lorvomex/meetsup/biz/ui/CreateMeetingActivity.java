/*
 * Collects a meeting's name, member count, device and check flag, writes them into the presenter's
 * request entity and asks the presenter to create the room. The device comes either from the
 * PARAM_DEVICE_ENTITY extra, which locks the chooser, or from a DEVICE_CHOOSE event after the
 * chooser was opened; that event sets mode to 1. The EventBus registration made in onCreate is
 * undone in onDestroy. The postRefresh view callback posts a MEETING_REFRESH event so other
 * screens can reload.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.CreateMeetingContract;
import com.lorvomex.meetsup.biz.contract.impl.CreateMeetingPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AddMeetReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.utils.UserUtils;
import com.lorvomex.meetsup.widget.SHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 创建会议
 */

public class CreateMeetingActivity extends MySActivity implements CreateMeetingContract.View {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.etMeetingName)
    EditText etMeetingName;
    @BindView(R.id.spMeetingMemberNumber)
    Spinner spMeetingMemberNumber;
    @BindView(R.id.etMeetingMemberNumber)
    EditText etMeetingMemberNumber;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.btnChooseDevice)
    LinearLayout btnChooseDevice;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.checkSwitcher)
    Switch checkSwitcher;
    private CreateMeetingContract.Presenter presenter;
    private MyDeviceEntity entity;
    private int mode = 0;// 从我的设备进入后是只有一个可选，1代表选择设备进入后的有多个可以选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_meeting);
        ButterKnife.bind(this);
        // Registered before any device event can arrive; the subscriber is onDeviceChoosed, and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        presenter = new CreateMeetingPresenterImpl(this);
        // Null when the screen is opened without a device; the chooser then stays clickable.
        entity = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        initView();
    }

    private void getData() {
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, view -> {
            finish();
        });
        sHeader.setTitle(getString(R.string.title_create_meeting));
        if (entity != null && mode == 0) {// 如果从我的设备进入，且不是重新选择后的界面
            tvDeviceName.setText(entity.getName());
            presenter.getRequestEntity().setMid(entity.getMid());
            // Besides turning off clickability, onViewClicked also ignores the chooser while
            // entity is set and mode is 0.
            btnChooseDevice.setClickable(false);
        }
        checkSwitcher.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.getRequestEntity().setCheck(isChecked?1:0));
        // The request starts with check 1, and attemptSubmit sets it again from the switch's state
        // before submitting.
        presenter.getRequestEntity().setCheck(1);
    }

    @Override
    public void setPresenter(CreateMeetingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.btnChooseDevice, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChooseDevice:
                // Opens the chooser for the two server device types; the choice comes back through
                // the DEVICE_CHOOSE event.
                if (entity == null || mode != 0)
                    Starter.startHstChooseDeviceActivity(this,Consts.DEVICE_TYPE_SERVER_INT,Consts.DEVICE_TYPE_SERVER_HP_INT);
                break;

            case R.id.btnSubmit:
                attemptSubmit();
                break;
            default:
                break;
        }
    }

    public void fillData(AddMeetReq entity) {
        etMeetingName.setText("");
        etMeetingMemberNumber.setText("");
    }

    public void attemptSubmit() {
        String meetName = etMeetingName.getText().toString();
        // The member count is read from the spinner's selected item text, not from
        // etMeetingMemberNumber.
        String meetNum = spMeetingMemberNumber.getSelectedItem().toString();
        // Checks run in this order and stop at the first failure with a toast: empty name, emoji,
        // more than 20 characters, empty count, no device.
        if (TextUtils.isEmpty(meetName)) {
            Toast.makeText(this, getString(R.string.tip_input_meeting_name), Toast.LENGTH_SHORT).show();
            return;
        }

        // 判断会议名称中是否包含表情
        if(UserUtils.isEmote(meetName)){
            Toast.makeText(this, R.string.meeting_name_cant_emoji, Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断最多允许输入20个字符
        if (meetName.length() > 20) {
            Toast.makeText(this, R.string.meeting_name_too_long, Toast.LENGTH_SHORT).show();
            return;
        }


        // The name is stored before the count check, so a later failed check still leaves it in
        // the request.
        presenter.getRequestEntity().setName(meetName);
        if (TextUtils.isEmpty(meetNum)) {
            Toast.makeText(this, getString(R.string.tip_meeting_member_number), Toast.LENGTH_SHORT).show();
            return;
        }
        // The item text must be a plain integer, e.g. "10" gives 10; other text makes
        // Integer.valueOf throw NumberFormatException.
        Integer memberNum = Integer.valueOf(meetNum);
        presenter.getRequestEntity().setMeetnum(memberNum);
        // The device is judged by the label text, which is filled only when a device came from the
        // intent or the chooser event.
        if (TextUtils.isEmpty(tvDeviceName.getText().toString())) {
            Toast.makeText(this, R.string.app_choose_device, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.getRequestEntity().setCheck(checkSwitcher.isChecked() ? 1 : 0);
        // The pattern puts two spaces between the date and the time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String createtime = formatter.format(curDate);
        presenter.getRequestEntity().setCreatedTime(createtime);
        // The mid prefix picks the union value: HS gives video, HP gives video2, and any other
        // prefix leaves union unset here.
        if(entity.getMid().startsWith("HS")){
            presenter.getRequestEntity().setUnion("video");
        }else if(entity.getMid().startsWith("HP")){
            presenter.getRequestEntity().setUnion("video2");
        }
        presenter.createMeetingRoom();

    }

    @Override
    public void postRefresh() {
        // Posts the string under the MEETING_REFRESH tag, reaching subscribers of that tag.
        EventBus.getDefault().post("submited", "MEETING_REFRESH");
    }

    @Override
    public void showMessage(String msg) {
        // Shows a toast in addition to whatever the base class does with the message.
        super.showMessage(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Subscriber(tag = "DEVICE_CHOOSE")
    public void onDeviceChoosed(MyDeviceEntity entity) {
        // Once a device has been chosen, mode 1 keeps the chooser usable for further changes even
        // if the screen started with a device.
        mode = 1;// 用于标识是否可选择
        this.entity = entity;
        tvDeviceName.setText(entity.getName());
        presenter.getRequestEntity().setMid(entity.getMid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
