/*
 * Provides name and comment getters, each returning one fixed literal with no fields behind them.
 */
package com.lorvomex.meetsup.biz.entity;

public class MeEntity
{

    public String getName()
    {
        return "";
    }

    public String getComment()
    {
        return "";
    }
}
