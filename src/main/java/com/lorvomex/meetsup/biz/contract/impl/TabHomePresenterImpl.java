/*
 * Backs the home tab: it resolves scanned QR codes, fetches package balances and the
 * unhandled-message count, and passes each result to the view. getScanResult sends the scanned
 * text to the scan model, then parses the returned JSON with Gson into a device or an application,
 * picked by result type, and opens the matching page. getProductsNum fills two reusable info
 * objects and the shared ProductsNums holder and zeroes them when the list is null or empty. It
 * then chains into getUnHandleNum, so one call refreshes both figures. Each request goes through
 * its own model.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.TabHomeContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IApplyModel;
import com.lorvomex.meetsup.biz.contract.model.IProductsModel;
import com.lorvomex.meetsup.biz.contract.model.IScanModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ApplyModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.ProductsModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.ScanModelImpl;
import com.lorvomex.meetsup.biz.entity.LuLuChainInfos;
import com.lorvomex.meetsup.biz.entity.MeetingInfos;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.ProductsNumResp;
import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.lorvomex.meetsup.biz.entity.ScanCodeReq;
import com.lorvomex.meetsup.biz.entity.ScanCodeResp;
import com.lorvomex.meetsup.consts.Consts;

import java.util.List;

/**
 * 首页界面Presenter接口实现
 *
 */
public class TabHomePresenterImpl implements TabHomeContract.Presenter {
    //持有一个view和一个model的引用
    private TabHomeContract.View view;
    private IScanModel scanModel;
    //套餐余量model的引用
    private IProductsModel productsModel;
    /**
     * Used only for the unhandled-message count.
     */
    private IApplyModel model;
    //套餐加入(余量)和会商通加入(余量)实例
    private LuLuChainInfos meetsupInfos;
    private MeetingInfos mtInfos;
    //上下文
    private Context context;
    private ProductsNums nums;//有两套套餐 外面用这个封装
    public TabHomePresenterImpl(TabHomeContract.View view,Context context){
        this.view = view;
        scanModel = new ScanModelImpl();
        productsModel = new ProductsModelImpl();
        model = new ApplyModelImpl();
        meetsupInfos = new LuLuChainInfos();//套餐加入(余量)实例化
        mtInfos = new MeetingInfos();//会商通加入(余量)实例化
        this.context = context;
        nums = new ProductsNums();
    }

    /** 进入扫描页面后解析二维码**/
    @Override
    public void getScanResult(String result) {
        // Loading is shown here and dismissed in both callbacks.
        view.showLoading();
        //构建扫码请求
        ScanCodeReq request = new ScanCodeReq(result);

        scanModel.getScanCode(request, new LoadDataCallBack<ScanCodeResp>() {
            @Override
            public void success(ScanCodeResp data, String msg) {
                view.dismissLoading();
                // Type 1 is parsed as a device and type 0 as an application; any other type ends
                // the callback with nothing shown beyond the dismissed loading.
                if(data.getResultType() == 1){//跳转去添加设备

                    // Gson returns null for a null or empty JSON string, which the null check
                    // below catches; malformed JSON throws instead.
                    MyDeviceEntity entity = (new Gson()).fromJson(data.getResultJson(),MyDeviceEntity.class);
                    //判断是否解析出设备信息
                    if(entity != null){
                        view.toAddDevice(entity.getMid());
                    }else{

                        //二维码无法识别
                        Toast.makeText(context,context.getString(R.string.app_text_qr_error),Toast.LENGTH_SHORT).show();
                    }
                }else if(data.getResultType() == 0){//跳转申请业务
                    //转换成业务申请类型的对象
                    MyApplicationEntity entity = (new Gson()).fromJson(data.getResultJson(),MyApplicationEntity.class);
                    //判断是否解析出业务申请信息
                    if(entity != null){
                        // Only the share code is passed on to the view.
                        view.toApplyApplication(entity.getShareCode());
                    }else{
                        //二维码无法识别
                        Toast.makeText(context,context.getString(R.string.app_text_qr_error),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void error(String msg) {
                //提示用户错误
                view.showMessage(msg);
                // Here the message is shown before loading is dismissed, the reverse of the order
                // on the success path.
                view.dismissLoading();
            }
        });
    }

    //获取未处理消息数量
    @Override
    public void getUnHandleNum() {
        // Called by the view directly and also at the end of every successful balance load.
        model.getUnHandleNum(new LoadDataCallBack<Integer>() {
            @Override
            public void success(Integer num, String msg) {
                view.fillUnHandleNum(num);
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
            }
        });
    }


    //获取套餐余额
    @Override
    public void getProductsNum() {
        productsModel.getProductsNums(new LoadDataCallBack<List<ProductsNumResp>>() {
            @Override
            public void success(List<ProductsNumResp> data, String msg) {

                // Unlike ProductsPresenterImpl, a null or empty list still updates the view,
                // through the zeroing branch below.
                if(data!=null && data.size()>0){//返回的数据包含会商通和云网通两套套餐的余额
                    for(ProductsNumResp productsNumResp : data){//遍历获取余额数据
                        // Unmatched link types are skipped, and a later entry of the same type
                        // overwrites an earlier one.
                        if(productsNumResp.getLinkType().equals(Consts.LINK_TYPE_LULUCHAIN)) {

                            //存储云网通余额
                            meetsupInfos.setAvailableNum(productsNumResp.getEffective());
                            meetsupInfos.setNearlyNum(productsNumResp.getIntime());
                            meetsupInfos.setTimeoutNum(productsNumResp.getOuttime());
                            // The total adds effective and out-of-time counts, without the in-time
                            // count: effective 4, intime 1, outtime 2 gives 6.
                            meetsupInfos.setTotalNum(productsNumResp.getEffective()+productsNumResp.getOuttime());
                            nums.setLuLuChainInfos(meetsupInfos);
                        }else if(productsNumResp.getLinkType().equals(Consts.LINK_TYPE_MEETING)){
                            //存储会商通余额
                            mtInfos.setAvailableNum(productsNumResp.getEffective());
                            mtInfos.setNearlyNum(productsNumResp.getIntime());
                            mtInfos.setTimeoutNum(productsNumResp.getOuttime());
                            mtInfos.setTotalNum(productsNumResp.getEffective()+productsNumResp.getOuttime());
                            nums.setMeetingInfos(mtInfos);
                        }
                    }
                    //传值到页面
                    view.fillProductsNum(nums);
                }else{
                    // Every count is zeroed, so no figure of an earlier load remains.
                    meetsupInfos = new LuLuChainInfos(0, 0, 0, 0);
                    mtInfos = new MeetingInfos(0, 0, 0, 0);
                    // Both new objects must be attached to nums, or nums would still point at the
                    // old ones; later loads then write into these new instances.
                    nums.setMeetingInfos(mtInfos);
                    nums.setLuLuChainInfos(meetsupInfos);
                    view.fillProductsNum(nums);
                }

                 // Runs after the view has been filled on both success branches; on error the
                 // count is not fetched.
                 getUnHandleNum();
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                Log.v("numerror",msg);
            }
        });
    }

}
