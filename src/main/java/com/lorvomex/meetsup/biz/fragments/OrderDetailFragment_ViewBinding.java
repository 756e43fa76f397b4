/*
 * Binds the order detail fragment's views. The constructor finds six TextViews, the swipe list,
 * the pull-to-refresh frame and the coordinator root inside the inflated source view, and writes
 * each one into the fragment's field of the same name. unbind sets those nine fields back to null.
 * The constructor must run after the layout is inflated and before the fragment reads those
 * fields, and unbind may run only once for each binding.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the fragment. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private OrderDetailFragment target;

    public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception if the id is missing from source or the view has another
        // type. The quoted field description goes into the message, so a layout mismatch shows up
        // here rather than as a null later on.
        target.qkpTradecodeValue = Utils.findRequiredViewAsType(source, R.id.qkp_tradecode_value, "field 'qkpTradecodeValue'", TextView.class);
        target.qkpTradetypeValue = Utils.findRequiredViewAsType(source, R.id.qkp_tradetype_value, "field 'qkpTradetypeValue'", TextView.class);
        target.qkpLinkNumbersValue = Utils.findRequiredViewAsType(source, R.id.qkp_link_numbers_value, "field 'qkpLinkNumbersValue'", TextView.class);
        target.qkpRenewedYearsValue = Utils.findRequiredViewAsType(source, R.id.qkp_renewed_years_value, "field 'qkpRenewedYearsValue'", TextView.class);
        target.qkpTradeTimeValue = Utils.findRequiredViewAsType(source, R.id.qkp_trade_time_value, "field 'qkpTradeTimeValue'", TextView.class);
        target.qkpPriceValue = Utils.findRequiredViewAsType(source, R.id.qkp_price_value, "field 'qkpPriceValue'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws above and does not run
        // these assignments again.
        this.target = null;

        target.qkpTradecodeValue = null;
        target.qkpTradetypeValue=null;
        target.qkpLinkNumbersValue=null;
        target.qkpRenewedYearsValue=null;
        target.qkpTradeTimeValue=null;
        target.qkpPriceValue=null;
        target.swipeRecycleView=null;
        target.ptrContainer=null;
        target.container=null;
    }
}
