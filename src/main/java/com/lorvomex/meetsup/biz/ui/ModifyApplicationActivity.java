/*
 * Edits an existing application record passed in the intent. The form is filled from that entity
 * and validated on submit, and the values are written into the presenter's request entity before
 * presenter.update runs. The device is picked in a separate screen opened from btnChooseDevice.
 * The pick comes back as a "DEVICE_CHOOSE" EventBus event, which updates the shown name and the
 * router id. Registering on the bus in onCreate is paired with unregistering in onDestroy.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.ModifyApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.ModifyApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ModifyApplicationActivity extends MySActivity implements ModifyApplicationContract.View {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.appStatusSwitcher)
    Switch appStatusSwitcher;
    @BindView(R.id.tvAppMode)
    TextView tvAppMode;
    @BindView(R.id.etApplicationName)
    EditText etApplicationName;
    @BindView(R.id.etIP)
    EditText etIP;
    @BindView(R.id.etPort)
    EditText etPort;
    @BindView(R.id.btnChooseDevice)
    LinearLayout btnChooseDevice;
    @BindView(R.id.checkSwitcher)
    Switch checkSwitcher;
    @BindView(R.id.etDescribe)
    EditText etDescribe;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvChooseDeviceName)
    TextView tvChooseDeviceName;
    @BindView(R.id.llProfession)
    LinearLayout llProfession;

    private ModifyApplicationContract.Presenter presenter;
    private MyApplicationEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_application);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The entity has to be present: initView passes it to fillData, which calls its getters
        // directly.
        entity = getIntent().getParcelableExtra("PARAM_ENTITY");
        // Built before initView and before any click can happen, because submit and device choice
        // both write through presenter.getRequestEntity().
        presenter = new ModifyApplicationPresenterImpl(this, entity);
        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sHeader.setTitle(getResources().getString(R.string.app_title_modify_application));
        fillData(entity);
    }

    private void getData() {}

    @Override
    public void setPresenter(ModifyApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.btnChooseDevice, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChooseDevice:
                // Opens the device chooser with the router type constant; the result arrives in
                // onDeviceChoosed rather than as an activity result.
                Starter.startChooseDeviceActivity(ModifyApplicationActivity.this, Consts.DEVICE_TYPE_ROUTER_INT);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    /**
     * The mode label and the visibility of the professional section both depend on the type being
     * APPLICATION_MODE_PROFESSION; any other type shows the base label and hides llProfession.
     * needCheck "1" checks the switch, and any other value, including null, leaves it unchecked.
     */
    public void fillData(MyApplicationEntity entity) {
        // 类型 1 为专业模式
        tvAppMode.setText(entity.getType() == Consts.APPLICATION_MODE_PROFESSION ? R.string.app_application_mode_profession : R.string.app_application_mode_base);
        etApplicationName.setText(entity.getName());
        etIP.setText(entity.getIp());
        etPort.setText(entity.getPort());
        etDescribe.setText(entity.getRemark());
        tvChooseDeviceName.setText(entity.getDeviceName());
        checkSwitcher.setChecked("1".equals(entity.getNeedCheck()));
        llProfession.setVisibility(entity.getType() == Consts.APPLICATION_MODE_PROFESSION ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the name, then the IP, then the port (professional mode only), then the device label,
     * and stops with a toast at the first empty one. Fields that passed before the failure are
     * already written to the request entity, so an empty IP leaves the new name set. The device
     * label is checked but not written, because the router id is set in onDeviceChoosed.
     */
    public void attemptSubmit() {
        String name = etApplicationName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(ModifyApplicationActivity.this, R.string.app_input_application_name, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.getRequestEntity().setName(name);

        String ip = etIP.getText().toString();
        if (TextUtils.isEmpty(ip)) {
            Toast.makeText(ModifyApplicationActivity.this, R.string.app_input_app_ip, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.getRequestEntity().setIp(ip);

        // The port rule follows the request entity's type, not the label shown on screen.
        if (presenter.getRequestEntity().getType() == Consts.APPLICATION_MODE_PROFESSION) {
            String port = etPort.getText().toString();
            if (TextUtils.isEmpty(port)) {
                Toast.makeText(ModifyApplicationActivity.this, R.string.app_input_net_port, Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.getRequestEntity().setPort(port);
        }
        String deviceName = tvChooseDeviceName.getText().toString();
        if (TextUtils.isEmpty(deviceName)) {
            Toast.makeText(ModifyApplicationActivity.this, R.string.app_choose_device, Toast.LENGTH_SHORT).show();
            return;
        }

        String describe = etDescribe.getText().toString();
        presenter.getRequestEntity().setRemark(describe);
        // The switch state is stored as "1" or "0", the same encoding fillData reads back.
        presenter.getRequestEntity().setNeedCheck(checkSwitcher.isChecked() ? "1" : "0");
        presenter.update();
    }

    @Subscriber(tag = "DEVICE_CHOOSE")
    public void onDeviceChoosed(MyDeviceEntity deviceEntity) {
        tvChooseDeviceName.setText(deviceEntity.getName());
        presenter.getRequestEntity().setRouterId(deviceEntity.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
