package com.lorvomex.meetsup.biz.entity;

/**
 * Body of api/meet/addMeet.
 */
public class AddMeetReq {

    /**
     * Mid of the meeting server.
     */
    private String mid;
    /**
     * 1 when joining needs approval.
     */
    private int check;
    private String name;
    private int meetnum;
    private String createdTime;
    /**
     * "video" for HS servers, "video2" for HP servers.
     */
    private String union;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMeetnum(int meetnum) {
        this.meetnum = meetnum;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUnion(String union) {
        this.union = union;
    }
}
