/*
 * Fetches the user's free channel links from the pay-link model for a refreshable list. refresh
 * resets pageNo and calls loadData, which on success refills dataSource and passes the rows to the
 * view; loadMore fetches nothing and reports an empty final batch.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.FreeChannelContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayLinkModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayLinkModelImpl;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class FreeChannelPresenterImpl implements FreeChannelContract.Presenter {

    private FreeChannelContract.View view;
    private IPayLinkModel model;
    private List<FreeChannelEntity> dataSource;

    private int pageNo=1;
    private int pageSize=Consts.PAGE_SIZE;

    public FreeChannelPresenterImpl(FreeChannelContract.View view) {
        this.view = view;
        this.model=new PayLinkModelImpl();
        this.dataSource=new ArrayList<>();
    }

    @Override
    public List<FreeChannelEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // myFreeLink is not paged: page 1 already holds every channel, so no more follow.
        view.showListData(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        // pageNo is only ever set to 1, so each successful load clears dataSource and the view
        // replaces its rows.
        pageNo=1;
        loadData();
    }

    private void loadData(){
        model.myFreeLink(new LoadDataCallBack<List<FreeChannelEntity>>() {
            @Override
            public void success(List<FreeChannelEntity> datas, String msg) {
                if(1==pageNo){
                    dataSource.clear();
                }
                dataSource.addAll(datas);
                view.showListData(1==pageNo, datas);
            }

            @Override
            public void error(String msg) {
                // A failed load keeps the previous rows in dataSource; the view is reset and shown
                // the message.
                view.resetState();
                view.showMessage(msg);
            }
        });
    }
}
