/*
 * Declares channel queries: a paged list filtered by ChannelReq, the user's free channels as a
 * plain List, and the user's channels summarized as one PayStatisticsEntity.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelReq;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * 接口：通道
 */
public interface IPayLinkModel {

    /**
     * Paging and filter values travel in the ChannelReq argument.
     */
    void usePage(ChannelReq req, LoadDataCallBack<PageResp<ChannelEntity>> callBack);

    /**
     * 我的赠送通道
     */
    void myFreeLink(LoadDataCallBack<List<FreeChannelEntity>> callBack);

    /**
     * 我的通道
     */
    void myLink(LoadDataCallBack<PayStatisticsEntity> callBack);
}
