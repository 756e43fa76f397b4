package com.lorvomex.meetsup.biz.entity;

/**
 * The logged-in user. Stored as JSON in SharedPreferences; token is filled only by the login and
 * regist replies.
 */
public class UserInfoResp {

    private String id;
    private String account;
    private String name;
    private String remark;
    /**
     * Relative path of the uploaded head image.
     */
    private String icon;
    private String token;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToken() {
        return token;
    }
}
