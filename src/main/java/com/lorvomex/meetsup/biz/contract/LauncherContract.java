/*
 * Declares the View/Presenter pair for a launch screen. The Presenter checks a version code
 * string, and the View can show a forced or a tip update dialog with a message, or move on.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface LauncherContract {
    interface View extends IBaseView<Presenter> {
        void showForceUpdateDialog(String msg);

        void showTipUpdateDialog(String msg);

        void moveNext();

    }

    interface Presenter extends IBasePresenter {
        void check(String versionCode);
    }
}
