/*
 * Screen that hosts a ChooseDeviceFragment configured from two integer intent extras, under a
 * header with a back button and the choose-device title. The layout is set and the header is bound
 * and configured before the fragment is shown in the container view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.ChooseDeviceFragment;
import com.lorvomex.meetsup.widget.SHeader;

public class HstChooseDeviceActivity extends MyStackManager {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_device);
        ButterKnife.bind(this);
        initView();
        // Both extras default to 0 when absent. The second is turned into a String before it
        // reaches the fragment, so a missing PARAM_DEVICE_TYPE2 arrives as "0".
        showParentFragment(R.id.container,
                ChooseDeviceFragment.newInstance(getIntent().getIntExtra("PARAM_DEVICE_TYPE", 0)
                        , String.valueOf(getIntent().getIntExtra("PARAM_DEVICE_TYPE2", 0))), false);
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, v -> finish());
        sHeader.setTitle(getString(R.string.app_title_choose_device));
    }
}
