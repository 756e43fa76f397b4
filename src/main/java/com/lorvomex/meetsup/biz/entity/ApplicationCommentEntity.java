/*
 * A CommentEntity subtype that adds name, time and comment getters, each returning one fixed
 * literal.
 */
package com.lorvomex.meetsup.biz.entity;

public class ApplicationCommentEntity extends CommentEntity
{

    public String getName()
    {
        return "";
    }

    public String getTime()
    {
        return "";
    }

    public String getComment()
    {
        return "";
    }
}
