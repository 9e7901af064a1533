package app.common.base.util;

import android.os.SystemClock;
import android.view.View;

public class ClickUtils {
    private static int lastViewId;
    private static long lastClickTime;

    /**
     * True when the same view was clicked less than interval ms ago.
     */
    public static boolean isFastClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastViewId && now - lastClickTime < interval;
        lastViewId = view.getId();
        lastClickTime = now;
        return fast;
    }
}
