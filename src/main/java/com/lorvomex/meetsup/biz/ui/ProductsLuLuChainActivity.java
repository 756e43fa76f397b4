/*
 * Hosts the chain product list. After binding the header and three summary TextViews, it hands
 * those TextViews to a new list fragment and shows the fragment in the container. The fragment can
 * then write the valuable, nearly-due and timeout figures into this activity's header.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.ProductsLuLuChainListFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

/**
 * @ClassName ProductsLuLuChainActivity
 * @Description T1期望到期管理页面
 */
public class ProductsLuLuChainActivity extends MyStackManager {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.valuable_value_llt)
    TextView valuableValue;
    @BindView(R.id.nearly_value_llt)
    TextView nearlyValue;
    @BindView(R.id.timeout_value_llt)
    TextView timeoutValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_luluchain);
        // Must come before the setters below, otherwise the fragment would receive null views.
        ButterKnife.bind(this);
        initHeader();

        ProductsLuLuChainListFragment mReservationListFragment = ProductsLuLuChainListFragment.newInstance("", "");
        mReservationListFragment.setTimeoutValue(timeoutValue);
        mReservationListFragment.setNearlyValue(nearlyValue);
        mReservationListFragment.setValuableValue(valuableValue);
        showParentFragment(R.id.container, mReservationListFragment, false);
    }

    void initHeader() {
        sHeader.setTitle(getString(R.string.title_products_details));
        // The back button just finishes this screen.
        sHeader.setBackButton(R.drawable.app_icon_back, v -> {
            finish();
        });
    }
}
