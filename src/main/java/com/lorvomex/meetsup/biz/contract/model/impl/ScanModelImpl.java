/*
 * Forwards a scan request to ApiService.ScanApiController and delivers the result through a
 * LoadDataCallBack adapted by DispatcherFactory, with no state held.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IScanModel;
import com.lorvomex.meetsup.biz.entity.ScanCodeReq;
import com.lorvomex.meetsup.biz.entity.ScanCodeResp;

/**
 * Has no fields; its single method does the whole job.
 */
public class ScanModelImpl implements IScanModel {
    /**
     * 获取扫码信息
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void getScanCode(ScanCodeReq req, LoadDataCallBack<ScanCodeResp> loadDataCallBack) {
        // req is passed on unchanged, and the callback receives one ScanCodeResp.
        ApiService.ScanApiController.getScanCode(req,DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
