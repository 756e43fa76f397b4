package com.lorvomex.meetsup.biz.entity;

/**
 * A reply that carries one text.
 */
public class ContentStrResp {

    private String content;

    public String getContent() {
        return content;
    }
}
