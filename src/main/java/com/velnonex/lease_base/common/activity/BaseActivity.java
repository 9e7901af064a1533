/*
 * Builds a column with a title bar over a content frame, inflates the subclass layout into the
 * frame, styles the status bar, and then runs the subclass hooks. Subclasses supply getLayoutId()
 * and override the boolean, color and text hooks. dataBinding and titleBar are shared with them.
 */
package com.velnonex.lease_base.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fttbb.daydayfz.R;
import com.gyf.immersionbar.ImmersionBar;
import com.velnonex.lease_base.widget.TitleBar;

/**
 * Lays out the title bar above the page's layout, then calls init(), setupTitleBar() and initView()
 * in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    public TitleBar titleBar;
    public FrameLayout contentLayout;
    public ImmersionBar immersionBar;
    public ViewDataBinding dataBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        contentLayout = new FrameLayout(this);
        root.addView(titleBar);
        // Height 0 with weight 1 makes the content fill whatever height the title bar leaves,
        // including when the bar is gone.
        root.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // getBackgroundColor() is a resource id, and 0, the default, leaves the root without a
        // background.
        if (getBackgroundColor() != 0) {
            root.setBackgroundResource(getBackgroundColor());
        }
        setContentView(root);
        // Runs after setContentView, so the frame is already in the window when the page layout is
        // added.
        dataBinding = inflateBinding();

        immersionBar = ImmersionBar.with(this);
        if (isImmersive()) {
            immersionBar.transparentStatusBar();
        } else {
            // Non-immersive pages get a colored bar and, unless they are full screen, padding that
            // keeps content below it.
            immersionBar.statusBarColor(getStatusBarColor()).fitsSystemWindows(!isFullScreen());
        }
        immersionBar.statusBarDarkFont(isStatusBarDarkFont()).init();

        // init() comes before initView() so subclasses can prepare fields that initView() reads,
        // such as router injection.
        init();
        setupTitleBar();
        initView();
    }

    /**
     * Inflates the page's layout into the content area, replacing what was there; the binding is
     * null for a layout without data binding.
     */
    public ViewDataBinding inflateBinding() {
        contentLayout.removeAllViews();
        // Attaching to contentLayout adds the layout straight into the frame.
        return DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), contentLayout, true);
    }

    public ViewDataBinding getBinding() {
        return dataBinding;
    }

    public void init() {
    }

    public void setupTitleBar() {
        titleBar.setVisibility(hasToolbar() ? View.VISIBLE : View.GONE);
        titleBar.setTitle(getTitleText());
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        // getTitleBarColor() returns a color resource id, which is resolved here.
        titleBar.setContentLyBackGroundColor(getResources().getColor(getTitleBarColor()));
        // Back simply finishes this page.
        titleBar.setOnBackClickListener(v -> finish());
    }

    public void initView() {
    }

    public boolean hasToolbar() {
        return true;
    }

    public String getTitleText() {
        return "";
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public int getStatusBarColor() {
        return R.color.white;
    }

    public int getTitleBarColor() {
        return R.color.white;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
