package com.lorvomex.meetsup.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's pager: NoScrollViewPager under the name TabHomeActivity uses.
 */
public class MyViewPager extends NoScrollViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
