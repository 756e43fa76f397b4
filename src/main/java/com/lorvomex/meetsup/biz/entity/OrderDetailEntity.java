package com.lorvomex.meetsup.biz.entity;

/**
 * 支付订单详情
 */
public class OrderDetailEntity {
}
