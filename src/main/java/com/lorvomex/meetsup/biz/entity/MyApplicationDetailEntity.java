/*
 * Provides status, device name, IP and description getters, each returning one fixed literal.
 */
package com.lorvomex.meetsup.biz.entity;

public class MyApplicationDetailEntity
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

    public String getDescribe()
    {
        return "";
    }
}
