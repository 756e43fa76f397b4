package com.lorvomex.meetsup.biz.entity;

/**
 * Body of api/device/add. The device is added by its mid; lat and lng are set only when a
 * location is saved.
 */
public class AddDeviceReq {

    private String mid;
    private String name;
    private int type;
    private String lat;
    private String lng;

    public AddDeviceReq(String mid, String name, int type) {
        this.mid = mid;
        this.name = name;
        this.type = type;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
