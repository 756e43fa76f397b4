/*
 * Shows a plain screen whose header title comes from a string resource and whose back button
 * closes the activity; ButterKnife.bind must run after setContentView so sHeader exists before
 * initView uses it.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.widget.SHeader;

public class AboutUsActivity extends MySActivity {
    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to come before initView, which dereferences sHeader.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back,
                (view) -> AboutUsActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_about_us));
    }
}
