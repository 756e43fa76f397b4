/*
 * Declares one call that sends a ScanCodeReq and delivers the matching ScanCodeResp through a
 * LoadDataCallBack.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ScanCodeReq;
import com.lorvomex.meetsup.biz.entity.ScanCodeResp;

public interface IScanModel {

    void getScanCode(ScanCodeReq scanCodeReq, LoadDataCallBack<ScanCodeResp> callBack);
}
