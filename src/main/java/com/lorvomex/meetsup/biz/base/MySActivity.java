package com.lorvomex.meetsup.biz.base;

import android.content.Context;

import com.lorvomex.meetsup.utils.LocaleUtils;
import com.seltefen.base.ui.SActivity;

import org.simple.eventbus.Subscriber;

/**
 * App activity base: shows the stored language and, unless closing, recreates when it changes.
 */
public class MySActivity extends SActivity {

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
