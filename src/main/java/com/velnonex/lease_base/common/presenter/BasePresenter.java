/*
 * Keeps the attached view and gives subclasses the shared Retrofit service through
 * ApiClient.get().
 */
package com.velnonex.lease_base.common.presenter;

import com.velnonex.lease_base.net.ApiClient;
import com.velnonex.lease_base.net.ApiService;

public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public ApiService api() {
        return ApiClient.get();
    }
}
