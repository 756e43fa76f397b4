/*
 * Host screen with a back-enabled header titled "MyDevice" that places a MyDeviceFragment into its
 * container view, where the screen's content is shown.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.MyDeviceFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

public class MyDeviceActivity extends MyStackManager {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device);
        // Binding comes before initView, which reads the header field.
        ButterKnife.bind(this);
        initView();
        // Runs after the header setup; the fragment is created with two empty-string arguments.
        showParentFragment(R.id.container,MyDeviceFragment.newInstance("",""),false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), view -> finish());
        sHeader.setTitle("MyDevice");
    }
}
