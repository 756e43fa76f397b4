package com.lorvomex.meetsup.biz.base;

import android.content.Context;

import com.lorvomex.meetsup.utils.LocaleUtils;
import com.seltefen.base.ui.StackManager;

import org.simple.eventbus.Subscriber;

/**
 * Fragment-hosting activity base: shows the stored language and, unless closing, recreates when it changes.
 */
public class MyStackManager extends StackManager {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.attachBaseContext(newBase));
    }

    @Subscriber(tag = "EVENT_REFRESH_LANGUAGE")
    public void refreshLanguage(String event) {
        // A screen that is closing (the language screen itself) goes away rather than reopening.
        if (!isFinishing()) {
            recreate();
        }
    }
}
