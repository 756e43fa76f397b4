/*
 * Guide screen that shows the chain guide layout under a header with the guide title and a back
 * button that finishes the activity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

/**
 * Its title string is shared with MeetGuidActivity.
 */
public class LuLuChainGuidActivity extends MySActivity {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llt_guid);
        // Runs after setContentView, because the header is looked up among the views that call
        // attached.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, v -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_guid));
    }
}
