/*
 * Shows a protocol page in a WebView, chosen by the jumpType passed through the route. init
 * injects jumpType with ARouter, initView loads the URL that ProtocolUrls gives for it, and the
 * title comes from the matching ProtocolType.
 */
package com.velnonex.lp.activity;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.common.activity.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.base.util.ProtocolUrls;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity {
    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {
        super.initView();
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(ProtocolUrls.getUrl(jumpType));
    }

    @Override
    public String getTitleText() {
        ProtocolUrls.ProtocolType type = ProtocolUrls.ProtocolType.fromType(jumpType);
        // An unknown jumpType falls back to the generic "协议" title.
        return (null != type) ? type.getTitle() : "协议";
    }

    @Override
    public void init() {
        // Until this injection runs, jumpType keeps its default of 0; initView and getTitleText
        // both read it afterwards.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }
}
