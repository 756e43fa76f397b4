/*
 * A response holder for three phone-number strings: an admin contact, a general contact and a
 * sending number. Values are stored as given with no format check, and each is null until set.
 */
package com.lorvomex.meetsup.biz.entity;

public class ConfigRespDto {
    private String adminContactPhone;
    private String contactPhone;
    private String sendPhoneNum;

    public String getAdminContactPhone() {
        return adminContactPhone;
    }

    public void setAdminContactPhone(String adminContactPhone) {
        this.adminContactPhone = adminContactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSendPhoneNum() {
        return sendPhoneNum;
    }

    public void setSendPhoneNum(String sendPhoneNum) {
        this.sendPhoneNum = sendPhoneNum;
    }
}
