/*
 * Process-wide singleton owning one loading Dialog in the static _dialog field. show replaces any
 * visible dialog with a new one on the given context, dismiss closes it and drops both references,
 * and cancelable adjusts the current dialog.
 */
package com.seltefen.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.seltefen.base.R;

public class LoadingDialog implements DialogInterface.OnCancelListener {

  public static Dialog _dialog;
  private Context context;
  private static LoadingDialog instance = new LoadingDialog();

  private LoadingDialog() {
  }

  public static LoadingDialog getInstance() {
    return instance;
  }

  public void show(Context context) {
    this.context = context;
    // A dialog still visible, possibly from another screen, is closed first, so at most one shows.
    if (_dialog != null && _dialog.isShowing()) {
      _dialog.dismiss();
    }
    // A new Dialog is built on every show because the context passed in may differ from the last
    // one.
    _dialog = new Dialog(context, R.style.seltefenDialogTheme);
    _dialog.setContentView(R.layout.loading_dialog);
    _dialog.setCanceledOnTouchOutside(false);
    // The back key can still cancel it, but onCancel does nothing, so _dialog keeps the cancelled
    // dialog until dismiss or the next show.
    _dialog.setOnCancelListener(this);
    if (!_dialog.isShowing()) {
      _dialog.show();
    }
  }

  public void dismiss() {
    if (_dialog != null && _dialog.isShowing()) {
      _dialog.dismiss();
    }
    // Dropped once dismissed, so neither keeps the activity that showed it.
    _dialog = null;
    context = null;
  }

  public void cancelable(boolean cancelable) {
    if (_dialog != null) {
      _dialog.setCanceledOnTouchOutside(cancelable);
    }
  }

  @Override public void onCancel(DialogInterface dialog) {

  }
}
