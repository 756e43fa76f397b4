/*
 * Collects the fields for publishing an application on a router device and submits them through
 * the presenter. The presenter owns a request entity that this activity fills step by step:
 * defaults in initView, the mode from the mode dialog, and the router id from intent extras or
 * from a device-chooser result delivered over EventBus. The form values are added in
 * attemptSubmit, which validates them in order and then calls publishApplication. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.PublishApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.PublishApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.PublishApplicationEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

/**
 * @ClassName PublishApplicationActivity
 * @Description 发布业务页面
 */
public class PublishApplicationActivity extends MySActivity implements
        PublishApplicationContract.View {

    // application modes
    private static final int BEGINNER_MODE = 0;
    /**
     * These are the values given to setType on the request.
     */
    private static final int PRO_MODE = 1;

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tvAppMode)
    TextView tvAppMode;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.etApplicationName)
    EditText etApplicationName;
    @BindView(R.id.etIP)
    EditText etIP;
    @BindView(R.id.etPort)
    EditText etPort;
    @BindView(R.id.etMapingPort)
    EditText etMapingPort;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    @BindView(R.id.etDescribe)
    EditText etDescribe;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnChooseDevice)
    LinearLayout btnChooseDevice;
    /**
     * Professional-only fields; initModeView shows them for PRO_MODE and hides them for
     * BEGINNER_MODE.
     */
    @BindView(R.id.llProfession)
    LinearLayout llProfession;
    @BindView(R.id.checkSwitcher)
    Switch checkSwitcher;

    /**
     * Preselected device passed through the APP_TAG and APP_TAG2 extras; either may be null when
     * the screen is opened without one.
     */
    private String deviceName;
    private String deviceID;

    /**
     * Holds the request entity that every setter in this class writes to.
     */
    private PublishApplicationContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_application);
        ButterKnife.bind(this);
        // Needed before the chooser can answer, since its result reaches onDeviceChoosed as an
        // event.
        EventBus.getDefault().register(this);
        // Created before initView, which already writes defaults into the presenter's request
        // entity.
        presenter = new PublishApplicationPresenterImpl(this);
        deviceName = getIntent().getStringExtra("APP_TAG");
        deviceID = getIntent().getStringExtra("APP_TAG2");
        initView();
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), v -> {
            finish();
        });
        sHeader.setTitle(getResources().getString(R.string.app_title_add_application));
        // Keeps needCheck in step with the switch as it changes; attemptSubmit also copies the
        // switch state once more before publishing.
        checkSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.getRequestEntity().setNeedCheck(isChecked ? "1" : "0");
            }
        });
        // The device is fixed only when both extras are non-empty: the chooser row stops
        // responding and the router id goes straight into the request. If either is missing, the
        // user must pick a device before submitting.
        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceID)) {
            // ButterKnife.bind above attaches the click listener, which sets the row clickable, so
            // this call must come after it to take effect.
            btnChooseDevice.setClickable(false);
            tvDeviceName.setText(deviceName);
            presenter.getRequestEntity().setRouterId(deviceID);
        }
        // The defaults are checking on and beginner mode, so a form submitted without opening the
        // mode dialog skips the port checks.
        presenter.getRequestEntity().setNeedCheck("1");
        presenter.getRequestEntity().setType(BEGINNER_MODE);
    }


    @Override
    public void setPresenter(PublishApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.tvAppMode, R.id.btnSubmit, R.id.btnChooseDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAppMode:
                showChooseModeDialog();
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.btnChooseDevice:
                // The chooser is asked for router devices, and its choice comes back through the
                // DEVICE_CHOOSE event rather than an activity result.
                Starter.startChooseDeviceActivity(PublishApplicationActivity.this, Consts.DEVICE_TYPE_ROUTER_INT);
                break;
            default:
                break;
        }
    }

    private void showChooseModeDialog() {
        // Bottom-anchored mode picker. Each option stores the type on the request, updates the
        // label and the professional fields, then closes the dialog.
        AnyLayer.dialog(this).contentView(R.layout.dialog_application_mode)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnModeBase).setOnClickListener(v -> {
                        presenter.getRequestEntity().setType(BEGINNER_MODE);
                        tvAppMode.setText(R.string.app_application_mode_base);
                        initModeView(BEGINNER_MODE);
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnModeProfession).setOnClickListener(v -> {
                        presenter.getRequestEntity().setType(PRO_MODE);
                        initModeView(PRO_MODE);
                        tvAppMode.setText(R.string.app_application_mode_profession);
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * Values other than the two modes leave the professional section as it is.
     */
    private void initModeView(int type) {
        if (type == BEGINNER_MODE) {
            llProfession.setVisibility(View.GONE);
        } else if (type == PRO_MODE) {
            llProfession.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blanks the mode label and every text input; the device name, protocol and switch are left
     * unchanged.
     */
    public void fillData(PublishApplicationEntity publishApplicationEntity) {
        tvAppMode.setText("");
        etApplicationName.setText("");
        etIP.setText("");
        etPort.setText("");
        etMapingPort.setText("");
        etDescribe.setText("");
    }

    /**
     * Validation stops at the first failing field with a toast, but fields accepted before it stay
     * on the request entity. Example: name "cam" with an empty IP stores the name, shows the IP
     * prompt and returns without publishing.
     */
    public void attemptSubmit() {
        String appName = etApplicationName.getText().toString();
        if (TextUtils.isEmpty(appName)) {
            Toast.makeText(PublishApplicationActivity.this, R.string.app_input_application_name, Toast.LENGTH_SHORT).show();
            return;
        } else {
            presenter.getRequestEntity().setName(appName);
        }
        String ip = etIP.getText().toString();
        if (TextUtils.isEmpty(ip)) {
            Toast.makeText(PublishApplicationActivity.this, R.string.app_input_app_ip, Toast.LENGTH_SHORT).show();
            return;
        } else {
            presenter.getRequestEntity().setIp(ip);
        }
        // Port, mapped port and protocol are checked and stored only in professional mode. In
        // beginner mode, whatever the entity already holds for them is sent unchanged.
        if (presenter.getRequestEntity().getType() == PRO_MODE) {
            String port = etPort.getText().toString();
            if (TextUtils.isEmpty(port)) {
                Toast.makeText(PublishApplicationActivity.this, R.string.app_input_net_port, Toast.LENGTH_SHORT).show();
                return;
            } else {
                presenter.getRequestEntity().setPort(port);
            }

            String clientPort = etMapingPort.getText().toString();
            if (TextUtils.isEmpty(clientPort)) {
                Toast.makeText(PublishApplicationActivity.this, R.string.app_input_access_net_port, Toast.LENGTH_SHORT).show();
                return;
            } else if (clientPort.equals(getString(R.string.banned_port_1)) || clientPort.equals(getString(R.string.banned_port_2))) {
                Toast.makeText(PublishApplicationActivity.this, R.string.app_input_access_net_port, Toast.LENGTH_SHORT).show();
                return;
            } else {
                presenter.getRequestEntity().setClientPort(clientPort);
            }
            presenter.getRequestEntity().setProtocal(tvProtocol.getText().toString());
        }
        // The device check reads the visible label, which is filled either from the extras or from
        // onDeviceChoosed together with the router id.
        String deviceName = tvDeviceName.getText().toString();
        if (TextUtils.isEmpty(deviceName)) {
            Toast.makeText(PublishApplicationActivity.this, R.string.app_choose_device, Toast.LENGTH_SHORT).show();
            return;
        }
        String describe = etDescribe.getText().toString();
        presenter.getRequestEntity().setRemark(describe);
        // Re-reads the switch so the request matches its final state even if the listener never
        // fired.
        presenter.getRequestEntity().setNeedCheck(checkSwitcher.isChecked() ? "1" : "0");
        presenter.publishApplication();
    }

    @Subscriber(tag = "DEVICE_CHOOSE")
    public void onDeviceChoosed(MyDeviceEntity event) {
        tvDeviceName.setText(event.getName());
        presenter.getRequestEntity().setRouterId(event.getId());
    }

    private void getData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further device events from reaching this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
