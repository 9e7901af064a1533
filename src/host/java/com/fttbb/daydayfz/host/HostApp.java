package com.fttbb.daydayfz.host;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velnonex.lease_base.common.BaseApplication;

import app.common.base.core.AccountStore;

/**
 * The application under Robolectric (robolectric.properties). Robolectric makes a new Application
 * for each test but keeps static state: ARouter's tables and the app token start fresh, as in a new
 * process.
 */
public class HostApp extends BaseApplication {
    @Override
    public void onCreate() {
        ARouter.openDebug(); // destroy() only works in debug mode
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialisedYet) {
        }
        AccountStore.token = null;
        super.onCreate();
    }
}
