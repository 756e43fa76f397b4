/*
 * Lists the accounts that manage one device and grants or revokes their access. refresh and
 * getDeviceManagersById fetch the managers from DeviceModelImpl; pageNo only ever holds 1 here, so
 * each successful fetch replaces managersList rather than adding to it. The three access requests
 * build a DeviceManagerReq with oprate 1 to grant or 0 to revoke and send it through
 * model.manager, switching the view's access icon to match on success. Grant and revoke for an
 * entry's account show loading and end with a refresh, while revoking the signed-in user's own
 * access only reports the server message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;

import com.lorvomex.meetsup.biz.contract.AccessMemberContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class AccessMemberPrenenterImpl implements AccessMemberContract.Presenter {
    private AccessMemberContract.View view;

    /**
     * Holds the last fetched managers; getDataSource returns this same instance, which each
     * successful fetch clears and refills in place.
     */
    private List<UserInfoResp> managersList;
    private IDeviceModel model;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    /**
     * Device whose managers refresh loads; set once at construction, while getDeviceManagersById
     * takes its own id and leaves this one unchanged.
     */
    private String deviceId;
    /**
     * Used only to read the signed-in user through UserUtils when building requests.
     */
    private Context context;

    public AccessMemberPrenenterImpl(String deviceId,AccessMemberContract.View view, Context context) {
        this.view = view;
        model = new DeviceModelImpl();
        this.context = context;
        managersList = new ArrayList<>();
        this.deviceId = deviceId;
    }

    @Override
    public void requestToAccess(MyDeviceEntity entity) {
        DeviceManagerReq req = new DeviceManagerReq();
        req.setDeviceId(entity.getDeviceId());
        // 1 marks a grant; both revoke requests below send 0.
        req.setOprate(1);
        // Precondition: entity.getCustom() must be non-null, since equals is called on it. When it
        // matches the signed-in account that account is sent, otherwise the entry's own, e.g.
        // custom "x" for another user sends "x".
        if (entity.getCustom().equals(UserUtils.getUser(context).getAccount())) {
            req.setUserAccount(UserUtils.getUser(context).getAccount());
        } else {
            req.setUserAccount(entity.getCustom());
        }
        view.showLoading();
        model.manager(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp data, String msg) {
                view.dismissLoading();
                // Icon state 1 matches the oprate just sent; refresh then reloads the list and
                // shows loading again through loadData.
                view.changeAccessIcon(1);
                refresh();
            }

            @Override
            public void error(String msg) {
                // On failure the icon and list stay as they were; only the message is shown.
                view.dismissLoading();
                view.showMessage(msg);
            }
        });
    }

    @Override
    public void requestToDeAccess(MyDeviceEntity entity) {
        DeviceManagerReq req = new DeviceManagerReq();
        req.setDeviceId(entity.getDeviceId());
        req.setOprate(0);
        // Revokes the account named by the entry, unlike requestToDeAccessMine, which always names
        // the signed-in user.
        req.setUserAccount(entity.getCustom());
        view.showLoading();
        model.manager(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp data, String msg) {
                view.dismissLoading();
                view.changeAccessIcon(0);
                refresh();
            }

            @Override
            public void error(String msg) {
                view.dismissLoading();
                view.showMessage(msg);
            }
        });
    }

    @Override
    public void requestToDeAccessMine(MyDeviceEntity entity) {
        DeviceManagerReq req = new DeviceManagerReq();
        req.setDeviceId(entity.getDeviceId());
        req.setOprate(0);
        req.setUserAccount(UserUtils.getUser(context).getAccount());
        // No loading indicator and no refresh here: success only shows the server message and sets
        // the icon to 0.
        model.manager(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp data, String msg) {
                view.showMessage(msg);
                view.changeAccessIcon(0);
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
            }
        });
    }

    @Override
    public List<UserInfoResp> getDataSource() {
        return managersList;
    }

    @Override
    public void loadMore() {
        // getManagersByDeviceId is not paged: page 1 already holds every manager, so no more follow.
        view.showDataList(new ArrayList<>());
    }

    @Override
    public void getDeviceManagersById(String deviceId) {
        // Same fetch as loadData but for any device id and without a loading indicator; the view
        // receives the whole managersList rather than just the new data.
        model.getManagersByDeviceId(deviceId, new LoadDataCallBack<List<UserInfoResp>>() {
            @Override
            public void success(List<UserInfoResp> data, String msg) {
                // A null list counts as no data: the view only has its state reset and
                // managersList keeps its old contents.
                if (data != null) {
                    if (1 == pageNo) {
                        managersList.clear();
                    }
                    managersList.addAll(data);
                    view.showDataList(managersList);
                } else {
                    view.resetState();
                }
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                view.resetState();
            }
        });
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    /**
     * Package-private, so other classes in this package can start a load directly; it always uses
     * the deviceId given at construction.
     */
    void loadData() {
        view.showLoading();
        model.getManagersByDeviceId(deviceId, new LoadDataCallBack<List<UserInfoResp>>() {
            @Override
            public void success(List<UserInfoResp> data, String msg) {
                view.dismissLoading();
                if (data != null) {
                    if (1 == pageNo) {
                        managersList.clear();
                    }
                    managersList.addAll(data);
                    // Passes the fetched list itself; as pageNo is 1 here, its contents equal
                    // managersList after the refill.
                    view.showDataList(data);
                } else {
                    view.resetState();
                }
            }

            @Override
            public void error(String msg) {
                // Failure dismisses loading, shows the message and resets the view's state,
                // leaving managersList unchanged.
                view.dismissLoading();
                view.showMessage(msg);
                view.resetState();
            }
        });
    }
}
