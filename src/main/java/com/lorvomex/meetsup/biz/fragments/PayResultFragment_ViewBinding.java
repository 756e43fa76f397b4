/*
 * Wires PayResultFragment to its layout. The constructor looks up twelve typed views by id into
 * the fragment's fields and attaches a click listener on the finish button that calls the
 * fragment's onClick. unbind undoes both steps by nulling the fields and detaching the listener,
 * and it may run only once.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

public class PayResultFragment_ViewBinding implements Unbinder {
    private PayResultFragment target;

    /**
     * Held only so that unbind can remove the listener, since the fragment has no field for this
     * button.
     */
    private View btnFinishView;

    /**
     * target is final so the anonymous listener can capture it. The button keeps calling into the
     * fragment until unbind detaches the listener.
     */
    public PayResultFragment_ViewBinding(final PayResultFragment target, View source) {
        this.target = target;

        View view;
        target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
        target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.ivPaySuccess, "field 'ivPaySuccess'", ImageView.class);
        target.ivPayFail = Utils.findRequiredViewAsType(source, R.id.ivPayFail, "field 'ivPayFail'", ImageView.class);
        target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.ivPayResult, "field 'ivPayResult'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tvPaySuccess, "field 'tvPaySuccess'", TextView.class);
        target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tvPayFail, "field 'tvPayFail'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'tvOrderSn'", TextView.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tvOrderPayTime, "field 'tvOrderPayTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.llPaySuccess = Utils.findRequiredViewAsType(source, R.id.llPaySuccess, "field 'llPaySuccess'", LinearLayout.class);
        target.ivPayMsgFail = Utils.findRequiredViewAsType(source, R.id.ivPayMsgFail, "field 'ivPayMsgFail'", ImageView.class);
        // If the layout has no finish button, the lookup throws with a message that names the
        // onClick method.
        view = Utils.findRequiredView(source, R.id.btnFinish, "method 'onClick'");
        btnFinishView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, which guards against repeated event posts and finish calls from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PayResultFragment target = this.target;
        // Throws if the bindings were already cleared. target is nulled first, so only one call
        // gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sHeader = null;
        target.ivPaySuccess = null;
        target.ivPayFail = null;
        target.ivPayResult = null;
        target.tvPrice = null;
        target.tvPaySuccess = null;
        target.tvPayFail = null;
        target.tvOrderSn = null;
        target.tvOrderPayTime = null;
        target.tvPayType = null;
        target.llPaySuccess = null;
        target.ivPayMsgFail = null;

        // Detaching the listener drops the button's captured reference to the fragment.
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
    }
}
