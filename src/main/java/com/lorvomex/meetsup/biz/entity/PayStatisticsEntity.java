/*
 * Mutable holder of five int counters for pay statistics, each with a getter and setter that do no
 * checks, so a counter that was never set reads as 0.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 支付统计
 */
public class PayStatisticsEntity {

    private int freeNum;
    private int nearNum;
    private int outNum;
    /**
     * Nothing here ties totalNum to the other four counters: no sum is computed or checked, so
     * whoever fills this object sets each counter on its own.
     */
    private int totalNum;
    private int useNum;

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public int getNearNum() {
        return nearNum;
    }

    public void setNearNum(int nearNum) {
        this.nearNum = nearNum;
    }

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }
}
