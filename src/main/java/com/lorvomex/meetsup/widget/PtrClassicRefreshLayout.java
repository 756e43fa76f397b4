/*
 * Pull-to-refresh layout that remembers when a child has asked it not to intercept touches. While
 * that request stands, it sends events down without the pull handling. The request is dropped when
 * a finger lifts, so each new gesture starts with pull handling active.
 */
package com.lorvomex.meetsup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 子视图请求不拦截触摸事件时，跳过下拉刷新的处理，避免滑动冲突
 */
public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    private boolean disallowInterceptTouchEvent = false;
    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Recorded before passing the request up, so dispatchTouchEvent sees it for the rest of
        // the gesture.
        disallowInterceptTouchEvent = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Cleared on ACTION_UP before the check below, so the lift itself goes through normal pull
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        }
        if(disallowInterceptTouchEvent){
            // Library dispatch path that skips the pull-to-refresh logic.
            return dispatchTouchEventSupper(event);
        }else {
            return super.dispatchTouchEvent(event);
        }
    }
}
