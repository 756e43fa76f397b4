/*
 * Hosts the used-channel screen. After binding its header, it sets a back button that finishes the
 * activity, a title, and a right menu item that opens the free channel screen. It then places a
 * RenewChannelFragment, built with two empty strings, in the container.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.RenewChannelFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

public class RenewChannelActivity extends MyStackManager {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_channel);
        // Must run after setContentView, so the header exists, and before initView, which reads
        // sHeader.
        ButterKnife.bind(this);
        initView();
        showParentFragment(R.id.container, RenewChannelFragment.newInstance("",""), false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), view -> finish());
        sHeader.setTitle(getString(R.string.app_title_used_channel));
        sHeader.setRightMenu(-1, getString(R.string.app_freee_channel), view -> Starter.startFreeChannelActivity(this));
    }
}
