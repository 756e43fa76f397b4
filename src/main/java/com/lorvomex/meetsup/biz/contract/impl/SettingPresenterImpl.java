/*
 * Checks for an app update through the config model, using a Retrofit callback directly. A
 * response with a body is passed to view.fillUpdateInfo, and one without a body shows the
 * response's status message. On a transport failure an unknown-host error is shown as the
 * connect_failed string, and any other throwable is shown by its toString.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;
import android.util.Log;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.SettingContract;
import com.lorvomex.meetsup.biz.contract.model.IConfigModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ConfigModelImpl;
import com.lorvomex.meetsup.biz.entity.VersionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置界面的逻辑实现
 *
 */
public class SettingPresenterImpl implements SettingContract.Presenter {

    //持有一个view和一个model的引用
    private SettingContract.View mView;
    private IConfigModel model;
    //上下文
    private Context context;

    public SettingPresenterImpl(SettingContract.View view,Context context){
        mView = view;
        model = new ConfigModelImpl();
        this.context = context;
    }

    @Override
    public void checkUpdateInfo() {
        model.checkAppUpdate(new Callback<VersionInfo>() {
            @Override
            public void onResponse(Call<VersionInfo> call, Response<VersionInfo> response) {
                // Retrofit's body() is null for non-success HTTP responses as well as for empty
                // ones, so both take the else branch.
                VersionInfo info = response.body();
                if(info != null){
                    mView.fillUpdateInfo(info);
                }else{//显示响应中的错误信息
                    mView.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<VersionInfo> call, Throwable t) {
                // This is a text match on toString, so it matches any throwable whose class name
                // or message contains that text.
                if(t.toString().contains("UnknownHostException")){
                    mView.showMessage(context.getString(R.string.connect_failed));
                }else{
                    mView.showMessage(t.toString());
                }
                // Logged after the message is shown, on both branches.
                Log.v("throw",t.toString());
            }
        });
    }
}
