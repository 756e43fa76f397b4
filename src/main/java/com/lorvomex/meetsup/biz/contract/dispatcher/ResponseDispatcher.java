/*
 * Bridges Retrofit callbacks to LoadDataCallBack. The Callback from createCallBack hands every
 * received reply to dispatch, and a transport failure to a fixed connection message. dispatch
 * calls success only for a 2xx reply whose body has result 200; each other outcome, whether
 * transport failure, non-200 result or non-2xx status, ends in error(), which forwards the message
 * to the callback.
 */
package com.lorvomex.meetsup.biz.contract.dispatcher;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.net.HttpResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseDispatcher<T> implements Dispatcher<T> {

    @Override
    public Callback<HttpResult<T>> createCallBack(final LoadDataCallBack<T> callBack) {
        return new Callback<HttpResult<T>>() {
            @Override
            public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
                dispatch(call,callBack, response);
            }

            @Override
            public void onFailure(Call<HttpResult<T>> call, Throwable t) {
                // Throwable.getMessage can be null, so toString supplies a non-null text for the
                // contains checks below.
                String msg = t.getMessage();
                if(msg == null){
                    msg = t.toString();
                }
                if(!msg.contains("failed to connect to") && !msg.contains("Failed to connect to")){
                    Log.v("error","Failed to connect to the sever!");
                }
                // The caller always receives this same fixed text, whatever the throwable said;
                // its own message only decides whether the log line above is written.
                error(call,callBack,"Failed to connect to the sever!");
            }
        };
    }

    @Override
    public void dispatch(Call<HttpResult<T>> call, LoadDataCallBack<T> back, Response<HttpResult<T>> response) {
        if (response.isSuccessful()) {
            // HTTP success alone is not enough: the server's own result code must be 200, e.g. a
            // 200 reply with result 401 goes to error with the body's msg.
            if (response.body().getResult() == 200) {
                back.success(response.body().getData(), response.body().getMsg());
            } else {
                // Concatenating with an empty string turns a null msg into the text "null" rather
                // than passing null on.
                error(call,back,""+response.body().getMsg());
            }
        } else {
            // For a non-2xx response, the error body is parsed as an HttpResult and its msg is
            // passed on; an empty, unreadable or non-JSON body (a gateway's page) fails as
            // "Server Error!", as ResponseInterceptor names non-2xx replies.
            String msg = "Server Error!";
            try {
                String string = response.errorBody().string();
                HttpResult result = new Gson().fromJson(string, HttpResult.class);
                if (result != null) msg = result.getMsg();
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            error(call,back,msg);
        }
    }

    /**
     * Every failure path funnels through this public method, so a subclass overriding it changes
     * how transport failures, non-200 results and non-2xx replies all reach the callback.
     */
    public void error(Call<HttpResult<T>> call,LoadDataCallBack<T> back,String msg){
        back.error(msg);
    }
}
