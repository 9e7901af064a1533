/*
 * Sends the typed phone and password to api/login. On success it stores the reply through
 * SessionUtils and closes; on any error it stays open and shows a toast.
 */
package com.velnonex.mine.activity;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.lease_base.model.LoginResponse;
import com.velnonex.lease_base.net.ApiCallback;
import com.velnonex.lease_base.net.ApiClient;

import app.common.base.util.SessionUtils;

/**
 * Phone and password login; the server checks both and says why it refuses.
 */
@Route(path = "/yl_login/login_activity")
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_login;
    }

    @Override
    public String getTitleText() {
        return "登录";
    }

    @Override
    public void initView() {
        super.initView();
        final EditText phoneEdit = findViewById(R.id.phoneEdit);
        final EditText passwordEdit = findViewById(R.id.passwordEdit);
        // The phone is trimmed but the password is sent exactly as typed, so spaces in or around
        // it count.
        findViewById(R.id.loginButton).setOnClickListener(v -> ApiClient.get()
                .login(phoneEdit.getText().toString().trim(), passwordEdit.getText().toString())
                .enqueue(new ApiCallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // Saved before finish(), so MineActivity's onResume sees the login and
                        // ApiClient sends this token as loginToken on later calls.
                        SessionUtils.saveLoginResponse(response);
                        showToast("登录成功");
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // A null msg comes from ApiCallback's network path or from a reply with no
                        // message; the generic retry text covers both.
                        showToast(msg == null ? "网络异常，请稍后重试" : msg);
                    }
                }));
    }
}
