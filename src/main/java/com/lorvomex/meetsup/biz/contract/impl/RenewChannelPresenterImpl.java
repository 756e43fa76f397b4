/*
 * Loads the paged channel list for the renewal page and keeps the rows loaded so far in
 * dataSource. refresh resets to page 1 and loadMore moves to the next page. Both build a
 * ChannelReq from the current type, keywords and page number and query the pay-link model. setType
 * and setKeywords only store values, so they take effect on the next refresh or loadMore. The view
 * reads the same list through getDataSource and gets each new page through showListData.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.RenewChannelContract;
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
 * 续费页面的业务逻辑实现
 *
 */
public class RenewChannelPresenterImpl implements RenewChannelContract.Presenter {

    //持有和view、model的引用
    private RenewChannelContract.View view;
    private IPayLinkModel model;

    //持有一份数据源
    private List<ChannelEntity> dataSource;

    //定义一下“页数”、“每页显示数量”、“搜索关键字”、“搜索类型（云网通或是会商通）”四个变量
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    /**
     * Empty strings, not null, are sent until the view sets a type or keywords.
     */
    private String keywords = "";
    private String type = "";

    public RenewChannelPresenterImpl(RenewChannelContract.View view){
        this.view = view;
        dataSource = new ArrayList<>();
        model = new PayLinkModelImpl();
    }

    //返回数据源
    @Override
    public List<ChannelEntity> getDataSource() {

        // Returns the live list, not a copy, so the view sees rows added or cleared by later
        // loads.
        return dataSource;
    }

    //加载更多
    @Override
    public void loadMore() {
        // The page number moves forward before the request is sent; the error callback moves it
        // back if the request fails.
        ++pageNo;
        loadData();
    }

    //刷新
    @Override
    public void refresh() {
        // Going back to 1 makes the success callback clear dataSource before it adds the first
        // page.
        pageNo = 1;
        loadData();
    }

    //设置搜索类型
    @Override
    public void setType(String type) {
        this.type = type;
    }

    //设置搜索关键字
    @Override
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    private void loadData(){
        //构建请求参数
        ChannelReq req = new ChannelReq();
        req.setLinkType(type);
        req.setKeywords(keywords);

        //构建分页信息
        PageInfoBean bean = new PageInfoBean(pageNo);
        req.setPageInfo(bean);
        model.usePage(req, new LoadDataCallBack<PageResp<ChannelEntity>>() {
            @Override
            public void success(PageResp<ChannelEntity> data, String msg) {


                //如果是第一页的话，需要先清空dataSource
                if(1 == pageNo){
                    // pageNo is read when the response arrives, not when the request was built, so
                    // it reflects any refresh or loadMore made in between.
                    dataSource.clear();
                }

                // Pages are appended in arrival order: page 1 with 10 rows then page 2 with 10
                // leaves 20 rows. The view's flag below is true only for page 1.
                dataSource.addAll(data.getDataList());
                //将最新数据返回给view
                view.showListData(1==pageNo, data.getDataList());
            }

            @Override
            public void error(String msg) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;
                // On failure dataSource is left unchanged and the list state is reset.
                view.showMessage(msg);
                //重置列表状态
                view.resetState();
            }
        });
    }
}
