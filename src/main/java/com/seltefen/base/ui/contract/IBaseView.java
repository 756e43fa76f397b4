/*
 * View contract that also receives its presenter, typed by T.
 */
package com.seltefen.base.ui.contract;

public interface IBaseView<T> extends SContract.View {
  void setPresenter(T presenter);
}
