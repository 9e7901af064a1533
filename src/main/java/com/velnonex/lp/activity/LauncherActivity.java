/*
 * Launch screen that gets first-time users through privacy consent and a two-page guide banner,
 * then picks the next screen from the stored token and login state. On first launch, agreeing in
 * PrivacyDialog reveals the guide, and the button pages forward until the last page starts
 * routing. routeByToken either asks the presenter for a token, which comes back through saveToken
 * and then loads config, or loads config straight away. onConfigLoaded saves the config, then
 * refreshes login for a logged-in user or opens "/app/main_activity". Every successful path
 * finishes this activity after navigating.
 */
package com.velnonex.lp.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.activity.BaseMvpActivity;
import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lease_base.model.LoginResponse;
import com.velnonex.lp.databinding.ActivityLauncherBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.base.core.AccountStore;
import app.common.base.core.AppManager;
import app.common.base.mvp.launch.LaunchPresenter;
import app.common.base.mvp.launch.LaunchView;
import app.common.base.util.ClickUtils;
import app.lease.base.util.DensityUtils;
import app.common.base.util.SessionUtils;
import app.common.ui.dialog.PrivacyDialog;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseMvpActivity<LaunchView, LaunchPresenter> implements LaunchView {
    public ActivityLauncherBinding binding;
    /**
     * True while the banner shows index 1, the second and last page; the button listener and the
     * page listener both read and write it, so they keep the button text in step.
     */
    public boolean lastPage;
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 2000.
     */
    public long lastBackTime = 0;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void init() {
        super.init();
        // Assigned before setupBanner and the listeners, which all use binding.
        binding = (ActivityLauncherBinding) getBinding();

        setupBanner();
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 500 ms is ignored.
                if (ClickUtils.isFastClick(view, 500L)) {
                    return;
                }

                // On the last page the tap starts routing and clears the first-launch flag;
                // otherwise it jumps to page 1 and sets lastPage directly.
                if (lastPage) {
                    routeByToken();
                    // Clearing the flag here means the privacy dialog and guide are skipped on the
                    // next launch.
                    SessionUtils.setFirstLaunch(false);
                } else {
                    binding.banner.setCurrentItem(1);
                    lastPage = true;
                    binding.btn.setText("进入应用");
                }
            }
        });

        // On first launch, routing waits until the user agrees and walks through the guide;
        // declining closes the activity.
        if (SessionUtils.isFirstLaunch()) {
            new PrivacyDialog(this, new PrivacyDialog.Callback() {
                @Override
                public void onDecline() {
                    finish();
                }

                @Override
                public void onAgree() {
                    // Swaps the plain background for the guide layer that holds the banner and
                    // button.
                    binding.bg.setVisibility(View.GONE);
                    binding.nextBg.setVisibility(View.VISIBLE);
                }
            }).show();
        } else {
            // Returning users skip the guide and route at once.
            routeByToken();
        }
    }

    @Override
    public LaunchPresenter createPresenter() {
        return new LaunchPresenter();
    }

    public final void navigateToMain() {
        ARouter.getInstance().build("/app/main_activity").navigation();
        // Finishing removes the launcher from the back stack, so back from main does not return
        // here.
        finish();
    }

    public final void setupBanner() {
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.app_bg_banner1);
        data.add(R.mipmap.app_bg_banner2);
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(data) {
                    // 这个回调用来设置图片
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(holder.imageView)
                                .load(data)
                                .into(holder.imageView);
                    }
                }, false)
                .setIndicator(new CircleIndicator(getBaseContext()))
                .setIndicatorSelectedColorRes(R.color.color_fc5133)
                .setIndicatorNormalColorRes(R.color.color_33fc5133)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dp2px(getBaseContext(), 133)))
                .isAutoLoop(false)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping back to index 0 restores the "下一步" label.
                        lastPage = position == 1;
                        binding.btn.setText(lastPage ? "进入应用" : "下一步");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    public final void routeByToken() {
        // A null or empty token triggers a token request; saveToken later continues the chain with
        // loadConfig.
        if (TextUtils.isEmpty(AccountStore.token)) {
            presenter.requestToken(presenter.getTokenParam());
        } else {
            presenter.loadConfig();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN so the double-press check below decides whether the app
        // exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBackPress() {
        // For example, a press at 10000 ms shows the toast and stores 10000; a press at 11500
        // gives 1500, which is not above 2000, so the app exits; a press at 12500 instead gives
        // 2500, which shows the toast again.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            showToast("再点击一次退出应用程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            AppManager.exitApp();
        }
    }

    @Override
    public void onConfigLoaded(ConfigResponse response) {
        // The config is saved before branching, so the main screen can read it in either case.
        SessionUtils.saveConfig(response);
        if (SessionUtils.isLoggedIn()) {
            presenter.refreshLogin();
        } else {
            navigateToMain();
        }
    }

    @Override
    public void onLoginFinished(String message) {
        showToast(message);
        // Stores a freshly constructed LoginResponse in place of the saved login data before
        // opening the main screen.
        SessionUtils.saveLoginResponse(new LoginResponse());

        ARouter.getInstance().build("/app/main_activity").navigation();
        finish();
    }

    @Override
    public void onLoginResponse(LoginResponse response) {
        SessionUtils.saveLoginResponse(response);
        navigateToMain();
    }

    @Override
    public void onInitFailed() {
        // On failure only a toast is shown, and the activity stays open.
        showToast(getString(R.string.init_fail));
    }

    @Override
    public void saveToken(String token) {
        // Stores the token where routeByToken checks for it, then continues to the config load.
        AccountStore.token = token;
        presenter.loadConfig();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public void onVersionChecked(Object info) {
        if (SessionUtils.isLoggedIn()) {
            presenter.refreshLogin();
        } else {
            navigateToMain();
        }
    }
}
