package com.lorvomex.meetsup.biz.entity;

/**
 * Removes a client device's access to an application.
 */
public class RemoveClientReq {

    private String appId;
    private String deviceId;

    public RemoveClientReq(String appId, String deviceId) {
        this.appId = appId;
        this.deviceId = deviceId;
    }
}
