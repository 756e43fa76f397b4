/*
 * Pages through access usage records, filtered by a link type and keywords. setType and
 * setKeywords only store the filters; the next refresh or loadMore sends them, with the page
 * number, in a ChannelReq to usePage. Page 1 replaces dataSource, and later pages are appended to
 * it.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ChannelContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayLinkModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayLinkModelImpl;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelReq;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * App接入能力接入记录Presenter实现类
 */

public class ChannelPresenterImpl implements ChannelContract.Presenter {

    private ChannelContract.View view;
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    /**
     * Both filters start as empty strings rather than null and are sent as they are.
     */
    private String type = "";
    private String keywords = "";

    private List<ChannelEntity> dataSource;

    private IPayLinkModel model;

    public ChannelPresenterImpl(ChannelContract.View view) {
        this.view = view;
        dataSource = new ArrayList<>();

        model = new PayLinkModelImpl();
    }

    @Override
    public List<ChannelEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // After type or keywords change, refresh should be used, so that page 1 clears the rows
        // loaded under the old filters.
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    private void loadData() {

        // The request is rebuilt on every load from the current filter fields, so the latest
        // setType and setKeywords values apply.
        ChannelReq req = new ChannelReq();
        req.setLinkType(type);
        req.setKeywords(keywords);
        req.setPageInfo(new PageInfoBean(pageNo));
        model.usePage(req, new LoadDataCallBack<PageResp<ChannelEntity>>() {
            @Override
            public void success(PageResp<ChannelEntity> result, String message) {

                if (1 == pageNo) {

                    dataSource.clear();
                }

                dataSource.addAll(result.getDataList());
                // The view gets only the newly loaded items, plus whether they start a fresh list.
                view.showListData(1 == pageNo, result.getDataList());
            }

            @Override
            public void error(String message) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;

                view.showMessage(message);
                view.resetState();
            }
        });
    }
}
