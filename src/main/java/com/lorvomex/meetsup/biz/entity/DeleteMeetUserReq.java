/*
 * Names one member device to drop from a meeting by device, meeting and application id, each set
 * on its own and never read back.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * Body of the DELETE api/meetuser/delMeetUser request.
 */
public class DeleteMeetUserReq {

    private String deviceId;
    private String meetId;
    private String appId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
