/*
 * Registers a device whose id string arrives in the PARAM_KEY extra. initView shows the id, picks
 * a type and default name from the id's prefix, and passes type and id to the presenter. onCreate
 * then asks the presenter for an existing device with that id, and fillDevice may show that
 * device's name instead of the default. Submitting sends the entered name to addDevice, and
 * postAdd announces success on EventBus under the DEVICE_ADDED tag.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.AddDeviceContract;
import com.lorvomex.meetsup.biz.contract.impl.AddDevicePresenterImpl;
import com.lorvomex.meetsup.biz.entity.AddDeviceEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.SHeader;

import org.simple.eventbus.EventBus;

public class AddDeviceActivity extends MySActivity implements AddDeviceContract.View {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.etName)
    TextInputEditText etName;
    @BindView(R.id.tilType)
    TextInputLayout tilType;
    @BindView(R.id.etType)
    TextInputEditText etType;
    @BindView(R.id.etMid)
    TextInputEditText etMid;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Device id from the launch intent, read by initView and then passed to the presenter.
     */
    private String mid;
    private AddDeviceContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mid = getIntent().getStringExtra("PARAM_KEY");
        presenter = new AddDevicePresenterImpl(this);
        // initView sets the type and id on the presenter before the lookup below starts.
        initView();

        presenter.getByMid(mid);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), v -> AddDeviceActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_add_device));
        etMid.setText(mid);
        // The prefix picks the type; for example, "RO12" is a router. HS and HP both show the
        // server label but set different type constants.
        if (mid.startsWith("PC")) {
            etType.setText(R.string.app_device_type_pc);
            etName.setText(R.string.app_add_device_my_pc);
            presenter.setType(Consts.DEVICE_TYPE_PC_INT);
        } else if (mid.startsWith("RO")) {
            etType.setText(R.string.app_device_type_router);
            etName.setText(R.string.app_add_device_my_router);
            presenter.setType(Consts.DEVICE_TYPE_ROUTER_INT);
        } else if (mid.startsWith("HS")) {
            etType.setText(R.string.app_device_type_server);
            etName.setText(R.string.app_device_type_server);
            presenter.setType(Consts.DEVICE_TYPE_SERVER_INT);
        } else if (mid.startsWith("HP")) {
            etType.setText(R.string.app_device_type_server);
            etName.setText(R.string.app_device_type_server);
            presenter.setType(Consts.DEVICE_TYPE_SERVER_HP_INT);
        } else {
            etName.setText(R.string.app_add_device_unknow);
            etType.setText(R.string.app_device_type_unknow);
            Toast.makeText(this, R.string.app_unknow_device_type, Toast.LENGTH_SHORT).show();
        }
        // Runs for every prefix, known or not.
        presenter.setMid(mid);
    }

    @Override
    public void setPresenter(AddDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {

    }

    @OnClick({R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    public void fillData(AddDeviceEntity addDeviceEntity) {
        etName.setText("");
        etType.setText("");
    }

    public void attemptSubmit() {
        // An empty name stops here with a toast; the default name set in initView counts as
        // entered.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.app_add_device_name_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.addDevice(name);
    }

    @Override
    public void postAdd() {
        // Notifies subscribers of the DEVICE_ADDED tag; the payload is a constant string.
        EventBus.getDefault().post("fake", "DEVICE_ADDED");
    }

    @Override
    public void fillDevice(MyDeviceEntity deviceEntity) {
        // Keeps the prefix-based default name unless the looked-up device has a non-empty name.
        if(null != deviceEntity && !TextUtils.isEmpty(deviceEntity.getName())){
            etName.setText(deviceEntity.getName());
        }
    }
}
