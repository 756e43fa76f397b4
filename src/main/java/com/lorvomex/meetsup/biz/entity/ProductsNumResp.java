/*
 * Carries one push about a change in product numbers: five int counts and a linkType string,
 * stored and read back through plain accessors.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 产品号变化的推送
 */
public class ProductsNumResp {

    /**
     * Counts read 0 when not set, and no setter rejects negative values or checks the counts
     * against one another.
     */
    private int effective;
    private int free;
    private int intime;
    /**
     * The only String field here; ProductsDetailsReq carries a field of the same name.
     */
    private String linkType;
    private int outtime;
    private int used;

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getIntime() {
        return intime;
    }

    public void setIntime(int intime) {
        this.intime = intime;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getOuttime() {
        return outtime;
    }

    public void setOuttime(int outtime) {
        this.outtime = outtime;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
