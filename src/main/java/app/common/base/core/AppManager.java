/*
 * Tracks open activities in one static list that add and remove keep up to date, and finishes them
 * on request. exitApp finishes all of them, and finishAllExcept finishes all but those whose class
 * is exactly the given one. logout overwrites the saved login with a new empty response before
 * routing to the login page.
 */
package app.common.base.core;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velnonex.lease_base.model.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import app.common.base.util.SessionUtils;

/**
 * Keeps the open activities, as BaseApplication reports them.
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public static void exitApp() {
        // A copy is iterated so that a remove made while the loop runs cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public static void finishAllExcept(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }

    /**
     * Clears the saved login and opens the login page.
     */
    public static void logout(Context context) {
        SessionUtils.saveLoginResponse(new LoginResponse());
        ARouter.getInstance().build("/yl_login/login_activity").navigation(context);
    }
}
