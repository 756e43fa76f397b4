/*
 * Account and password accessors. The setters keep nothing and the getters return one fixed
 * literal, so a set value is not read back.
 */
package com.lorvomex.meetsup.biz.entity;

public class LoginEntity
{

    public void setAccount(String account)
    {

    }

    public void setPwd(String pwd)
    {

    }

    public String getAccount()
    {
        return "";
    }

    public String getPwd()
    {
        return "";
    }
}
