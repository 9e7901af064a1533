/*
 * Shows who is signed in and opens each row's screen through ARouter, sending users who are not
 * logged in to the login route instead. The signed-in state is read from SessionUtils each time
 * showUser runs, on every resume and after logout, so coming back from LoginActivity updates the
 * page with no extra call.
 */
package com.velnonex.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.lease_base.model.LoginResponse;

import app.common.base.util.SessionUtils;

/**
 * The user's page: the signed-in phone or a login entry, my orders, the protocols and log out.
 */
@Route(path = "/yl_mine/mine_activity")
public class MineActivity extends BaseActivity {
    public TextView userView;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_mine;
    }

    @Override
    public String getTitleText() {
        return "我的";
    }

    @Override
    public void initView() {
        super.initView();
        userView = findViewById(R.id.userView);
        // While signed in this tap does nothing; it opens login only when SessionUtils reports no
        // login.
        userView.setOnClickListener(v -> {
            if (!SessionUtils.isLoggedIn()) {
                navigate("/yl_login/login_activity");
            }
        });
        findViewById(R.id.ordersView).setOnClickListener(v -> navigate(SessionUtils.isLoggedIn() ? "/yl_order/mine_order_activity" : "/yl_login/login_activity"));
        // The two protocol rows open the same route and differ only in the jumpType extra, 1 or 2.
        findViewById(R.id.userAgreementView).setOnClickListener(v -> ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", 1).navigation(this));
        findViewById(R.id.privacyView).setOnClickListener(v -> ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", 2).navigation(this));
        findViewById(R.id.logoutView).setOnClickListener(v -> {
            // Logout overwrites the stored reply with an empty LoginResponse, whose token and
            // phone are null, and then redraws the user row and hides this button.
            SessionUtils.saveLoginResponse(new LoginResponse());
            showUser();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    public final void showUser() {
        boolean loggedIn = SessionUtils.isLoggedIn();
        userView.setText(loggedIn ? SessionUtils.getLoginResponse().getPhone() : "登录/注册");
        findViewById(R.id.logoutView).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    public final void navigate(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }
}
