package com.lorvomex.meetsup.biz.entity;

/**
 * Renames the device with the given mid.
 */
public class UpdateDeviceReq {

    private String mid;
    private String name;

    public UpdateDeviceReq(String mid, String name) {
        this.mid = mid;
        this.name = name;
    }
}
