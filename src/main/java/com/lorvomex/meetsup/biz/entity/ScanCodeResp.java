/*
 * Holds the result of a QR code scan as a JSON string plus an int result type, both stored and
 * read back unchanged.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * 扫描二维码返回的结果
 */
public class ScanCodeResp {

    private String resultJson;
    private int resultType;

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
