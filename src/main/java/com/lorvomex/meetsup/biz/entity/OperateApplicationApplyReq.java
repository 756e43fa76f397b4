package com.lorvomex.meetsup.biz.entity;

/**
 * Agrees to (1) or refuses (2) the access request with the given id.
 */
public class OperateApplicationApplyReq {

    private String id;
    private int state;

    public OperateApplicationApplyReq(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
