/*
 * Shows the device chooser: it binds the header, gives it a back button and a title, then puts a
 * ChooseDeviceFragment built from the PARAM_DEVICE_TYPE extra into the container.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.ChooseDeviceFragment;
import com.lorvomex.meetsup.widget.SHeader;

public class ChooseDeviceActivity extends MyStackManager{
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_device);
        ButterKnife.bind(this);
        initView();
        // An absent PARAM_DEVICE_TYPE extra yields 0 as the device type; the second fragment
        // argument here is an empty string.
        showParentFragment(R.id.container,
                ChooseDeviceFragment.newInstance(getIntent().getIntExtra("PARAM_DEVICE_TYPE",0),""),false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,getString(R.string.app_menu_back),view -> {
            finish();
        });
        sHeader.setTitle(getString(R.string.app_title_choose_device));
    }
}
