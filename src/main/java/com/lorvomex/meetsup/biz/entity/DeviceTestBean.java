/*
 * A device record filled by a single all-field constructor, changed through setters, and printable
 * through toString. Type, state and owner are plain ints and no value is checked.
 */
package com.lorvomex.meetsup.biz.entity;

public class DeviceTestBean {

    private int deviceType;
    private int devicesState;
    private String deviceName;
    private String deviceId;
    private int owner;

    /**
     * This is the only constructor, so every instance needs all five values up front. Order is
     * type, state, name, id, owner: the two leading ints and the trailing int can be swapped by
     * mistake without a compile error.
     */
    public DeviceTestBean(int deviceType, int devicesState, String deviceName, String deviceId, int owner) {
        this.deviceType = deviceType;
        this.devicesState = devicesState;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.owner = owner;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDevicesState() {
        return devicesState;
    }

    public void setDevicesState(int devicesState) {
        this.devicesState = devicesState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. For example, type 1, state 0,
        // name Cam, id 7 and owner 1 give DeviceTestBean{deviceType=1, devicesState=0,
        // deviceName='Cam', deviceId='7', owner=1}.
        return "DeviceTestBean{" +
                "deviceType=" + deviceType +
                ", devicesState=" + devicesState +
                ", deviceName='" + deviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", owner=" + owner +
                '}';
    }
}
