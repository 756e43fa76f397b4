/*
 * Lets the user rename a device passed in the intent. onCreate reads the device, keeps its mid and
 * hands the device to the presenter. initView shows the name and a type label derived from the mid
 * prefix. Submit checks that the name is not empty and passes it to presenter.save.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.ModifyDeviceContract;
import com.lorvomex.meetsup.biz.contract.impl.ModifyDevicePresenterImpl;
import com.lorvomex.meetsup.biz.entity.ModifyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

public class ModifyDeviceActivity extends MySActivity implements ModifyDeviceContract.View {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tilName)
    TextView tilName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tilType)
    TextView tilType;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private ModifyDeviceContract.Presenter presenter;
    private MyDeviceEntity deviceEntity;
    private String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_device);
        ButterKnife.bind(this);
        deviceEntity = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        // The intent extra and its mid have to be non-null, because initView calls mid.startsWith
        // without a check.
        mid = deviceEntity.getMid();
        presenter = new ModifyDevicePresenterImpl(this);
        presenter.setDeviceEntity(deviceEntity);
        initView();
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sHeader.setTitle(getResources().getString(R.string.app_title_modify_device));
        // 设备类型由 mid 前缀区分
        if (mid.startsWith("PC")) {
            etType.setText(R.string.app_device_type_pc);
        } else if (mid.startsWith("RO")) {
            etType.setText(R.string.app_device_type_router);
        } else {
            etType.setText(R.string.app_add_device_unknow);
            Toast.makeText(ModifyDeviceActivity.this, R.string.app_unknow_device_type, Toast.LENGTH_SHORT).show();
        }
        etName.setText(deviceEntity.getName());
    }

    private void getData() {}

    @Override
    public void setPresenter(ModifyDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    /**
     * The argument is not read; both fields are simply cleared.
     */
    public void fillData(ModifyDeviceEntity entity) {
        etName.setText("");
        etType.setText("");
    }

    /**
     * Only the name is validated and sent; the type text is never read back.
     */
    public void attemptSubmit() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(ModifyDeviceActivity.this, R.string.app_add_device_name_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.save(name);
    }
}
