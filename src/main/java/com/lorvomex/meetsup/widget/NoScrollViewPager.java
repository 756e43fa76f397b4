/*
 * ViewPager that can switch touch paging on and off at run time. While the flag is off, both touch
 * hooks return false, so the pager neither claims nor handles drags and they stay with its pages
 * and other views. Only touch input is overridden, so page changes made from code still go through
 * the ViewPager.
 */
package com.lorvomex.meetsup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认不可滑动的ViewPager，需要滑动时请调用 setScrollble(true)
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Checked on every touch event, so a change takes effect from the next event.
     */
    private boolean mScrollble=false;
    public NoScrollViewPager(Context context) {
        super(context);
    }
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event){
        if(!mScrollble){
            return false;
        }else{
            return super.onTouchEvent(event);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(!mScrollble){
            return false;
        }else{
            return super.onInterceptTouchEvent(event);
        }
    }

    public boolean isScrollble() {
        return mScrollble;
    }

    public void setScrollble(boolean isScrollble) {
        this.mScrollble = isScrollble;
    }
}
