/*
 * Binds ProductsMeetingListFragment's swipe list, the app's own refresh layout and the coordinator
 * root from its inflated view. unbind sets the same three fields to null and may run only once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.PtrClassicRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProductsMeetingListFragment_ViewBinding implements Unbinder {
    private ProductsMeetingListFragment target;

    public ProductsMeetingListFragment_ViewBinding(ProductsMeetingListFragment target, View source) {
        this.target = target;

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        // Like the other product list binding, this one expects the app's own
        // PtrClassicRefreshLayout rather than the library frame used by the order screens.
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ProductsMeetingListFragment target = this.target;
        // After the first unbind target is null, so this check makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecycleView = null;
        target.ptrContainer=null;
        target.container=null;
    }
}
