/*
 * Holds a free channel allowance: an end time as a string, an int link type and an int count in
 * nums. The ints default to 0 when never set, so a 0 can't be told apart from a missing value.
 */
package com.lorvomex.meetsup.biz.entity;

public class FreeChannelEntity {
    private String endTime;
    private int linkType;
    private int nums;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
