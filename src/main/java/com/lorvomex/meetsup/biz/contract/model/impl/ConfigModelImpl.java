/*
 * Configuration and app-update calls. Two of the methods adapt a LoadDataCallBack through
 * DispatcherFactory before calling ApiService.ConfigApiController. checkAppUpdate instead takes a
 * Retrofit Callback and passes it through directly. The class has no state.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IConfigModel;
import com.lorvomex.meetsup.biz.entity.ConfigRespDto;
import com.lorvomex.meetsup.biz.entity.StringRespDto;
import com.lorvomex.meetsup.biz.entity.VersionInfo;

import retrofit2.Callback;

/**
 * Has no fields, so any instance can serve every caller.
 */
public class ConfigModelImpl implements IConfigModel {
    /**
     * 检查app更新
     *
     * @param mcallback
     */
    @Override
    public void checkAppUpdate(Callback<VersionInfo> mcallback) {
        // No DispatcherFactory adaptation here: the caller's Retrofit Callback receives the raw
        // onResponse or onFailure, so the caller must unwrap the Response and handle HTTP errors
        // itself.
        ApiService.ConfigApiController.checkAppUpdate(mcallback);
    }

    /**
     * 获取配置
     *
     * @param loadDataCallBack
     */
    @Override
    public void getConfig(LoadDataCallBack<ConfigRespDto> loadDataCallBack) {
        // Takes no request; the ConfigRespDto arrives through the adapted callback.
        ApiService.ConfigApiController.getConfig(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据设备MAC获取联系方式
     *
     * @param mac
     * @param loadDataCallBack
     */
    @Override
    public void getContactByMac(String mac, LoadDataCallBack<StringRespDto> loadDataCallBack) {
        // The MAC string is forwarded without any check, and the contact comes back as a
        // StringRespDto.
        ApiService.ConfigApiController.getContactByMac(mac, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }
}
