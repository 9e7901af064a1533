/*
 * Lazily builds one ApiService that every caller shares, BasePresenter.api() included. The headers
 * are added in an interceptor that runs for each request, so a token saved after the service
 * exists still goes out on the next call. The base URL is read only once, when the service is
 * first built.
 */
package com.velnonex.lease_base.net;

import android.os.Handler;
import android.os.Looper;

import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.BaseApplication;

import app.common.base.core.AccountStore;
import app.common.base.util.SessionUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once: base URL from the base_url string, the app token and the saved
 * login token as headers, callbacks on the main thread.
 */
public class ApiClient {
    private static ApiService service;

    /**
     * synchronized makes two first callers on different threads get one instance instead of
     * building two.
     */
    public static synchronized ApiService get() {
        if (service == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        if (AccountStore.token != null) {
                            request.header("token", AccountStore.token);
                        }
                        // Read on every request, so after login or logout the next call sends the
                        // new value without rebuilding the client. A null token leaves the header
                        // off.
                        String loginToken = SessionUtils.getLoginResponse().getToken();
                        if (loginToken != null) {
                            request.header("loginToken", loginToken);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            // The callback executor posts to the main looper, so ApiCallback methods run on the
            // main thread and may touch views directly.
            service = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getInstance().getString(R.string.base_url))
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
