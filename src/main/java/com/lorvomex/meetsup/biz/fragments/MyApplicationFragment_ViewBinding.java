/*
 * Fills the three bound view fields of MyApplicationFragment from its inflated layout and nulls
 * them again on unbind. Each lookup requires a view of the stated type under that id.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyApplicationFragment_ViewBinding implements Unbinder {

    private MyApplicationFragment target;

    @UiThread
    public MyApplicationFragment_ViewBinding(MyApplicationFragment target, View source) {
        this.target = target;

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyApplicationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes any later unbind fail at the null check above
        // instead of touching the fragment again.
        this.target = null;

        target.swipeRecycleView = null;
        target.ptrContainer = null;
        target.container = null;
    }
}
