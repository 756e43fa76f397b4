/*
 * Loads the LuLuChain links of the logged-in user, together with three counters, and gives both to
 * the view. loadMore and refresh send the same request, typed LINK_TYPE_LULUCHAIN and keyed by the
 * current user's id, so each call fetches the full set. On success the callback refills datas and
 * copies the counters into the single infos object that getInfos returns, then updates the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;

import com.lorvomex.meetsup.biz.contract.ProductsLuLuChainContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IProductsModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ProductsModelImpl;
import com.lorvomex.meetsup.biz.entity.LuLuChainInfos;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsReq;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsLuLuChainPresenterImpl implements ProductsLuLuChainContract.Presenter{

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private ProductsLuLuChainContract.View view;
    private List<ProductsDetailsResp.ShowLinksBean> datas;
    private IProductsModel model;
    /**
     * One instance for the presenter's lifetime; each load overwrites its three counts instead of
     * creating a new object.
     */
    private LuLuChainInfos infos;
    private Context context;

    public ProductsLuLuChainPresenterImpl(ProductsLuLuChainContract.View view, Context context) {

        this.view = view;
        datas = new ArrayList<>();
        model = new ProductsModelImpl();
        infos = new LuLuChainInfos();
        this.context = context;

    }

    @Override
    public List<ProductsDetailsResp.ShowLinksBean> getLuLuchainDataSource() {
        return datas;
    }

    @Override
    public LuLuChainInfos getInfos() {
        return infos;
    }

    /**
     * No page is tracked in the request, so a load-more fetches the whole list again.
     */
    @Override
    public void loadMore() {
        loadData();
    }

    @Override
    public void refresh() {
        loadData();
    }

//    开始加载数据
    private void loadData() {
        ProductsDetailsReq req = new ProductsDetailsReq();
        // Needs a logged-in user stored for this context, since its id is read directly.
        req.setUserId(UserUtils.getUser(context).getId());
        req.setLinkType(Consts.LINK_TYPE_LULUCHAIN);

        model.getProductsDetails(req, new LoadDataCallBack<ProductsDetailsResp>() {
            @Override
            public void success(ProductsDetailsResp data, String msg) {
                //  链接数据源
                datas.clear();
                for (ProductsDetailsResp.ShowLinksBean bean : data.getShowLinks()) {
                    datas.add(bean);
                }
                //  链接信息列表
                infos.setTimeoutNum(data.getOuttime());
                infos.setNearlyNum(data.getIntime());
                infos.setAvailableNum(data.getEffective());

                //  填充bean到UI界面
                view.showListData(1 == pageNo, data.getShowLinks());
                view.fillInfos(infos);
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                view.resetState();
            }
        });
    }

}
