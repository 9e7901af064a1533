/*
 * Robolectric tests of sign-in and the mine page against the stub server. Each test drives the
 * real activities by clicking views, then waits through AppHost for a toast or the next started
 * page. Login failures are checked by their message, and session state through SessionUtils.
 */
package com.fttbb.daydayfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fttbb.daydayfz.host.AppHost;
import com.velnonex.lp.activity.MainActivity;
import com.velnonex.lp.activity.ProtocolActivity;
import com.velnonex.mine.activity.LoginActivity;
import com.velnonex.mine.activity.MineActivity;
import com.velnonex.order.activity.MineOrdersActivity;

import org.junit.Test;

import app.common.base.util.SessionUtils;

public class AccountTest extends AppTest {

    /**
     * Fills both fields, taps login and blocks until the latest toast equals the expected text, so
     * each call checks one response.
     */
    static void tryLogin(LoginActivity login, String phone, String password, String expectedToast) {
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        AppHost.await(() -> expectedToast.equals(toast()));
    }

    @Test
    public void loginIsCheckedByTheServer() {
        MainActivity main = AppHost.home();
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuOrder).performClick();
        LoginActivity login = AppHost.next(LoginActivity.class);
        // Empty phone and empty password are checked before a wrong password, and only the right
        // pair finishes the login page.
        tryLogin(login, "", "123456", "请输入手机号");
        tryLogin(login, "13800138000", "", "请输入密码");
        tryLogin(login, "13800138000", "654321", "手机号或密码错误");
        assertFalse(login.isFinishing());
        tryLogin(login, "13800138000", "123456", "登录成功");
        assertTrue(login.isFinishing());
        assertEquals("13800138000", SessionUtils.getLoginResponse().getPhone());
    }

    @Test
    public void minePageShowsTheUserAndLogsOut() {
        MainActivity main = AppHost.home();
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuMine).performClick();
        MineActivity mine = AppHost.next(MineActivity.class);
        TextView user = mine.findViewById(R.id.userView);
        // When signed out, the user row shows the sign-in prompt, orders redirects to login, and
        // privacy opens the protocol page with jumpType 2.
        assertEquals("登录/注册", user.getText().toString());
        mine.findViewById(R.id.ordersView).performClick();
        AppHost.next(LoginActivity.class);
        mine.findViewById(R.id.privacyView).performClick();
        assertEquals(2, AppHost.next(ProtocolActivity.class).jumpType);

        // After login the mine page is opened anew. It then shows the phone number, reaches the
        // orders screen, and hides its own logout button once logout is tapped.
        AppHost.login("13900139000", "abc123");
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuMine).performClick();
        mine = AppHost.next(MineActivity.class);
        assertEquals("13900139000", ((TextView) mine.findViewById(R.id.userView)).getText().toString());
        mine.findViewById(R.id.ordersView).performClick();
        AppHost.next(MineOrdersActivity.class);
        mine.findViewById(R.id.logoutView).performClick();
        assertFalse(SessionUtils.isLoggedIn());
        assertEquals(View.GONE, mine.findViewById(R.id.logoutView).getVisibility());
    }
}
