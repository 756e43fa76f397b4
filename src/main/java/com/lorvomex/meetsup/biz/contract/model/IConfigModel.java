/*
 * Declares calls that check for app updates, look up a contact by device MAC and read
 * configuration data. checkAppUpdate takes a Retrofit Callback directly instead of a
 * LoadDataCallBack, so its caller deals with the raw Retrofit response or failure.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ConfigRespDto;
import com.lorvomex.meetsup.biz.entity.StringRespDto;
import com.lorvomex.meetsup.biz.entity.VersionInfo;

import retrofit2.Callback;

public interface IConfigModel {

    /**
     * 检查硬件app跟新
     */
    void checkAppUpdate(Callback<VersionInfo> callback);

    /**
     * 设备mac获得代理人
     */
    void getContactByMac(String mac, LoadDataCallBack<StringRespDto> callBack);


    /**
     * 获得配置数据
     */
    void getConfig(LoadDataCallBack<ConfigRespDto> callBack);
}
