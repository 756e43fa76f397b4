/*
 * Fills six view fields of MyDeviceFragment (the list, its refresh frame, the container, the
 * header and the two count labels) from the inflated layout, and nulls all six on unbind. Each
 * lookup requires a view of the given type under that id. unbind clears target first, so a second
 * call throws IllegalStateException rather than touching the fragment again.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyDeviceFragment_ViewBinding implements Unbinder {

    private MyDeviceFragment target;

    @UiThread
    public MyDeviceFragment_ViewBinding(MyDeviceFragment target, View source) {
        this.target = target;

        // The count labels must be present in the layout, because fillDeviceOnline writes to them
        // without any null check.
        target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceNum, "field 'tvDeviceNum'", TextView.class);
        target.tvDeviceOnlineNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceOnlineNum, "field 'tvDeviceOnlineNum'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
        target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before the fields is what makes a repeated unbind reach the exception
        // above.
        this.target = null;

        target.tvDeviceNum = null;
        target.tvDeviceOnlineNum = null;
        target.swipeRecycleView = null;
        target.ptrContainer = null;
        target.sHeader = null;
        target.container = null;
    }
}
