/*
 * Provides IP, port, name, description and mode accessors. The setters keep nothing, the getters
 * return one fixed literal, and getAppMode has no matching setter.
 */
package com.lorvomex.meetsup.biz.entity;

public class ModifyApplicationEntity
{

    public String getIP()
    {
        return "";
    }

    public void setDescribe(String describe)
    {

    }

    public String getPort()
    {
        return "";
    }

    public void setApplicationName(String applicationName)
    {

    }

    public String getDescribe()
    {
        return "";
    }

    public void setPort(String port)
    {

    }

    public void setIP(String ip)
    {

    }

    public String getAppMode()
    {
        return "";
    }

    public String getApplicationName()
    {
        return "";
    }
}
