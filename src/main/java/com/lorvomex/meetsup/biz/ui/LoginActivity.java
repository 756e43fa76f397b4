/*
 * Full-screen login screen that sets its layout and shows a LoginFragment, created with two empty
 * strings, in the container view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.WindowManager;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.fragments.LoginFragment;

public class LoginActivity extends MyStackManager {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_login);

        // The container id must exist in activity_login, so this call has to follow
        // setContentView.
        showParentFragment(R.id.container, LoginFragment.newInstance("", ""), false);
    }

}
