package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.NotificationsContract;

/**
 * Holds only the view. This presenter sends no requests.
 */
public class NotificationsPresenterImpl implements NotificationsContract.Presenter {
    private NotificationsContract.View mView;
    private Object model;

    public NotificationsPresenterImpl(NotificationsContract.View view) {
        this.mView = view;
        this.model = new Object();
    }
}
