/*
 * Connects RegisterFragment to its layout. The constructor fills the header, both text inputs and
 * the submit button, and routes submit clicks to onViewClicked with the clicked view. unbind sets
 * the four fields to null and removes the listener.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    private View btnSubmitView;

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        // One lookup serves both the field and the click handler. castView then checks the type
        // and throws with a message naming btnSubmit if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view lets onViewClicked compare its id with the submit
                // button's id.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sHeader = null;
        target.etAccount = null;
        target.etPwd = null;
        target.btnSubmit = null;

        // Removing the listener releases the fragment that the listener captured. This happens
        // only on the first call, because a second call throws at the null check above.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
