package com.lorvomex.meetsup.biz.entity;

/**
 * A client device that has access to an application (one row of api/app/getClients).
 */
public class AccessUserEntity {

    private String appId;
    private String deviceId;
    private String account;
    private String deviceName;

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccount() {
        return account;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
