/*
 * Hosts an ApplicationCommentFragment in R.id.container under a header whose back button finishes
 * the activity. The header is set up before the fragment is shown through showParentFragment,
 * which comes from MyStackManager.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.ApplicationCommentFragment;
import com.lorvomex.meetsup.widget.SHeader;

public class ApplicationCommentActivity extends MyStackManager {
    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_comment);
        ButterKnife.bind(this);
        initView();
        // The container comes from the layout just set, so this call has to follow setContentView.
        showParentFragment(R.id.container, ApplicationCommentFragment.newInstance("", ""), false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), v -> ApplicationCommentActivity.this.finish());
        sHeader.setTitle("ApplicationComment");
    }

}
