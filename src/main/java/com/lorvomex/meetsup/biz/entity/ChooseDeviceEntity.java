/*
 * Provides device name and status getters, each returning one fixed literal with no stored state.
 */
package com.lorvomex.meetsup.biz.entity;

public class ChooseDeviceEntity
{

    public String getDeviceName()
    {
        return "";
    }

    public String getStatus()
    {
        return "";
    }
}
