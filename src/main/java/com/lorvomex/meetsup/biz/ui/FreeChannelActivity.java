/*
 * Screen that shows a FreeChannelFragment under a header carrying the free-channel title and a
 * labelled back button that finishes the activity. onCreate sets the layout, binds the header
 * field, configures the header and then places the fragment in the container view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.FreeChannelFragment;
import com.lorvomex.meetsup.widget.SHeader;

public class FreeChannelActivity extends MyStackManager {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_channel);
        // Must follow setContentView, because binding looks up the header among the views that
        // call attached.
        ButterKnife.bind(this);
        initView();
        showParentFragment(R.id.container, FreeChannelFragment.newInstance("", ""), false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,
                getResources().getString(R.string.app_menu_back),
                v -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_free_channel));
    }

}
