/*
 * Shows the used-channel list. After binding the header it sets a back button with text, the
 * title, and a right menu that opens the free-channel screen through Starter, then puts a
 * ChannelFragment built with two empty arguments into the container.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.ChannelFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;

public class ChannelActivity extends MyStackManager{
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        ButterKnife.bind(this);
        initView();
        showParentFragment(R.id.container, ChannelFragment.newInstance("",""),false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,getString(R.string.app_menu_back),view -> {
            finish();
        });
        sHeader.setTitle(getString(R.string.app_title_used_channel));
        sHeader.setRightMenu(-1,getString(R.string.app_title_free_channel),view -> {
            // Inside the lambda this is the activity, which Starter receives as its context.
            Starter.startFreeChannelActivity(this);
        });
    }
}
