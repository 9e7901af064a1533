/*
 * Runs the launcher's start-up calls for token, config and login refresh, passing each reply to
 * the LaunchView. A failed token or config call always ends in onInitFailed. The refresh separates
 * a server refusal, which goes to onLoginFinished with its message, from a network failure, which
 * goes to onInitFailed.
 */
package app.common.base.mvp.launch;

import android.os.Build;

import com.velnonex.lease_base.common.presenter.BasePresenter;
import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lease_base.model.LoginResponse;
import com.velnonex.lease_base.net.ApiCallback;

public class LaunchPresenter extends BasePresenter<LaunchView> {

    /**
     * The device id that the token call sends.
     */
    public String getTokenParam() {
        // Joins the maker and the model with a hyphen. For example, maker Acme and model X1 give
        // Acme-X1.
        return Build.MANUFACTURER + "-" + Build.MODEL;
    }

    public void requestToken(String deviceId) {
        api().token(deviceId).enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(String token) {
                view.saveToken(token);
            }

            @Override
            public void onError(String msg) {
                view.onInitFailed();
            }
        });
    }

    public void loadConfig() {
        api().config().enqueue(new ApiCallback<ConfigResponse>() {
            @Override
            public void onSuccess(ConfigResponse data) {
                view.onConfigLoaded(data);
            }

            @Override
            public void onError(String msg) {
                view.onInitFailed();
            }
        });
    }

    public void refreshLogin() {
        api().refreshLogin().enqueue(new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                view.onLoginResponse(data);
            }

            @Override
            public void onError(String msg) {
                view.onLoginFinished(msg);
            }

            // Overriding onNetworkError here sends a failure to reach the server to onInitFailed
            // instead of onLoginFinished.
            @Override
            public void onNetworkError() {
                view.onInitFailed();
            }
        });
    }
}
