/*
 * Screen that lets the user change their password. It inflates the layout, binds the views and
 * creates the presenter. On a submit click it checks the three text fields locally, and only when
 * every check passes does it hand the old and new password to the presenter. Each failed check
 * shows a short toast and returns at once, so the user sees one message at a time. fillData resets
 * the form by emptying the fields.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.ModifyPasswordContract;
import com.lorvomex.meetsup.biz.contract.impl.ModifyPasswordPresenterImpl;
import com.lorvomex.meetsup.biz.entity.ModifyPasswordEntity;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

public class ModifyPasswordActivity extends MySActivity implements ModifyPasswordContract.View{

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etConfirmNewPwd)
    EditText etConfirmNewPwd;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created in onCreate, but setPresenter can swap it; attemptSubmit sends the request through
     * whichever instance is current at click time.
     */
    private ModifyPasswordContract.Presenter presenter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding must happen before initView, because initView reads sHeader, which is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        presenter = new ModifyPasswordPresenterImpl(this);
        initView();
    }

    private void getData(){
    }

    private void initView() {
        // The back control finishes the activity and does no other work.
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,getString(R.string.app_menu_back),view -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_modify_pwd));
    }

    @Override
    public void setPresenter(ModifyPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        int i = view.getId();
        // The handler is bound only to the submit button, so this id check always matches for
        // clicks routed through the binding.
        if (i == R.id.btnSubmit) {
            attemptSubmit();
        }
    }

    /**
     * Clears all three password inputs, leaving the form empty for another attempt.
     */
    public void fillData(ModifyPasswordEntity entity) {
        etOldPwd.setText("");
        etNewPwd.setText("");
        etConfirmNewPwd.setText("");
    }

    public void attemptSubmit(){
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmNewPwd = etConfirmNewPwd.getText().toString();

        if(TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this,R.string.tip_enter_old_pwd,Toast.LENGTH_SHORT).show();
            return;
        }

        // The new password needs at least 6 characters: "abc12" (length 5) gets the validity tip,
        // while "abc123" (length 6) passes.
        if(TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            Toast.makeText(this,R.string.app_valid_password_tip,Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(newPwd)){
            Toast.makeText(this,R.string.tip_enter_new_pwd,Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(confirmNewPwd)) {
            Toast.makeText(this,R.string.tip_enter_new_pwd_again,Toast.LENGTH_SHORT).show();
            return;
        }

        // Exact, case-sensitive match: "Secret1" against "secret1" is rejected with the mismatch
        // toast.
        if(!newPwd.equals(confirmNewPwd)) {
            Toast.makeText(this,R.string.tip_pwd_different,Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only after every check above has passed.
        presenter.modifyPassword(oldPwd,newPwd);
    }
}
