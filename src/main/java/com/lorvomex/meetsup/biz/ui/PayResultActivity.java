/*
 * Shows a PayResultFragment in the container view, built from three intent extras: the pay type,
 * whether payment succeeded, and the BillBean of the order. The fragment is added through
 * showChildFragment.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.fragments.PayResultFragment;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.consts.Consts;

/**
 * 支付结果
 */

public class PayResultActivity extends MyStackManager {
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // A missing PARAM_PAY_TYPE falls back to Consts.PAY_TYPE_ALI, and a missing
        // PARAM_PAY_RESULT to false, so an intent with no extras shows a failed result with a null
        // entity.
        int type = getIntent().getIntExtra("PARAM_PAY_TYPE", Consts.PAY_TYPE_ALI);
        boolean isSucceed = getIntent().getBooleanExtra("PARAM_PAY_RESULT", false);
        BillBean entity = getIntent().getParcelableExtra("PARAM_ENTITY");
        showChildFragment(R.id.container, PayResultFragment.newInstance(isSucceed, entity, type));
    }
}
