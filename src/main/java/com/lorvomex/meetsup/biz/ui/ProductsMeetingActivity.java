/*
 * Hosts the meeting product list the same way as the chain screen. It binds the header, three
 * summary TextViews and the container, then passes the TextViews to a fresh list fragment so the
 * fragment can fill in the valuable, nearly-due and timeout figures. Finally it shows that
 * fragment inside the container.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.ProductsMeetingListFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

/**
 * @ClassName ProductsMeetingActivity
 * @Description 会商通期望到期管理页面
 */
public class ProductsMeetingActivity extends MyStackManager {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.valuable_value)
    TextView valuableValue;
    @BindView(R.id.nearly_value)
    TextView nearlyValue;
    @BindView(R.id.timeout_value)
    TextView timeoutValue;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_meeting);
        // Binding comes first so the setters below receive the bound TextViews rather than nulls.
        ButterKnife.bind(this);
        initHeader();

        ProductsMeetingListFragment mReservationListFragment = ProductsMeetingListFragment.newInstance("", "");
        mReservationListFragment.setTimeoutValue(timeoutValue);
        mReservationListFragment.setNearlyValue(nearlyValue);
        mReservationListFragment.setValuableValue(valuableValue);
        showParentFragment(R.id.container, mReservationListFragment, false);
    }

    void initHeader() {
        // Uses the same detail title string as the chain screen.
        sHeader.setTitle(getString(R.string.title_products_details));
        sHeader.setBackButton(R.drawable.app_icon_back, v -> {
            finish();
        });
    }
}
