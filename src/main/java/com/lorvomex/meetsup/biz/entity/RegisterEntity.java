/*
 * Account and password accessors with no state behind them: both getters return an empty string,
 * and both setters ignore their input.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 注册
 */
public class RegisterEntity {
    public String getAccount() {
        return "";
    }

    public void setAccount(String account) {

    }

    public String getPwd() {
        return "";
    }

    public void setPwd(String password) {

    }
}
