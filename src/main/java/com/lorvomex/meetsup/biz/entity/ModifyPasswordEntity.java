/*
 * Provides old, new and confirm password accessors. The setters keep nothing, and the three
 * getters return the same fixed literal.
 */
package com.lorvomex.meetsup.biz.entity;

public class ModifyPasswordEntity
{

    public String getConfirmNewPwd()
    {
        return "";
    }

    public void setNewPwd(String newPwd)
    {

    }

    public void setConfirmNewPwd(String confirmNewPwd)
    {

    }

    public String getOldPwd()
    {
        return "";
    }

    public String getNewPwd()
    {
        return "";
    }

    public void setOldPwd(String oldPwd)
    {

    }
}
