/*
 * Screen for editing the signed-in user's nickname, bio and avatar. On creation it fills the form
 * from the locally stored user. Tapping the avatar opens an image picker with cropping; the pick
 * comes back in onActivityResult, and the file is handed to the presenter for upload, with
 * showHeaderImage available to display a new avatar URL. Submitting checks the text fields and
 * sends them to the presenter. On updateSuccess the stored user is replaced, an event is broadcast
 * and the screen closes.
 */
package com.lorvomex.meetsup.biz.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.ModifyUserInfoContract;
import com.lorvomex.meetsup.biz.contract.impl.ModifyUserInfoPresenterImpl;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.utils.ImageSelectUtils;
import com.lorvomex.meetsup.utils.ImageUtils;
import com.lorvomex.meetsup.utils.UserUtils;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ModifyUserInfoActivity extends MySActivity implements ModifyUserInfoContract.View{
    /**
     * Request code given to the image picker.
     */
    private static final int GET_IMAGE = 111;
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.etInfo)
    EditText etInfo;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created in onCreate and replaceable through setPresenter; both submit and image upload go
     * through it.
     */
    private ModifyUserInfoContract.Presenter presenter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        presenter = new ModifyUserInfoPresenterImpl(this);
        initView();
    }

    private void getData(){
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back,view -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_modify_userinfo));

        // Must run after binding, since fillData writes into the bound views.
        fillData(UserUtils.getUser(this));
    }

    @Override
    public void setPresenter(ModifyUserInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.ivHeader,R.id.btnSubmit})
    public void onViewClicked(View view) {
        int i = view.getId();
        switch (i){
            case R.id.ivHeader:
                List<LocalMedia> mSelectList = new ArrayList<>();
                // Opens the picker in crop mode; the result returns through onActivityResult, not
                // here.
                ImageSelectUtils.selectCrop(this,true,GET_IMAGE);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            default:
                break;
        }
    }

    public void fillData(UserInfoResp resp) {
        tvAccount.setText(resp.getAccount());
        etNickName.setText(resp.getName());
        etInfo.setText(resp.getRemark());
        // The stored icon path is turned into a full URL before the header image is loaded.
        ImageUtils.simpleLoadHeader(this,ImageSelectUtils.getAbsolutelyUrl(resp.getIcon()),ivHeader);
    }

    public void attemptSubmit() {
        String nickName = etNickName.getText().toString();
        String info = etInfo.getText().toString();

        // The nickname is required; the bio may be left empty.
        if (TextUtils.isEmpty(nickName)) {
            Toast.makeText(this, R.string.tip_cant_nickname_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // Emoji are refused in both fields; the nickname is checked first, so only one toast
        // appears even when both contain emoji.
        if (UserUtils.isEmote(nickName)) {
            Toast.makeText(this, R.string.tip_cant_emoji, Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtils.isEmote(info)) {
            Toast.makeText(this, R.string.tip_cant_emoji, Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.modifyUserInfo(nickName,info);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results such as a cancelled pick are skipped; only the first returned item is
        // used.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // A compressed file takes priority over a cropped one; if the item is neither, nothing
            // is uploaded.
            if (localMedias.get(0).isCompressed()){
                Log.e("TAG",localMedias.get(0).getCompressPath());
                presenter.uploadImage(new File(localMedias.get(0).getCompressPath()));
            }else if (localMedias.get(0).isCut()){
                presenter.uploadImage(new File(localMedias.get(0).getCutPath()));
            }
        }
        // Always forwarded to the base class, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showHeaderImage(String url) {
        ImageUtils.simpleLoadHeader(this,url,ivHeader);
    }

    @Override
    public void updateSuccess(UserInfoResp entity) {
        // The stored user is replaced before the broadcast, so a subscriber that reads it on this
        // event sees the new values.
        UserUtils.updateUser(this,entity);
        // Posts true under the "USERINFO_UPDATE" tag for any registered subscribers.
        EventBus.getDefault().post(true,"USERINFO_UPDATE");
        finish();
    }
}
