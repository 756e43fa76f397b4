/*
 * Host screen with a back-enabled header titled "MyApplication" that places a
 * MyApplicationFragment into its container view, where the screen's content is shown.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.MyApplicationFragment;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MyStackManager;

public class MyApplicationActivity extends MyStackManager{

    @BindView(R.id.sHeader)
    SHeader sHeader;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_application);
        // Binding precedes initView, which reads the header field.
        ButterKnife.bind(this);
        initView();
        // Runs after the header is set up; the fragment is created with null and an empty string
        // as its two arguments.
        showParentFragment(R.id.container,MyApplicationFragment.newInstance(null,""),false);
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,getString(R.string.app_menu_back),view -> finish());
        sHeader.setTitle("MyApplication");
    }
}
