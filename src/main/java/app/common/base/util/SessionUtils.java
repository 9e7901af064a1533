/*
 * Stores launch state in the application's private "session" SharedPreferences: a boolean
 * first-launch flag, plus the config and login responses kept as Gson JSON strings. A missing flag
 * reads as true, and a missing config or login reads as a new default response. isLoggedIn is
 * derived from whether the stored login carries a token.
 */
package app.common.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.velnonex.lease_base.common.BaseApplication;
import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lease_base.model.LoginResponse;

/**
 * What the app keeps between launches: the first-launch flag, the config and the login.
 */
public class SessionUtils {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static boolean isFirstLaunch() {
        return prefs().getBoolean("firstLaunch", true);
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value for the next read.
        prefs().edit().putBoolean("firstLaunch", firstLaunch).apply();
    }

    public static void saveConfig(ConfigResponse config) {
        prefs().edit().putString("config", gson.toJson(config)).apply();
    }

    public static ConfigResponse getConfig() {
        String json = prefs().getString("config", null);
        return json == null ? new ConfigResponse() : gson.fromJson(json, ConfigResponse.class);
    }

    public static void saveLoginResponse(LoginResponse response) {
        prefs().edit().putString("login", gson.toJson(response)).apply();
    }

    public static LoginResponse getLoginResponse() {
        String json = prefs().getString("login", null);
        return json == null ? new LoginResponse() : gson.fromJson(json, LoginResponse.class);
    }

    public static boolean isLoggedIn() {
        // Signed in means the stored login has a non-null token. When nothing is stored, a new
        // LoginResponse is checked instead.
        return getLoginResponse().getToken() != null;
    }

    public static void openMiniProgram(Context context, String url) {
        // The URL is opened with an ACTION_VIEW intent. Starting it from a non-activity context
        // needs the new-task flag.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
