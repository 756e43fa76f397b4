package com.seltefen.base.utils;

import android.content.Context;

public class AppVersionUtils {

    /**
     * The installed versionName; the same string as AppUtils.getVersionName.
     */
    public static String getCurrentVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
