/*
 * Groups the view contract that the base screens implement with an empty presenter interface.
 */
package com.seltefen.base.ui.contract;

public interface SContract {

  public interface View {

    void showLoading();

    void dismissLoading();

    void showMessage(String message);

    void showMessage(int resId);

    void finishView();
  }

  public interface Presenter {

  }
}
