/*
 * Shows the registration screen by setting the activity layout and placing a new RegisterFragment,
 * built with two empty strings, into its container view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.fragments.RegisterFragment;
import com.lorvomex.meetsup.biz.base.MyStackManager;

public class RegisterActivity extends MyStackManager {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showParentFragment(R.id.container, RegisterFragment.newInstance("",""), false);
    }
}
