/*
 * A request naming a device and a user account, with an int operation code in oprate. No codes are
 * defined or range-checked here, and the int is 0 when never set.
 */
package com.lorvomex.meetsup.biz.entity;

public class DeviceManagerReq {

    private String deviceId;
    private int oprate;
    private String userAccount;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getOprate() {
        return oprate;
    }

    public void setOprate(int oprate) {
        this.oprate = oprate;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
