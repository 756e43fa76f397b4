/*
 * Has the same name and type accessor pair as AddDeviceEntity. The setters store nothing and the
 * getters return one fixed literal.
 */
package com.lorvomex.meetsup.biz.entity;

public class ModifyDeviceEntity
{
    public String getName()
    {
        return "";
    }

    public void setName(String name)
    {

    }

    public String getType()
    {
        return "";
    }

    public void setType(String type)
    {

    }
}
