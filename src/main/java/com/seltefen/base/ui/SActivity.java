/*
 * Base activity for SContract.View: loading goes through the shared LoadingDialog shown on this
 * activity, messages are short toasts, and finishView finishes the activity.
 */
package com.seltefen.base.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seltefen.base.ui.contract.SContract;
import com.seltefen.base.ui.dialog.LoadingDialog;

public class SActivity extends AppCompatActivity implements SContract.View {

  private LoadingDialog sDialog;

  /**
   * Caches the process-wide LoadingDialog singleton, so dismissing here closes whichever dialog
   * any screen last showed.
   */
  private LoadingDialog getDialog() {
    if (sDialog == null) {
      sDialog = LoadingDialog.getInstance();
    }
    return sDialog;
  }

  @Override
  public void showLoading() {
    getDialog().show(this);
  }

  @Override
  public void dismissLoading() {
    getDialog().dismiss();
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showMessage(int resId) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finishView() {
    finish();
  }
}
