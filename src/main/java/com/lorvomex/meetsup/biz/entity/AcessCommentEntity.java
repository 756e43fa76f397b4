/*
 * A CommentEntity subtype that adds no members, so it behaves exactly as its parent.
 */
package com.lorvomex.meetsup.biz.entity;

public class AcessCommentEntity extends CommentEntity
{
}
