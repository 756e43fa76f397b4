package com.lorvomex.meetsup.biz.entity;

/**
 * A comment on an application: the body of api/eval/save, the filter of api/eval/getPageByApp and
 * one row of its reply. Not final: AcessCommentEntity and ApplicationCommentEntity extend it, so
 * it declares no getName(), getTime() or getComment().
 */
public class CommentEntity {

    private String appId;
    private String eval;
    private Float score;
    /**
     * Score filter of the list request; null means all scores.
     */
    private Integer gradle;
    private String userAccount;
    private String createdTime;
    private PageInfoBean pageInfo;

    public CommentEntity() {
    }

    public CommentEntity(String appId, Integer gradle) {
        this.appId = appId;
        this.gradle = gradle;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEval() {
        return eval;
    }

    public void setEval(String eval) {
        this.eval = eval;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
