/*
 * Binds ProductsLuLuChainListFragment's swipe list, the app's own pull-to-refresh layout and the
 * coordinator root from the inflated view. unbind clears the three fields once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.PtrClassicRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProductsLuLuChainListFragment_ViewBinding implements Unbinder {
    private ProductsLuLuChainListFragment target;

    public ProductsLuLuChainListFragment_ViewBinding(ProductsLuLuChainListFragment target, View source) {
        this.target = target;

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        // In this binding ptrContainer is looked up as the app's own PtrClassicRefreshLayout. The
        // fragment's field must have a type that accepts it, and the view in the layout must be of
        // that class, or the lookup throws.
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ProductsLuLuChainListFragment target = this.target;
        // A null target means the bindings were already cleared, so a second call throws instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecycleView = null;
        target.ptrContainer=null;
        target.container=null;
    }
}
