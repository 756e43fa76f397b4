/*
 * Presenter type that adds no methods to SContract.Presenter.
 */
package com.seltefen.base.ui.contract;

public interface IBasePresenter extends SContract.Presenter {

}
