package com.lorvomex.meetsup.biz.entity;

/**
 * 消息
 */
public class NotificationsEntity {
}
