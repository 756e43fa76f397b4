package com.lorvomex.meetsup.biz.entity;

/**
 * An access request to one of my applications; also the filter of api/apply/list (only
 * pageInfo set).
 */
public class ApplyAccessEntity {

    private String id;
    private String appName;
    private String deviceName;
    private String userAccount;
    private String reason;
    /**
     * 0 waiting, 1 agreed, 2 refused. Boxed, so the empty filter sends no state.
     */
    private Integer state;
    private PageInfoBean pageInfo;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getReason() {
        return reason;
    }

    public Integer getState() {
        return state;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
