package com.lorvomex.meetsup.biz.entity;

/**
 * A bought channel (link).
 */
public class ChannelEntity {

    private String id;
    /**
     * Name of the application or meeting the channel is bound to.
     */
    private String name;
    private String linkType;
    private String endTime;
    /**
     * 0 expired, 1 nearly expired, 2 available (Consts.TIME_STATE_*).
     */
    private int timeState;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getTimeState() {
        return timeState;
    }
}
