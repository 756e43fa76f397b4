/*
 * Shows a static guide screen. After the layout is set and sHeader is bound, initView gives the
 * header the guide title and a back button that finishes the activity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.widget.SHeader;

public class AppGuidActivity extends MySActivity {
    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guid);
        // Binding must follow setContentView so that sHeader can be found.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), v -> AppGuidActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_guid));
    }
}
