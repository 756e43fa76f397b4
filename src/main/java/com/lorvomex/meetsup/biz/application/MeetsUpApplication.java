/*
 * Application subclass whose onCreate runs once per process, before any activity. onCreate stores
 * the instance for the static getter, initializes the Seltefen base library with a
 * common-parameters interceptor and a response interceptor, and starts PRDownloader. It then
 * registers lifecycle callbacks that add each created activity to a static list and remove it when
 * the activity is destroyed.
 */
package com.lorvomex.meetsup.biz.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.downloader.PRDownloader;
import com.lorvomex.meetsup.net.interceptor.CommonParamsInterceptor;
import com.lorvomex.meetsup.net.interceptor.ResponseInterceptor;
import com.seltefen.base.Seltefen;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the network before any ApiService class loads and keeps the open activities.
 */
public class MeetsUpApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null only before the application object has been
     * created.
     */
    private static MeetsUpApplication instance;
    /**
     * Static and final: one list per process, filled in creation order; getActivityStack returns
     * the list itself, not a copy.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    public static MeetsUpApplication getInstance() {
        return instance;
    }

    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything the following initializers call can already use getInstance.
        instance = this;
        Seltefen.init(this, CommonParamsInterceptor.get(this), new ResponseInterceptor());
        PRDownloader.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }
}
