/*
 * Hosts an OrderFragment in the layout's container under a header whose back button closes the
 * activity. Views are bound after setContentView and before initView, which needs sHeader.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.OrderFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

/**
 * 订单
 */

public class OrderActivity extends MyStackManager {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so the header is set before the fragment is added; both newInstance
        // arguments are empty strings.
        showParentFragment(R.id.container, OrderFragment.newInstance("",""),false );
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, "返回", view -> finish());
        sHeader.setTitle(getString(R.string.app_title_order));
    }
}
