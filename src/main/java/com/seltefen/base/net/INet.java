/*
 * Contract for a network facade that creates services, enqueues tracked calls, lists them and
 * cancels them all.
 */
package com.seltefen.base.net;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 *
 * @ClassName: INet
 */
public interface INet {

    public <T> T getDispatcher(Class<T> t);

    public <T> Call<T> biu(Call<T> call, Callback<T> callback);

    public void cancel();

    public List<Call<?>> getCalls();
}
