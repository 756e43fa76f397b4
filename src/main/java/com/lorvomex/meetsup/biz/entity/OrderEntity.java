package com.lorvomex.meetsup.biz.entity;

/**
 * 恋恋订单详情
 */
public class OrderEntity {
}
