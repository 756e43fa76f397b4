/*
 * A mutable request that pairs a meeting's id with a mid value. Both fields stay null until their
 * setters run.
 */
package com.lorvomex.meetsup.biz.entity;

public class AddMeetUserReq {

    private String meetId;
    private String mid;

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
