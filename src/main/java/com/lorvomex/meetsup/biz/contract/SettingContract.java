/*
 * Pairs a settings view with a presenter whose checkUpdateInfo returns nothing, so any VersionInfo
 * reaches the view through fillUpdateInfo.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.VersionInfo;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface SettingContract {
    interface View extends IBaseView<Presenter> {
        void fillUpdateInfo(VersionInfo info);
    }

    interface Presenter extends IBasePresenter {
        void checkUpdateInfo();
    }
}
