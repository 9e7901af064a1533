package com.velnonex.lease_base.net;

import com.hwangjr.rxbus.RxBus;

import app.common.base.event.TokenInvalidEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the reply: code 200 goes to onSuccess, any other code to onError with the server's
 * message (401 also posts TokenInvalidEvent), and no reply at all to onNetworkError.
 */
public abstract class ApiCallback<T> implements Callback<BaseResponse<T>> {

    public abstract void onSuccess(T data);

    public void onError(String msg) {
    }

    public void onNetworkError() {
        onError(null);
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        if (body == null) {
            onNetworkError();
        } else if (body.code == 200) {
            onSuccess(body.data);
        } else {
            if (body.code == 401) {
                RxBus.get().post(new TokenInvalidEvent(body.msg));
            }
            onError(body.msg);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        onNetworkError();
    }
}
