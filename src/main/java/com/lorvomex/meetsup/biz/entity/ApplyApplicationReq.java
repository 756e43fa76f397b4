package com.lorvomex.meetsup.biz.entity;

/**
 * Body of an access request for an application from a client device.
 */
public class ApplyApplicationReq {

    private String appId;
    private String deviceId;
    private String reason;

    public ApplyApplicationReq(String appId, String deviceId, String reason) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.reason = reason;
    }
}
