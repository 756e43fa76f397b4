/*
 * A singleton that creates API services through Dispatcher and enqueues calls while recording
 * them, so that cancel can stop every call started through biu.
 */
package com.seltefen.base.net;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 *
 * @ClassName: SNet
 */
public class SNet implements INet {
    private static SNet ourInstance = new SNet();

    public static SNet getInstance() {
        return ourInstance;
    }

    /**
     * Created lazily by getCalls; reading this public field directly may see null.
     */
    public List<Call<?>> calls;

    private SNet() {
    }

    @Override
    public <T> T getDispatcher(Class<T> t) {
        return Dispatcher.getInstance().register(t);
    }

    @Override
    public <T> Call<T> biu(Call<T> call, Callback<T> callback) {
        // Finished calls are not removed; the list grows until cancel clears it.
        getCalls().add(call);
        call.enqueue(callback);
        return call;
    }

    @Override
    public void cancel() {
        for (Call<?> call : getCalls()) {
            if (!call.isCanceled())
                call.cancel();
        }
        calls.clear();

    }

    @Override
    public List<Call<?>> getCalls() {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        return calls;
    }
}
