/*
 * Robolectric tests of the app's start-up path: the privacy consent dialog, the two-step guide,
 * entering MainActivity, declining, refreshing a saved login, a failed init when the server is
 * down, the protocol pages and the double-back exit. Each test starts an activity through AppHost,
 * drives its bound views directly, and asserts on the next started activity, the latest dialog or
 * toast, and the session flags in SessionUtils.
 */
package com.fttbb.daydayfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fttbb.daydayfz.host.AppHost;
import com.velnonex.lp.activity.LauncherActivity;
import com.velnonex.lease_base.model.LoginResponse;
import com.velnonex.lp.activity.MainActivity;
import com.velnonex.lp.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.util.SessionUtils;
import app.common.ui.dialog.PrivacyDialog;

import java.time.Duration;

/**
 * peekIntent(), toast() and the server field used below come from AppTest.
 */
public class LaunchTest extends AppTest {
    @Test
    public void firstLaunchAgreeShowsGuideThenHome() {
        // The consent dialog is read through ShadowDialog.getLatestDialog, so this lookup only
        // works after the launcher has been started.
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PrivacyDialog privacy = (PrivacyDialog) dialog;
        String text = privacy.binding.mProtocolTopTv.getText().toString();
        // Both titles must be in the dialog's top text; protocolLinksOpenTheirPages relies on them
        // being clickable spans.
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"));

        // Agreeing reveals the guide layer with the "下一步" button, and the first tap only relabels
        // it. The first-launch flag is still set afterwards, so it is cleared only on entering
        // home, as checked at the end.
        privacy.binding.mConfirmTv.performClick();
        assertEquals(View.VISIBLE, launcher.binding.nextBg.getVisibility());
        assertEquals("下一步", launcher.binding.btn.getText().toString());
        launcher.binding.btn.performClick();
        assertEquals("进入应用", launcher.binding.btn.getText().toString());
        assertTrue(SessionUtils.isFirstLaunch());

        // a second tap within 500 ms is ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        launcher.binding.btn.performClick();
        // The start is polled rather than read at once, and only then is the new activity checked
        // to be MainActivity.
        AppHost.await(() -> peekIntent() != null);
        AppHost.next(MainActivity.class);
        assertFalse(SessionUtils.isFirstLaunch());
    }

    @Test
    public void declineFinishesAndAsksAgainNextLaunch() {
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, null);
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.mCancelTv.performClick();
        // Declining finishes the launcher without recording consent, so a fresh launch shows the
        // dialog again.
        assertTrue(launcher.isFinishing());
        AppHost.launch(LauncherActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signedInLaunchRefreshesTheLogin() {
        // The home screen is opened and logged in with the seeded account first, so that the
        // launcher finds a saved login to refresh.
        AppHost.home();
        AppHost.login("13800138000", "123456");
        AppHost.launch(LauncherActivity.class, null);
        AppHost.await(() -> peekIntent() != null);
        AppHost.next(MainActivity.class);
        assertEquals("13800138000", SessionUtils.getLoginResponse().getPhone());
    }

    @Test
    public void refusedRefreshClearsTheLoginAndOpensHome() {
        // A token the server never issued: opening home refreshes it, the refusal is shown as a
        // toast and the saved login is cleared.
        LoginResponse stale = new LoginResponse();
        stale.token = "stale";
        SessionUtils.saveLoginResponse(stale);
        AppHost.home();
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(SessionUtils.isLoggedIn());
    }

    @Test
    public void unreachableServerToastsInitFail() {
        server.stop();
        // Clearing the first-launch flag skips the consent dialog, so the launcher goes straight
        // to its init call against the stopped server.
        SessionUtils.setFirstLaunch(false);
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, null);
        AppHost.await(() -> toast() != null);
        assertEquals(launcher.getString(R.string.init_fail), toast());
    }

    @Test
    public void protocolLinksOpenTheirPages() {
        AppHost.launch(LauncherActivity.class, null);
        TextView text = ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.mProtocolTopTv;
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // links[1] is the second span in text order, the privacy policy, which is why the page
        // title is expected to be "隐私政策".
        links[1].onClick(text);
        ProtocolActivity privacy = AppHost.next(ProtocolActivity.class);
        assertEquals("隐私政策", privacy.titleBar.titleText.getText().toString());
        WebView webView = privacy.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/protocol/privacy.html"));
        // A jumpType with no matching page falls back to the generic title "协议".
        ProtocolActivity unknown = AppHost.launch(ProtocolActivity.class, new Intent().putExtra("jumpType", 9));
        assertEquals("协议", unknown.titleBar.titleText.getText().toString());
    }

    @Test
    public void secondBackPressExits() {
        MainActivity main = AppHost.home();
        // The same ACTION_DOWN event is reused for both presses, with no clock advance between
        // them: the first only shows the toast, the second finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
