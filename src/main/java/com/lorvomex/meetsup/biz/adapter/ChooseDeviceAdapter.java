package com.lorvomex.meetsup.biz.adapter;

import android.content.Context;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;

import java.util.List;

/**
 * The device picker's list: the rows of MyDeviceAdapter (name, online state, type icon). The pick
 * itself comes from the SwipeRecyclerView's item click in ChooseDeviceFragment.
 */
public class ChooseDeviceAdapter extends MyDeviceAdapter {

    public ChooseDeviceAdapter(Context context, List<MyDeviceEntity> list, OnAdapterOperateListener listener) {
        super(context, list, listener);
    }
}
