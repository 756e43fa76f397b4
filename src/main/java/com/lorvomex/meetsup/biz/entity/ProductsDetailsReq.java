/*
 * Request holder for product details: six String identifiers and a PageInfoBean paging value, all
 * stored and returned as given through plain accessors.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 产品详情的请求
 */
public class ProductsDetailsReq {

    /**
     * Every String field starts as null, and the setters take null or empty values unchanged, so
     * any check on required identifiers has to happen where the request is built or sent.
     */
    private String appName;
    private String clientUser;
    private String deviceMid;
    private String linkType;
    private String pcMid;
    private String userId;
    /**
     * The same paging type that PayOrderReq carries.
     */
    private PageInfoBean pageInfo;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getClientUser() {
        return clientUser;
    }

    public void setClientUser(String clientUser) {
        this.clientUser = clientUser;
    }

    public String getDeviceMid() {
        return deviceMid;
    }

    public void setDeviceMid(String deviceMid) {
        this.deviceMid = deviceMid;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPcMid() {
        return pcMid;
    }

    public void setPcMid(String pcMid) {
        this.pcMid = pcMid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
