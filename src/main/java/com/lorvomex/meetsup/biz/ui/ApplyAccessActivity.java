/*
 * Hosts the apply-access screen: it inflates its layout, binds the header, sets the header's back
 * button and title, then puts an ApplyAccessFragment built with two empty arguments into the
 * container view through showParentFragment.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.ApplyAccessFragment;
import com.lorvomex.meetsup.widget.SHeader;

public class ApplyAccessActivity extends MyStackManager{
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_access);
        // Binding must come after setContentView so the header exists, and before initView, which
        // uses sHeader at once.
        ButterKnife.bind(this);
        initView();
        showParentFragment(R.id.container, ApplyAccessFragment.newInstance("",""),false);
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back,view -> {
            finish();
        });
        sHeader.setTitle(getString(R.string.app_title_apply_application));
    }
}
