/*
 * Holds the notifications view passed in at construction; the presenter defines nothing beyond
 * storing it.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.NotificationsContract;

public class NotificationsPresenterImpl implements NotificationsContract.Presenter {
    private NotificationsContract.View mView;

    public NotificationsPresenterImpl(NotificationsContract.View view) {
        this.mView = view;
    }
}
