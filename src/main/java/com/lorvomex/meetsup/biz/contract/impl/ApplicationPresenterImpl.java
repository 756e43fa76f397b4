/*
 * Holds the view for the application screen; it adds no presenter behaviour beyond keeping that
 * reference.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ApplicationContract;

/**
 * 应用Presenter实现类
 */

public class ApplicationPresenterImpl implements ApplicationContract.Presenter {

    private ApplicationContract.View view;

    public ApplicationPresenterImpl(ApplicationContract.View view) {
        this.view = view;
    }
}
