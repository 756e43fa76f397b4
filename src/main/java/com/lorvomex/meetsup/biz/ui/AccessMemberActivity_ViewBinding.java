/*
 * Fills AccessMemberActivity's four view fields from a view hierarchy, failing at the first id the
 * layout lacks, and nulls them again on unbind.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * ButterKnife 生成的绑定类
 */
public class AccessMemberActivity_ViewBinding implements Unbinder {
    private AccessMemberActivity target;

    public AccessMemberActivity_ViewBinding(AccessMemberActivity target) {
        // The activity's decor view is used as the search root, so ids are found anywhere in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public AccessMemberActivity_ViewBinding(AccessMemberActivity target, View source) {
        this.target = target;

        // Field names differ from the ids: header binds sHeader and memberList binds
        // swipeRecycleView. Error messages quote the field names.
        target.header = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'header'", SHeader.class);
        target.memberList = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'memberList'", SwipeRecyclerView.class);
        // Each lookup also checks the view's class, so an id bound to a different widget type
        // fails with this field name in the message.
        target.ptrContainer = Utils.findRequiredViewAsType(source, R.id.ptrContainer, "field 'ptrContainer'", PtrClassicFrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        AccessMemberActivity target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.memberList = null;
        target.ptrContainer = null;
        target.container = null;
    }
}
