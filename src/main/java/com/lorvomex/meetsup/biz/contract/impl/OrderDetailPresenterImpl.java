/*
 * Shows one bill and the channel entries of that bill. The constructor keeps only the bill id and
 * pushes the bill header to the view at once. refresh fetches the entries with getDetail and
 * replaces dataSource, while loadMore never sends a request.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.OrderDetailContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayBillModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayBillModelImpl;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenterImpl implements OrderDetailContract.Presenter {
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private OrderDetailContract.View view;
    private List<ChannelEntity> dataSource;
    private IPayBillModel model;
    private String billId;

    /**
     * bean must be non-null: its id is read here, and showBillInfo is called before any load.
     */
    public OrderDetailPresenterImpl(OrderDetailContract.View view, BillBean bean) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.model = new PayBillModelImpl();
        this.billId = bean.getId();
        this.view.showBillInfo(bean);
    }

    @Override
    public List<ChannelEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // getDetail is not paged: page 1 already holds every channel of the bill, so no more follow.
        view.showListData(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void getBillDetail() {

    }

    private void loadData() {
        model.getDetail(billId, new LoadDataCallBack<List<ChannelEntity>>() {
            @Override
            public void success(List<ChannelEntity> data, String msg) {
                // Loading is dismissed on both outcomes; on error the previous entries stay in
                // dataSource.
                view.dismissLoading();
                // The list is cleared first so repeated refreshes don't duplicate channels.
                dataSource.clear();
                dataSource.addAll(data);
                // Passed as a first page (true), matching a refresh.
                view.showListData(true, data);
            }

            @Override
            public void error(String msg) {
                view.dismissLoading();
                view.showMessage(msg);
                view.resetState();
            }
        });
    }
}
