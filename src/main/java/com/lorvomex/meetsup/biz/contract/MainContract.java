/*
 * Declares only a Presenter, which does not extend IBasePresenter, with getUnHandleNum.
 */
package com.lorvomex.meetsup.biz.contract;

public interface MainContract {

    interface Presenter {

        void getUnHandleNum();
    }
}
