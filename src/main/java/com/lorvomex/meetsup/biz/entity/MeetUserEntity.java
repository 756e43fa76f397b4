/*
 * One meeting member row as the server sends it; only getters exist, so nothing in the client
 * changes these values.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * A member device of a meeting.
 */
public class MeetUserEntity {

    private String deviceId;
    private String meetId;
    private String mid;
    private String deviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMid() {
        return mid;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
