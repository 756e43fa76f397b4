/*
 * Fragment version of the base view: the shared LoadingDialog is shown on the host activity,
 * messages are long toasts, and finishView runs the host's back handling instead of finishing it.
 */
package com.seltefen.base.ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seltefen.base.ui.contract.SContract;
import com.seltefen.base.ui.dialog.LoadingDialog;

public class SFragment extends Fragment implements SContract.View {

  private LoadingDialog sDialog;

  private LoadingDialog getDialog() {
    if (sDialog == null) {
      sDialog = LoadingDialog.getInstance();
    }
    return sDialog;
  }

  @Override
  public void showLoading() {
    // getActivity() is null while the fragment is detached, so these calls need it attached.
    getDialog().show(getActivity());
  }

  @Override
  public void dismissLoading() {
    getDialog().dismiss();
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showMessage(int resId) {
    Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void finishView() {
    getActivity().onBackPressed();
  }
}
