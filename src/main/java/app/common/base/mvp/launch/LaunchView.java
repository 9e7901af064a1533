package app.common.base.mvp.launch;

import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lease_base.model.LoginResponse;

public interface LaunchView {
    void saveToken(String token);

    void onConfigLoaded(ConfigResponse response);

    void onLoginResponse(LoginResponse response);

    /**
     * The server refused the login refresh; message is its reason.
     */
    void onLoginFinished(String message);

    void onVersionChecked(Object info);

    /**
     * The server could not be reached.
     */
    void onInitFailed();
}
