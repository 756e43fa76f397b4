/*
 * Shows an OrderDetailFragment for the BillBean passed under the extra PARAM_ENTITY. The fragment
 * is placed inside the container view, beneath a header whose back button finishes the activity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.fragments.OrderDetailFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

public class OrderDetailActivity extends MyStackManager {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
        // If the intent lacks this extra, entity is null and is handed to the fragment as it is.
        BillBean entity = getIntent().getParcelableExtra("PARAM_ENTITY");
        showParentFragment(R.id.container, OrderDetailFragment.newInstance(entity,""),false );
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, "返回", view -> finish());
        sHeader.setTitle("OrderDetail");
    }
}
