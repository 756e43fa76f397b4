/*
 * Holds the login account and password, fixed in the constructor and never read back.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * Body of api/user/login.
 */
public class LoginReq {

    private String account;
    private String pwd;

    public LoginReq(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }
}
