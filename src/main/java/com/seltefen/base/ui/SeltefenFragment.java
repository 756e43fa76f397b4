/*
 * Fragment version of the call-tracking base screen. biu enqueues a call and returns it, getCalls
 * lazily creates the tracked list, and cancel stops each unfinished call in it and empties it. The
 * loading dialog is shown on the host activity. biu adds nothing to the list, so only calls that
 * callers put in getCalls() are cancelled.
 */
package com.seltefen.base.ui;

import androidx.fragment.app.Fragment;

import com.seltefen.base.net.Dispatcher;
import com.seltefen.base.net.INet;
import com.seltefen.base.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class SeltefenFragment extends Fragment implements INet, IView {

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
    getDialog().show(getActivity());
  }

  @Override
  public void dismissLoading() {
    getDialog().dismiss();
  }

  /**
   * Affects only a dialog already showing, because each show builds a new dialog with
   * outside-touch cancel set to false.
   */
  public SeltefenFragment cancelable(boolean cancelable) {
    getDialog().cancelable(cancelable);
    return this;
  }

  @Override
  public <T> T getDispatcher(Class<T> dispatcher) {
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

  /**
   * Cancelling here ties the calls to the view rather than to the fragment, so a fragment that
   * comes back from the back stack starts with an empty list.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    cancel();
  }
}
