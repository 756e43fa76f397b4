/*
 * Same shape as LoginReq: the account and password are set once in the constructor and have no
 * accessors.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * Body of api/user/regist.
 */
public class RegisterReq {

    private String account;
    private String pwd;

    public RegisterReq(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }
}
