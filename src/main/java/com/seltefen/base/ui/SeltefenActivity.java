/*
 * Base activity that joins the loading dialog with Retrofit call handling. biu enqueues a call
 * with its callback and returns it, getCalls lazily creates the tracked list, and cancel stops
 * each unfinished call in that list and empties it, which onDestroy runs. biu adds nothing to the
 * list, so only calls that callers put in getCalls() are cancelled.
 */
package com.seltefen.base.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.seltefen.base.net.Dispatcher;
import com.seltefen.base.net.INet;
import com.seltefen.base.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class SeltefenActivity extends AppCompatActivity implements INet, IView {

  public List<Call<?>> calls;
  private LoadingDialog dialog;

  private LoadingDialog getDialog() {
    if (dialog == null) {
      dialog = LoadingDialog.getInstance();
    }
    return dialog;
  }

  @Override
  public void showLoading() {
    getDialog().show(this);
  }

  @Override
  public void dismissLoading() {
    getDialog().dismiss();
  }

  /**
   * Affects only a dialog already showing, because each show builds a new dialog with
   * outside-touch cancel set to false.
   */
  public SeltefenActivity cancelable(boolean cancelable) {
    getDialog().cancelable(cancelable);
    return this;
  }

  @Override
  public <T> T getDispatcher(Class<T> dispatcher) {
    // Returns whatever the Dispatcher singleton's register gives for the requested class.
    return Dispatcher.getInstance().register(dispatcher);
  }

  @Override
  public <T> Call<T> biu(Call<T> call, Callback<T> callback) {
    call.enqueue(callback);
    return call;
  }

  @Override
  public List<Call<?>> getCalls() {
    if (calls == null) {
      calls = new ArrayList<>();
    }

    return calls;
  }

  @Override
  public void cancel() {
    for (Call<?> call : getCalls()) {
      // Already cancelled calls are skipped, and the list is cleared afterwards so cancel can run
      // again.
      if (!call.isCanceled()) {
        call.cancel();
      }
    }
    getCalls().clear();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cancel();
  }
}
