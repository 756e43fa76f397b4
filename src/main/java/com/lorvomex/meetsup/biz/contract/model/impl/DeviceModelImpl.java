/*
 * Device management calls. Each method forwards its argument to ApiService.DeviceApiController
 * with the caller's LoadDataCallBack, after DispatcherFactory has adapted it into the callback
 * type that call expects. Lookups by MAC, by mid and by type return device entities, and changes
 * to name or managers return a ContentStrResp. The class has no fields, so calls share no state
 * and need no order, and every result reaches the caller only through the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.entity.AddDeviceReq;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UpdateDeviceReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * Stateless implementation of IDeviceModel; each method makes exactly one API call.
 */
public class DeviceModelImpl implements IDeviceModel {
    /**
     * Lists the caller's devices. myDeviceEntity is the query, and the result comes back as a
     * PageResp of the same entity type.
     */
    @Override
    public void mydevice(MyDeviceEntity myDeviceEntity, LoadDataCallBack<PageResp<MyDeviceEntity>> loadDataCallBack) {
        // The query entity is forwarded as is; any paging fields it carries go with it.
        ApiService.DeviceApiController.mydevice(myDeviceEntity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Adds a device from an AddDeviceReq; the callback receives the resulting MyDeviceEntity.
     */
    @Override
    public void add(AddDeviceReq req, LoadDataCallBack<MyDeviceEntity> loadDataCallBack) {
        // Only the callback is adapted; req is passed on unchanged.
        ApiService.DeviceApiController.add(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据设备ID删除设备
     *
     * @param id
     * @param loadDataCallBack
     */
    @Override
    public void deleteById(String id, LoadDataCallBack<Boolean> loadDataCallBack) {
        // A Boolean reports the outcome, and the id is forwarded without any check.
        ApiService.DeviceApiController.deleteById(id, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 根据设备MAC获取设备信息
     *
     * @param mac
     * @param loadDataCallBack
     */
    @Override
    public void getByMac(String mac, LoadDataCallBack<MyDeviceEntity> loadDataCallBack) {
        // Looks up one device by MAC; the reply is a single MyDeviceEntity, not a list.
        ApiService.DeviceApiController.getByMac(mac, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 根据设备ID获取设备详细信息
     *
     * @param mid
     * @param loadDataCallBack
     */
    @Override
    public void getByMid(String mid, LoadDataCallBack<MyDeviceEntity> loadDataCallBack) {
        // Keyed by mid, not by id as deleteById is, yet it returns the same single MyDeviceEntity.
        ApiService.DeviceApiController.getByMid(mid, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 修改设备名称
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void updateName(UpdateDeviceReq req, LoadDataCallBack<ContentStrResp> loadDataCallBack) {
        // The reply is a ContentStrResp, so the caller does not get the updated device back from
        // this call.
        ApiService.DeviceApiController.updateName(req, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 根据类型，获取设备列表
     *
     * @param type
     * @param loadDataCallBack
     */
    @Override
    public void getByType(String type, LoadDataCallBack<List<MyDeviceEntity>> loadDataCallBack) {
        // Returns a plain List with no paging, unlike mydevice; type is forwarded as a raw string.
        ApiService.DeviceApiController.getByType(type, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 添加、移除设备管理员
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void manager(DeviceManagerReq req, LoadDataCallBack<ContentStrResp> loadDataCallBack) {
        // A single call covers both adding and removing managers, so nothing here tells the two
        // apart; that depends entirely on the contents of DeviceManagerReq.
        ApiService.DeviceApiController.manager(req, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 根据设备ID，查询该设备的所有管理员
     *
     * @param deviceId
     * @param loadDataCallBack
     */
    @Override
    public void getManagersByDeviceId(String deviceId, LoadDataCallBack<List<UserInfoResp>> loadDataCallBack) {
        // The device id is passed on as is.
        ApiService.DeviceApiController.getManagersByDeviceId(deviceId, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }
}
