/*
 * Loads the devices of one application mode, or of two modes merged, for a refreshable list view.
 * refresh resets pageNo and calls loadData, which asks the device model by type, refills
 * dataSource on success and then tells the view; getDataSource exposes that same list. Since
 * getByType returns every device at once, loadMore only reports an empty last batch.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ChooseDeviceContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class ChooseDevicePresenterImpl implements ChooseDeviceContract.Presenter {

    private ChooseDeviceContract.View view;
    private List<MyDeviceEntity> dataSource;
    private IDeviceModel model;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    /**
     * Sent to getByType as a decimal string, e.g. 3 becomes "3"; applicationMode2 stays null with
     * the two-argument constructor, which makes loadData take the single-mode path.
     */
    private Integer applicationMode;
    private Integer applicationMode2;

    public ChooseDevicePresenterImpl(ChooseDeviceContract.View view,Integer applicationMode) {
        this.view = view;
        this.dataSource=new ArrayList<>();
        this.model = new DeviceModelImpl();
        this.applicationMode=applicationMode;
    }

    public ChooseDevicePresenterImpl(final ChooseDeviceContract.View view, Integer applicationMode, Integer applicationMode2) {
        this.view = view;
        this.dataSource=new ArrayList<>();
        this.model = new DeviceModelImpl();
        this.applicationMode = applicationMode;
        this.applicationMode2= applicationMode2;
    }


    @Override
    public List<MyDeviceEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // getByType is not paged: page 1 already holds every device, so no more follow.
        view.showListData(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        // No method here raises pageNo, so it is 1 whenever the callbacks run and each success
        // replaces the list.
        pageNo=1;
        loadData();
    }

    private void loadData() {
        //只查询单一应用模式的
        if(applicationMode2==null||applicationMode2==0){
            model.getByType(applicationMode + "", new LoadDataCallBack<List<MyDeviceEntity>>() {
                @Override
                public void success(List<MyDeviceEntity> datas, String msg) {
                    if(1==pageNo){
                        dataSource.clear();
                    }
                    dataSource.addAll(datas);
                    view.showListData(1==pageNo,datas);
                }

                @Override
                public void error(String msg) {
                    view.resetState();
                    view.showMessage(msg);
                }
            });

        }else {
            //依次查询两种应用模式下的设备并合并
            dataSource.clear();
            // The second request starts only inside the first's success, so an error in either
            // stops the chain with no list handed to the view; e.g. 4 devices for applicationMode
            // then 3 for applicationMode2 leave 7 in dataSource.
            model.getByType(applicationMode + "", new LoadDataCallBack<List<MyDeviceEntity>>() {
                @Override
                public void success(List<MyDeviceEntity> datas, String msg) {
                    dataSource.addAll(datas);

                    model.getByType(applicationMode2 + "", new LoadDataCallBack<List<MyDeviceEntity>>() {
                        @Override
                        public void success(List<MyDeviceEntity> datas, String msg) {
                            dataSource.addAll(datas);
                            // Unlike the single-mode path, the view receives the merged dataSource
                            // itself, not just this batch.
                            view.showListData(1==pageNo,dataSource);
                        }

                        @Override
                        public void error(String msg) {
                            view.resetState();
                            view.showMessage(msg);
                        }
                    });
                }

                @Override
                public void error(String msg) {
                    view.resetState();
                    view.showMessage(msg);
                }
            });
        }
    }

}
