/*
 * A search request with keywords, a link type and paging info. linkType is a String here but an
 * int in FreeChannelEntity, so values passed between the two need conversion.
 */
package com.lorvomex.meetsup.biz.entity;

public class ChannelReq {

    private String keywords;

    private String linkType;

    private PageInfoBean pageInfo;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
