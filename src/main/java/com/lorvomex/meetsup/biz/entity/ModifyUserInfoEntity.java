/*
 * Has nickname and info accessors plus an account getter with no setter. The setters keep nothing
 * and every getter returns one fixed literal.
 */
package com.lorvomex.meetsup.biz.entity;

public class ModifyUserInfoEntity
{

    public void setNickName(String nickName)
    {

    }

    public String getAccount()
    {
        return "";
    }

    public void setInfo(String info)
    {

    }

    public String getNickName()
    {
        return "";
    }

    public String getInfo()
    {
        return "";
    }
}
