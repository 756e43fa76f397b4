/*
 * Hosts one application-form fragment: on creation it sets its layout and puts a new
 * NewApplicationFragment, built from two empty strings, into the application_continer slot in
 * place of whatever was there.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;

import com.lorvomex.meetsup.biz.base.MySActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvomex.meetsup.R;

public class LuLuChainApplicationActivity extends MySActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luluchain_application);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        NewApplicationFragment frag = NewApplicationFragment.newInstance("","");
        transaction.replace(R.id.application_continer,frag,null).commit();
    }
}
