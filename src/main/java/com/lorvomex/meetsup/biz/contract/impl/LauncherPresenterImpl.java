/*
 * Runs the startup version check: it fetches version info through the config model and either
 * offers an update or moves on. check compares the passed version code with the server's client
 * version, and a network failure shows a message and closes the screen after a delay.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.LauncherContract;
import com.lorvomex.meetsup.biz.contract.model.IConfigModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ConfigModelImpl;
import com.lorvomex.meetsup.biz.entity.VersionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LauncherPresenterImpl implements LauncherContract.Presenter {

    private LauncherContract.View view;
    private IConfigModel model;
    private boolean isConfigCity;
    private Context context;

    public LauncherPresenterImpl(LauncherContract.View view,Context context) {
        this.view = view;
        this.isConfigCity=false;
        this.model=new ConfigModelImpl();
        this.context=context;
    }


    @Override
    public void check(final String versionCode) {
        model.checkAppUpdate(new Callback<VersionInfo>() {
            @Override
            public void onResponse(Call<VersionInfo> call, Response<VersionInfo> response) {
                VersionInfo config=response.body();
                if(config!=null){
                    //版本比对，不一致就提示更新,否则移动到主页
                    if(!versionCode.equals(config.getClientVersion())){
                        view.showTipUpdateDialog(config.getClientFileName());
                    }else {
                        view.moveNext();
                    }

                }else {
                    view.showMessage(response.message());
                }
            }

        @Override
        public void onFailure(Call<VersionInfo> call, Throwable t) {
            // The throwable's text is searched for the exception name, so a host lookup failure
            // shows the localized connect_failed text while any other failure shows the raw
            // exception text.
            if(t.toString().contains("UnknownHostException")){
                view.showMessage(context.getString(R.string.connect_failed));
            }else {
                view.showMessage(t.toString());
            }
            // The view closes 3000 ms later through a Handler tied to the looper of the thread
            // running this callback.
            Log.v("throw",t.toString());
            //延时关闭界面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.finishView();
                }
            }, 3000);
        }
    });
    }

    private void finishNdShowMessage(String message){
        view.showMessage(message);
    }
}
