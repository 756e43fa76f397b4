/*
 * Fills AboutUsActivity's sHeader field from a view hierarchy and clears it again on unbind; the
 * one-argument constructor searches the activity's window decor view.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

/**
 * ButterKnife 生成的绑定类
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // target is set to null on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sHeader = null;
    }
}
