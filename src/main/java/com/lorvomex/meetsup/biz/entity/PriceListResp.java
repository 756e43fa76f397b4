package com.lorvomex.meetsup.biz.entity;

/**
 * One row of the price list (getPriceList, which no screen calls). The server sends id, months,
 * price and currency; nothing reads them yet.
 */
public class PriceListResp {
}
