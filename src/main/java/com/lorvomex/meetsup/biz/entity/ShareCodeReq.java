package com.lorvomex.meetsup.biz.entity;

/**
 * Looks an application up by its share code.
 */
public class ShareCodeReq {

    private String shareCode;

    public ShareCodeReq(String shareCode) {
        this.shareCode = shareCode;
    }
}
