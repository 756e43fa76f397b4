package com.lorvomex.meetsup.biz.entity;

/**
 * Body of api/scan/get: the scanned text.
 */
public class ScanCodeReq {

    private String code;

    public ScanCodeReq(String code) {
        this.code = code;
    }
}
