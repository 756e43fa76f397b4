/*
 * Provides six string getters for status, device name, IP address, chosen device, description and
 * access count. Each getter returns the same fixed literal and there are no fields, so every
 * instance reads the same.
 */
package com.lorvomex.meetsup.biz.entity;

public class AccessApplicationDetailEntity
{

    public String getStatus()
    {
        return "";
    }

    public String getDeviceName()
    {
        return "";
    }

    public String getIpAddress()
    {
        return "";
    }

    public String getChooseDeviceName()
    {
        return "";
    }

    public String getDescribe()
    {
        return "";
    }

    public String getAccessCount()
    {
        return "";
    }
}
