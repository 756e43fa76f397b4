/*
 * Presents the user's bills as a paged list. refresh sets the page counter to 1 and loadMore
 * raises it. loadData then sends that page to mybill, with the current time as the month. The
 * callback clears dataSource for page 1, appends otherwise, and gives the view just the new page.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.OrderContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayBillModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayBillModelImpl;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.biz.entity.PayOrderReq;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenterImpl implements OrderContract.Presenter {
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private OrderContract.View view;
    private List<BillBean> dataSource;
    private IPayBillModel model;

    public OrderPresenterImpl(OrderContract.View view) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.model = new PayBillModelImpl();
    }

    @Override
    public List<BillBean> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    private void loadData() {
        PayOrderReq req = new PayOrderReq();
        req.setPageInfo(new PageInfoBean(pageNo));
        // The month field is set from System.currentTimeMillis() on every request, whether for
        // page 1 or a later page.
        req.setMonthTime(System.currentTimeMillis());
        model.mybill(req, new LoadDataCallBack<PageResp<BillBean>>() {
            @Override
            public void success(PageResp<BillBean> data, String msg) {
                // With page 1 returning 10 bills and page 2 returning 4, dataSource ends with 14,
                // and the second showListData call gets false and only the 4 new bills.
                if (1 == pageNo) {
                    dataSource.clear();
                }
                dataSource.addAll(data.getDataList());
                view.showListData(1 == pageNo, data.getDataList());
            }

            @Override
            public void error(String msg) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;
                view.resetState();
                view.showMessage(msg);
            }
        });
    }
}
