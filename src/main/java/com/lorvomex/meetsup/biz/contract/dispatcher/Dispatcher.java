/*
 * Turns a Retrofit HttpResult reply into LoadDataCallBack calls: createCallBack builds the
 * Retrofit Callback for one request, and dispatch sorts a received Response into success or error.
 */
package com.lorvomex.meetsup.biz.contract.dispatcher;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.net.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface Dispatcher<T> {
    Callback<HttpResult<T>> createCallBack(LoadDataCallBack<T> callBack);

    void dispatch(Call<HttpResult<T>> call,LoadDataCallBack<T> back, Response<HttpResult<T>> response);
}
