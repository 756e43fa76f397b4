/*
 * Shows a form for renaming a device passed in the launching intent, and sends the new name
 * through a ModifyDeviceContract presenter. onCreate binds the views, registers with the default
 * EventBus, reads the device, hands it to the presenter and fills the form; onDestroy unregisters.
 * Submitting checks that the name field is not empty before calling presenter.save, and the
 * presenter reports back through showMessage.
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

import org.simple.eventbus.EventBus;

public class NewModifyDeviceActivity extends MySActivity implements ModifyDeviceContract.View {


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
    @BindView(R.id.etId)
    EditText etId;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private ModifyDeviceContract.Presenter presenter;
    private String mid;
    private MyDeviceEntity deviceEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_device_new);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView below reads sHeader, etType, etName and etId.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the bus does not keep this activity after it
        // is destroyed.
        EventBus.getDefault().register(this);
        // Is null when the intent lacks the extra; initView then sets only the header and leaves
        // the form fields as the layout defines them.
        deviceEntity = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        // The presenter is built here from this view; setPresenter can replace it later.
        presenter = new ModifyDevicePresenterImpl(this);
        presenter.setDeviceEntity(deviceEntity);
        initView();
    }

    private void getData() {

    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, view -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_modify_device));
        if (deviceEntity != null) {
            mid = deviceEntity.getMid();
            // The device type is derived from the prefix of the device id
            if (mid.startsWith("PC")) {
                etType.setText(R.string.app_device_type_pc);
            } else if (mid.startsWith("RO")) {
                etType.setText(R.string.app_device_type_router);
            } else if (mid.startsWith("HS") || mid.startsWith("HP")) {
                etType.setText(R.string.app_device_type_server);
            } else {
                // Any id that starts with none of PC, RO, HS or HP, for example "XY01", lands
                // here: the type field gets the unknown text and a toast is shown.
                etType.setText(R.string.app_add_device_unknow);
                Toast.makeText(NewModifyDeviceActivity.this, R.string.app_unknow_device_type, Toast.LENGTH_SHORT).show();
            }

            // The id field shows the full mid, prefix included, for example "PC01".
            etName.setText(deviceEntity.getName());
            etId.setText(deviceEntity.getMid());

        }

    }

    /**
     * Replaces the presenter created in onCreate; later submits go to the new one.
     */
    @Override
    public void setPresenter(ModifyDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The switch handles only btnSubmit; any other id falls through and does nothing.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    /**
     * Empties the name and type fields only; the entity argument is not read, and etId keeps its
     * text.
     */
    public void fillData(ModifyDeviceEntity entity) {
        etName.setText("");
        etType.setText("");
    }

    public void attemptSubmit() {
        // TextUtils.isEmpty checks length only, so a name of "  " passes and is saved, while an
        // empty field stops with the tip toast.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(NewModifyDeviceActivity.this, R.string.app_add_device_name_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the name is passed; the server reply arrives later through showMessage.
        presenter.save(name);
    }

    @Override
    public void showMessage(String msg) {
        // Only "OK", in any letter case, counts as success. Every other message shows the failure
        // text. Subscribers tagged "DEVICE_MODIFIED" get the new name only once the server has
        // stored it.
        if (msg.equalsIgnoreCase("OK")) {
            // The name is read from etName when the reply comes, not when submit was pressed.
            EventBus.getDefault().post(etName.getText().toString(), "DEVICE_MODIFIED");
            Toast.makeText(NewModifyDeviceActivity.this, getString(R.string.modify_device_name_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(NewModifyDeviceActivity.this, getString(R.string.modify_device_name_failed), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still removes this instance, because registration
        // was done on the same default bus.
        EventBus.getDefault().unregister(this);

    }


}
