package com.seltefen.base.ui;

/**
 * Minimal loading contract, implemented by SeltefenActivity and SeltefenFragment.
 */
public interface IView {

  void showLoading();

  void dismissLoading();

}
