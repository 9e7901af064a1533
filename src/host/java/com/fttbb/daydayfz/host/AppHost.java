package com.fttbb.daydayfz.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fttbb.daydayfz.R;
import com.velnonex.lp.activity.LauncherActivity;
import com.velnonex.lp.activity.MainActivity;
import com.velnonex.mine.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.base.util.SessionUtils;
import server.MallServer;

/**
 * Runs the app as a user would under Robolectric: the stub server on the port of the app's base_url,
 * activities started from the launcher and from whatever each screen starts next.
 */
public class AppHost {
    private static final List<ActivityController<?>> CONTROLLERS = new ArrayList<>();

    public static MallServer startServer() {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        return MallServer.start(port, new File("stubs/server"));
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        CONTROLLERS.add(controller);
        return controller.get();
    }

    /**
     * Destroys every activity that was opened, as closing the app would.
     */
    public static void destroyAll() {
        for (ActivityController<?> controller : CONTROLLERS) {
            controller.pause().stop().destroy();
        }
        CONTROLLERS.clear();
    }

    /**
     * Re-creates the activity as a rotation would, and returns the new instance.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : CONTROLLERS) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError(activity + " was not started here");
    }

    /**
     * Taps a view as a user can: scrolled into the window where a scrolling parent allows, and only
     * when it then shows whole.
     */
    public static void tap(View view) {
        await(() -> true);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        await(() -> true);
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()) {
            throw new AssertionError("a user cannot reach " + view);
        }
        view.performClick();
    }

    /**
     * Opens the activity that the app started last, the way Android would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    /**
     * A later launch, signed out: the launcher gets the token and config and opens home.
     */
    public static MainActivity home() {
        SessionUtils.setFirstLaunch(false);
        launch(LauncherActivity.class, null);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(MainActivity.class);
    }

    /**
     * Signs in through the login page.
     */
    public static void login(String phone, String password) {
        ARouter.getInstance().build("/yl_login/login_activity").navigation();
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        await(login::isFinishing);
    }

    /**
     * Runs the main looper until the condition holds (replies from the server arrive on it).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The texts that a user sees in a view tree.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
