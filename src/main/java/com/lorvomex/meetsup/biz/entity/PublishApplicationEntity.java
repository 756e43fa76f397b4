/*
 * Has accessors for an application name, IP, port, mapping port, description and app mode, but
 * every getter returns an empty string and every setter ignores its argument, so nothing set here
 * can be read back.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 发布应用
 */
public class PublishApplicationEntity {
    public String getApplicationName() {
        return "";
    }

    public void setApplicationName(String applicationName) {

    }

    public String getIP() {
        return "";
    }

    public void setIP(String ip) {

    }

    public String getPort() {
        return "";
    }

    public void setPort(String port) {

    }

    public String getMapingPort() {
        return "";
    }

    public void setMapingPort(String mapingPort) {

    }

    public String getDescribe() {
        return "";
    }

    public void setDescribe(String describe) {

    }

    public String getAppMode(){
        return "";
    }
}
