/*
 * Connects AccessApplicationDetailActivity's view fields to views found by id and sends clicks on
 * the comment button and the device chooser to onViewClicked. Every lookup is required, so a
 * layout missing any of these ids makes the constructor fail, and the error message quotes the
 * field name. unbind nulls every field and removes both click listeners. It can run only once.
 */
package com.lorvomex.meetsup.biz.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.widget.SHeader;

/**
 * ButterKnife 生成的绑定类
 */
public class AccessApplicationDetailActivity_ViewBinding implements Unbinder {

    private AccessApplicationDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener later; the matching target field is
     * cleared separately.
     */
    private View btnCommentView;

    private View btnChooseDeviceView;

    public AccessApplicationDetailActivity_ViewBinding(AccessApplicationDetailActivity target) {
        // Using the decor view as the root means ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AccessApplicationDetailActivity_ViewBinding(final AccessApplicationDetailActivity target, View source) {
        this.target = target;

        target.sHeader = Utils.findRequiredViewAsType(source, R.id.sHeader, "field 'sHeader'", SHeader.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tvIpAddress, "field 'tvIpAddress'", TextView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
        target.tvAccessCount = Utils.findRequiredViewAsType(source, R.id.tvAccessCount, "field 'tvAccessCount'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.ratingStars = Utils.findRequiredViewAsType(source, R.id.ratingStars, "field 'ratingStars'", AppCompatRatingBar.class);
        // The view is looked up as a plain View first so that the same reference can take the
        // listener and also be cast into the field; the error text names both the field and the
        // method.
        View view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onViewClicked'");
        target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", Button.class);
        btnCommentView = view;
        // Both buttons route to the single onViewClicked, which tells them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The local view variable is reused for the second button.
        view = Utils.findRequiredView(source, R.id.btnChooseDevice, "field 'btnChooseDevice' and method 'onViewClicked'");
        target.btnChooseDevice = Utils.castView(view, R.id.btnChooseDevice, "field 'btnChooseDevice'", LinearLayout.class);
        btnChooseDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvChooseDeviceName = Utils.findRequiredViewAsType(source, R.id.tvChooseDeviceName, "field 'tvChooseDeviceName'", TextView.class);
        target.ivConnectStatus = Utils.findRequiredViewAsType(source, R.id.ivConnectStatus, "field 'ivConnectStatus'", ImageView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    }

    @Override
    public void unbind() {
        AccessApplicationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.sHeader = null;
        target.tvStatus = null;
        target.tvIpAddress = null;
        target.tvDeviceName = null;
        target.tvAccessCount = null;
        target.tvDescribe = null;
        target.ratingStars = null;
        target.btnComment = null;
        target.btnChooseDevice = null;
        target.tvChooseDeviceName = null;
        target.ivConnectStatus = null;
        target.tvScore = null;
        target.tvAppName = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which keep
        // a reference to the activity.
        btnCommentView.setOnClickListener(null);
        btnCommentView = null;
        btnChooseDeviceView.setOnClickListener(null);
        btnChooseDeviceView = null;
    }
}
