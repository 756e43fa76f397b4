/*
 * Settings holder whose getVersion always returns an empty string.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 系统设置
 */
public class SettingEntity {
    public String getVersion(){
        return "";
    }
}
