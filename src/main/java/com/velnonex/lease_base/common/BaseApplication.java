/*
 * Keeps the running application in a static field and, at start, sets up ARouter and has
 * AppManager track activities from creation to destruction.
 */
package com.velnonex.lease_base.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import app.common.base.core.AppManager;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        // Null until onCreate() has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance() works for code that runs during the rest of start-up.
        instance = this;
        // Router setup comes before any activity, so the first screen's injection and navigation
        // find it ready.
        ARouter.init(this);
        // AppManager keeps every created activity until it is destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.remove(activity);
            }

            // The remaining lifecycle events are not tracked.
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
        });
    }
}
