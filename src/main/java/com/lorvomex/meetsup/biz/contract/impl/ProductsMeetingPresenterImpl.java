/*
 * Loads the meeting links of the logged-in user and three summary counts, and passes both to the
 * view. refresh and loadMore share loadData. It sends a request typed LINK_TYPE_MEETING with the
 * current user's id and no page info, so each call returns the full set. The callback replaces
 * datas, copies the counts into the one infos object exposed by getInfos, and then fills the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;

import com.lorvomex.meetsup.biz.contract.ProductsMeetingContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IProductsModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ProductsModelImpl;
import com.lorvomex.meetsup.biz.entity.MeetingInfos;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsReq;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前控制器仅关注会议链接的数据源
 */
public class ProductsMeetingPresenterImpl implements ProductsMeetingContract.Presenter{

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private ProductsMeetingContract.View view;
    private List<ProductsDetailsResp.ShowLinksBean> datas;
    private Context context;
    private IProductsModel model;
    /**
     * Reused across loads; getInfos returns this same object, so a caller holding it sees the
     * counts change after each success.
     */
    private MeetingInfos infos;

    public ProductsMeetingPresenterImpl(ProductsMeetingContract.View view, Context context) {

        this.view = view;
        datas = new ArrayList<>();
        this.context = context;
        model = new ProductsModelImpl();
        infos = new MeetingInfos();

    }

    @Override
    public List<ProductsDetailsResp.ShowLinksBean> getMeetingDataSource() {
        return datas;
    }

    @Override
    public MeetingInfos getInfos() {
        return infos;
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

    //  开始加载数据
    private void loadData() {
        ProductsDetailsReq req = new ProductsDetailsReq();
        // UserUtils.getUser(context) must return a user here, as its id is read without a check.
        req.setUserId(UserUtils.getUser(context).getId());
        req.setLinkType(Consts.LINK_TYPE_MEETING);

        model.getProductsDetails(req, new LoadDataCallBack<ProductsDetailsResp>() {
            @Override
            public void success(ProductsDetailsResp data, String msg) {

                //  会议链接数据源
                datas.clear();
                for (ProductsDetailsResp.ShowLinksBean bean : data.getShowLinks()) {
                    datas.add(bean);
                }
                //  会议链接信息列表
                infos.setTimeoutNum(data.getOuttime());
                infos.setNearlyNum(data.getIntime());
                infos.setAvailableNum(data.getEffective());

                //  填充bean到UI界面
                view.showListData(data.getShowLinks());
                view.fillInfos(infos);

            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                // On error, datas and infos keep the values of the last successful load.
                view.resetState();
            }
        });
    }
}
