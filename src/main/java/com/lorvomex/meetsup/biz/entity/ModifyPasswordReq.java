/*
 * Pairs the current and new password for the change request; both are fixed at construction, with
 * no getters.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * Body of the password change.
 */
public class ModifyPasswordReq {

    private String oldPwd;
    private String newPwd;

    public ModifyPasswordReq(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
