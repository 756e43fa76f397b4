/*
 * Declares device operations: a paged list of the user's devices, adding, deleting and renaming a
 * device, lookups by type, MAC or mid, and reading or changing a device's managers. Single lookups
 * deliver one MyDeviceEntity and the type lookup a plain List. Only mydevice delivers a PageResp.
 * Write operations report through a Boolean or a ContentStrResp.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.AddDeviceReq;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UpdateDeviceReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * Each method returns void, so callers get results only through the LoadDataCallBack they pass in.
 */
public interface IDeviceModel {

    /**
     * 获得我的设备
     */
    void mydevice(MyDeviceEntity req, LoadDataCallBack<PageResp<MyDeviceEntity>> callBack);

    /**
     * 添加设备
     */
    void add(AddDeviceReq addDeviceReq, LoadDataCallBack<MyDeviceEntity> callBack);

    /**
     * 根据设备类型获设备
     * @param deviceType
     */
    void getByType(String deviceType,LoadDataCallBack<List<MyDeviceEntity>> callBack);

    /**
     * 根据设备id删除设备
     * @param id
     */
    void deleteById(String id,LoadDataCallBack<Boolean> callBack);

    /**
     * 更新设备名称
     * @param updateDeviceReq
     */
    void updateName(UpdateDeviceReq updateDeviceReq, LoadDataCallBack<ContentStrResp> callBack);

    /**
     * 根据设备id获取所有管理员
     */
    void getManagersByDeviceId(String deviceId, LoadDataCallBack<List<UserInfoResp>> callBack);

    /**
     * 操作设备管理员
     */
    void manager(DeviceManagerReq deviceManagerReq, LoadDataCallBack<ContentStrResp> callBack);

    /**
     * 根据mac查询设备
     * @param mac
     */
    void getByMac(String mac,LoadDataCallBack<MyDeviceEntity> callBack);

    /**
     * 根据mid查询设备
     * @param mid
     */
    void getByMid(String mid, LoadDataCallBack<MyDeviceEntity> callBack);
}
