/*
 * Shows one application, looked up by the key passed in the launching intent, and lets the user
 * pick a PC device and apply for access to it. onCreate builds the presenter and seeds a device
 * from the intent if one came along. It then asks the presenter to load the application, and the
 * presenter answers through fillData, which hands the record back to it. Device picks arrive by
 * EventBus under the DEVICE_CHOOSE tag, so the activity registers in onCreate and unregisters in
 * onDestroy. Submit and comment do nothing until the presenter holds a request, and submit also
 * needs a chosen device.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.AddAccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.AddAccessApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.SHeader;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

public class AddAccessApplicationActivity extends MySActivity implements AddAccessApplicationContract.View {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvIpAddress)
    TextView tvIpAddress;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvAccessCount)
    TextView tvAccessCount;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.ratingStars)
    AppCompatRatingBar ratingStars;
    @BindView(R.id.btnChooseDevice)
    LinearLayout btnChooseDevice;
    @BindView(R.id.tvChooseDeviceName)
    TextView tvChooseDeviceName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created in onCreate before anything else uses it; setPresenter may replace it.
     */
    private AddAccessApplicationContract.Presenter presenter;
    /**
     * Application key from the PARAM_KEY extra, passed unchanged to getApplicationByCode.
     */
    private String keyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_access_application);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The presenter must exist before onDeviceChoosed below runs, because that method forwards
        // the device to it.
        presenter = new AddAccessApplicationPresenterImpl(this);
        keyCode = getIntent().getStringExtra("PARAM_KEY");
        MyDeviceEntity entity = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        if (entity != null) {
            // Copies the device id into id before the entity takes the same path as a
            // DEVICE_CHOOSE event.
            entity.setId(entity.getDeviceId());
            onDeviceChoosed(entity);
        }
        initView();
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), v -> AddAccessApplicationActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_add_app));
        // Starts the load; the result is shown through fillData.
        presenter.getApplicationByCode(keyCode);
    }

    @Override
    public void setPresenter(AddAccessApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnChooseDevice, R.id.btnSubmit, R.id.btnComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnComment:
                // Comments, like submit, are ignored while the presenter has no request.
                if (null != presenter.getRequest()) {
                    Starter.startAcessCommentActivity(this, true, presenter.getRequest().getId());
                }
                break;
            case R.id.btnChooseDevice:
                // Opens the device chooser, limited to the PC device type constant.
                Starter.startChooseDeviceActivity(this, Consts.DEVICE_TYPE_PC_INT);
                break;
            case R.id.btnSubmit:
                if (null != presenter.getRequest()) {
                    attemptSubmit();
                }
                break;
        }
    }

    /**
     * Bottom dialog asking for an apply message; tapping outside or pressing btnCancel dismisses
     * it without applying.
     */
    private void showCheckMessageDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_apply_app_check_meesage)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                    String msg = ((EditText) layer.getView(R.id.etApplyMessage)).getText().toString();
                    // An empty message shows the input's hint as a toast and keeps the dialog
                    // open, so this path never sends apply with empty text.
                    if (TextUtils.isEmpty(msg)) {
                        Toast.makeText(this, ((EditText) layer.getView(R.id.etApplyMessage)).getHint(), Toast.LENGTH_SHORT).show();
                    } else {
                        presenter.apply(msg);
                        layer.dismiss();
                    }
                }))
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }

    /**
     * Callers must first check that presenter.getRequest() is not null, since getNeedCheck is read
     * without a guard. With no device chosen it stops with a toast. A needCheck of "1" goes
     * through the message dialog; any other value, null included, applies at once with an empty
     * message.
     */
    public void attemptSubmit() {
        if (null == presenter.getDevice()) {
            Toast.makeText(this, R.string.app_apply_choose_device, Toast.LENGTH_SHORT).show();
            return;
        }

        if ("1".equals(presenter.getRequest().getNeedCheck())) {
            showCheckMessageDialog();
        } else {
            presenter.apply("");
        }
    }

    @Override
    public void fillData(MyApplicationEntity request) {
        presenter.fillRequest(request);
        // Only a device state of exactly 1 shows online; any other value shows offline.
        tvStatus.setText(request.getDeviceState() == 1 ? R.string.app_device_online : R.string.app_device_offline);
        // A type matching neither mode leaves tvIpAddress unchanged. In professional mode the text
        // is the resource string, a colon and the port, so port 8080 ends in ":8080".
        if (request.getType() == Consts.APPLICATION_MODE_BASE) {
            tvIpAddress.setText(getResources().getText(R.string.llt_base_mode_ip));
        } else if (Consts.APPLICATION_MODE_PROFESSION == request.getType()) {
            String suffix = getResources().getString(R.string.llt_pro_mode_ip);
            tvIpAddress.setText(suffix + ":" + request.getClientPort());
        }

        tvAppName.setText(request.getName());
        tvAccessCount.setText("" + request.getVisitNum());
        tvDescribe.setText(request.getRemark());
        // A null score shows as 5 and five stars; otherwise the text and the stars use the same
        // value.
        tvScore.setText(request.getScore() != null ? String.valueOf(request.getScore()) : "5");
        ratingStars.setRating(request.getScore() != null ? request.getScore().floatValue() : 5.0F);
    }


    @Subscriber(tag = "DEVICE_CHOOSE")
    public void onDeviceChoosed(MyDeviceEntity device) {
        tvChooseDeviceName.setText(device.getName());
        presenter.setMyDevice(device);
    }
}
