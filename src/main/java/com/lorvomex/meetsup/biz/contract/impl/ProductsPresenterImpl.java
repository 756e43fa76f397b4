/*
 * Fetches the package balance list through the products model and turns it into a ProductsNums
 * holder for the view. getProductsNums hands the model a callback. On success each entry is
 * matched on its link type against Consts.LINK_TYPE_LULUCHAIN or Consts.LINK_TYPE_MEETING and
 * copied into one of two long-lived info objects, which are attached to nums and given to
 * view.fillProductsNums. The three holders are built once in the constructor and reused on every
 * load, so a type missing from a later response keeps the figures of an earlier one. On error the
 * message goes to the view and the log.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;
import android.util.Log;

import com.lorvomex.meetsup.biz.contract.ProductsContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IProductsModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ProductsModelImpl;
import com.lorvomex.meetsup.biz.entity.LuLuChainInfos;
import com.lorvomex.meetsup.biz.entity.MeetingInfos;
import com.lorvomex.meetsup.biz.entity.ProductsNumResp;
import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.lorvomex.meetsup.consts.Consts;

import java.util.List;

/**
 * 加入的产品业务层的实现
 *
 */
public class ProductsPresenterImpl implements ProductsContract.Presenter {
    //view接口的引用
    private ProductsContract.View view;
    //model接口的引用
    private IProductsModel model;
    //上下文
    private Context context;
    //套餐加入(余量)实体
    private LuLuChainInfos meetsupInfos;
    /**
     * Holds both info objects once they are set, and is the object passed to the view; the same
     * instance is passed on every load.
     */
    private ProductsNums nums;
    //会商通加入(余量)实体
    private MeetingInfos mtInfos;

    /**
     * All holders are built here, before any load, so the success callback can write into them
     * directly.
     */
    public ProductsPresenterImpl(ProductsContract.View view,Context context){
        this.view = view;
        this.context = context;
        nums = new ProductsNums();
        model = new ProductsModelImpl();
        meetsupInfos = new LuLuChainInfos();
        mtInfos = new MeetingInfos();

    }

    @Override
    public void getProductsNums() {
        model.getProductsNums(new LoadDataCallBack<List<ProductsNumResp>>() {
            @Override
            public void success(List<ProductsNumResp> numbers, String msg) {
                // A null list and an empty list both end the callback without calling the view, so
                // the page keeps whatever it showed before.
                if(numbers != null){

                    if(numbers.size() > 0){//返回的数据包含会商通和云网通两套套餐的余额
                        // Entries whose link type matches neither constant are skipped; if two
                        // entries share a type, the later one overwrites the earlier one's
                        // figures.
                        for(ProductsNumResp productsNumResp : numbers){//遍历获取余额数据
                            if(productsNumResp.getLinkType().equals(Consts.LINK_TYPE_LULUCHAIN)) {
                                //存储云网通余额
                                meetsupInfos.setAvailableNum(productsNumResp.getEffective());
                                meetsupInfos.setNearlyNum(productsNumResp.getIntime());
                                meetsupInfos.setTimeoutNum(productsNumResp.getOuttime());
                                // The total adds effective and out-of-time counts and leaves the
                                // in-time count out: effective 5, intime 2, outtime 3 gives a
                                // total of 8.
                                meetsupInfos.setTotalNum(productsNumResp.getEffective() + productsNumResp.getOuttime());
                                // After the first load nums already points at this object, so
                                // setting it again only repeats the same reference.
                                nums.setLuLuChainInfos(meetsupInfos);
                            }else if(productsNumResp.getLinkType().equals(Consts.LINK_TYPE_MEETING)){

                                //存储会商通余额
                                mtInfos.setAvailableNum(productsNumResp.getEffective());
                                mtInfos.setNearlyNum(productsNumResp.getIntime());
                                mtInfos.setTimeoutNum(productsNumResp.getOuttime());
                                mtInfos.setTotalNum(productsNumResp.getEffective() + productsNumResp.getOuttime());
                                nums.setMeetingInfos(mtInfos);
                            }
                        }
                        //传值到页面
                        view.fillProductsNums(nums);
                    }
                }

            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                Log.v("numerror",msg);
            }
        });
    }
}
