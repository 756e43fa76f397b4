/*
 * Screen that hosts the access-application list for one device and lets the user add access by
 * scanning a QR code or typing a share code. onCreate reads the device from the intent, puts a
 * NewAccessApplicationFragment built from it into the container and asks a TabHomePresenterImpl
 * for the unhandled count. Both add paths take the segment after the first '?' as pcMid: typed
 * codes go straight to Starter, while scan results go to presenter.getScanResult. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.TabHomeContract;
import com.lorvomex.meetsup.biz.contract.impl.TabHomePresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import org.simple.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

public class AccessApplicationActivity extends MySActivity implements TabHomeContract.View {

    private TextView tvMenuThreeNum;
    private SHeader header;
    /**
     * Created in onCreate, with this activity as both context and view; setPresenter can replace
     * it, and the scan path in onActivityResult calls it.
     */
    private TabHomeContract.Presenter presenter;
    /**
     * The device from the PARAM_DEVICE_ENTITY extra, or null if the extra is absent; it goes to
     * the hosted fragment and to every Starter call that opens the add screen.
     */
    private MyDeviceEntity pcInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_application);
        // Undone in onDestroy, so the two calls must stay paired for the activity's whole
        // lifetime.
        EventBus.getDefault().register(this);
        tvMenuThreeNum = findViewById(R.id.tvMenuThreeNum);
        presenter = new TabHomePresenterImpl(this, this);
        // Must be read before the fragment below is built, because the fragment receives this
        // value.
        pcInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        initViews();

        // replace, not add, so a fragment already in access_app_continer gives way to a new one
        // built with pcInfo and an empty second argument.
        getSupportFragmentManager().beginTransaction().replace(R.id.access_app_continer, NewAccessApplicationFragment.newInstance(pcInfo, ""), null).commit();
        presenter.getUnHandleNum();
    }

    private void initViews() {
        header = findViewById(R.id.sHeader);
        header.setTitle(getString(R.string.app_access));
        // The header's add button opens the bottom sheet that offers scanning or typing a share
        // code.
        header.setRightMenu(R.drawable.app_icon_menu_add_application, v -> showAddAccessDialog());
        header.setBackButton(R.drawable.app_icon_back, v -> finish());

    }

    @Override
    public void toApplyApplication(String pcMid) {
        // View callback that opens the add screen for the given pcMid, always together with this
        // activity's pcInfo.
        Starter.startAddAccessApplicationActivityWithDevice(this, pcMid, pcInfo);
    }

    @Override
    public void toAddDevice(String deviceName) {
        Starter.startAddDeviceActivity(this, deviceName);
    }

    @Override
    public void setPresenter(TabHomeContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void fillProductsNum(ProductsNums productsNums) {

    }

    @Override
    public void fillUnHandleNum(Integer num) {

    }

    /**
     * Each button starts its flow and then dismisses this sheet, so the scanner or the input
     * dialog takes its place on screen.
     */
    public void showAddAccessDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_get_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnScan).setOnClickListener(v -> {
                        // Request code 11 must match the case in onActivityResult; with any other
                        // code the scan result would be ignored.
                        QRCodeScanUtils.scan(this, 11);
                        layer.dismiss();

                    });
                    layer.getView(R.id.btnShareCode).setOnClickListener(v -> {
                        showCheckMessageDialog();
                        layer.dismiss();

                    });
                })
                .show();
    }

    /**
     * Reads a typed share code and derives pcMid from it with the same '?' split that the scan
     * path uses.
     */
    private void showCheckMessageDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_input_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        String message = ((EditText) layer.getView(R.id.etApplyMessage)).getText().toString();
                        // Empty input shows the field's own hint as a toast and leaves the dialog
                        // open for another try.
                        if (TextUtils.isEmpty(message)) {
                            Toast.makeText(this, ((EditText) layer.getView(R.id.etApplyMessage)).getHint(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // split drops trailing empty strings, so the array is empty only for input
                        // made of '?' alone, such as "??", which gives length 0.
                        String[] messageArray = message.split("\\?");
                        if (messageArray.length == 0) {
                            Toast.makeText(this, R.string.app_sacn_app_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Example: "x?ABC" gives "ABC", "a?b?c" gives "b", "?a" gives "a", and
                        // "ABC" with no '?' is used whole.
                        String pcMid = messageArray.length > 1 ? messageArray[1] : message;
                        Starter.startAddAccessApplicationActivityWithDevice(this, pcMid, pcInfo);

                        layer.dismiss();
                    });
                })
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are parsed; a canceled scan shows no toast and goes straight to
        // super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:// 扫码
                    // A null or empty SCAN_RESULT leads to the QR error toast in the else branch.
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanResult)) {
                        String[] result = scanResult.split("\\?");
                        if (result.length == 0) {
                            Toast.makeText(this, R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Same rule as the typed path: "x?ABC" gives "ABC", and a result with no
                        // '?' is used whole.
                        String pcMid = result.length > 1 ? result[1] : scanResult;
                        // Unlike the typed path, the scanned pcMid goes to the presenter rather
                        // than straight to Starter.
                        presenter.getScanResult(pcMid);


                    } else {
                        Toast.makeText(this, R.string.app_text_qr_error, Toast.LENGTH_SHORT).show();
                    }
            }

        }
        // Called for every result, handled or not, so the base activity still sees results meant
        // for other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
