/*
 * Robolectric tests of the home screen: category tiles and grids, recommended paging, the menu,
 * the mini program switch and RxBus events. Tiles carry their category or brand id in view tags,
 * so the tests read those tags and the intents a tap starts.
 */
package com.fttbb.daydayfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.fttbb.daydayfz.host.AppHost;
import com.hwangjr.rxbus.RxBus;
import com.velnonex.commodity.zone.activity.SortActivity;
import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lp.activity.ProtocolActivity;
import com.velnonex.mine.activity.LoginActivity;
import com.velnonex.mine.activity.MineActivity;
import com.velnonex.order.activity.MineOrdersActivity;
import com.velnonex.lp.activity.MainActivity;

import org.junit.Test;
import app.common.base.event.FinishToMainEvent;
import app.common.base.event.TokenInvalidEvent;
import app.common.base.util.SessionUtils;


public class HomeTest extends AppTest {
    @Test
    public void brandTilesAndAppleGridsFromCategories() {
        MainActivity main = AppHost.home();
        AppHost.await(() -> main.binding.phoneRcv.getAdapter() != null && main.binding.computerRcv.getAdapter() != null);
        // In the stub data, item 4 maps to category 1000 and item 11 to brand 12.
        assertEquals(1000L, main.binding.item4Tv.getTag(R.id.categoryId));
        // brands after 小米's computers are still bound
        assertEquals(1001L, main.binding.item1Tv.getTag(R.id.categoryId));
        assertEquals(12L, main.binding.item11Tv.getTag(R.id.mallBrandId));
        // 雷神 has one item: its tile stays unbound and does nothing
        assertNull(main.binding.item5Tv.getTag(R.id.mallBrandId));
        main.binding.item5Tv.performClick();
        assertNull(nextIntent());

        // A bound tile starts the zone with its brand id and the name shown on it. The two grids
        // hold 6 and 4 items.
        main.binding.item4Tv.performClick();
        Intent zone = nextIntent();
        assertEquals(10L, zone.getLongExtra("mallBrandId", 0));
        assertEquals("华为手机", zone.getStringExtra("brandName"));
        assertEquals(6, main.binding.phoneRcv.getAdapter().getItemCount());
        assertEquals(4, main.binding.computerRcv.getAdapter().getItemCount());
    }

    @Test
    public void recommendedPagesUntilAShortPage() {
        MainActivity main = AppHost.home();
        // 50 items: two full pages, then a short one that ends loading
        AppHost.await(() -> main.recommendAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // presenter.page holds the last page requested, so three requests leave it at 3 with all
        // 50 items kept.
        assertEquals(50, main.recommendAdapter.getData().size());
        assertEquals(3, main.presenter.page);
    }

    @Test
    public void menuOpensMineSortAndOrdersOrLogin() {
        MainActivity main = AppHost.home();
        main.binding.item7Img.performClick();
        // The menu popup opens on the icon and closes once an entry is chosen. Orders goes to
        // login when signed out, and to the orders screen after AppHost.login.
        assertTrue(main.popupView.isShow());
        main.menuDialog.findViewById(R.id.menuMine).performClick();
        assertFalse(main.popupView.isShow());
        AppHost.next(MineActivity.class);
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuSort).performClick();
        AppHost.next(SortActivity.class);
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuOrder).performClick();
        AppHost.next(LoginActivity.class);
        AppHost.login("13800138000", "123456");
        // The menu entry is clicked directly after login, without tapping the icon again.
        main.menuDialog.findViewById(R.id.menuOrder).performClick();
        AppHost.next(MineOrdersActivity.class);
    }

    @Test
    public void ordersOpenTheMiniProgramLinkWhenSwitchedOn() {
        MainActivity main = AppHost.home();
        // With the switch saved as on, the orders entry starts a VIEW intent for the configured
        // link URL.
        ConfigResponse config = SessionUtils.getConfig();
        config.switchVo.hasMiNiProgram = true;
        SessionUtils.saveConfig(config);
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuOrder).performClick();
        Intent intent = nextIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(config.getLinkUrl(), intent.getDataString());
    }

    @Test
    public void busEventsWhileHomeIsOpen() {
        MainActivity main = AppHost.home();
        AppHost.login("13800138000", "123456");
        // FinishToMainEvent(true) must finish the other open page, keep home open and start the
        // orders screen. Logging in comes first, since orders sends a signed-out user to login.
        ProtocolActivity other = AppHost.launch(ProtocolActivity.class, new Intent().putExtra("jumpType", 1));
        RxBus.get().post(new FinishToMainEvent(true));
        AppHost.await(other::isFinishing);
        assertFalse(main.isFinishing());
        AppHost.next(MineOrdersActivity.class);

        // A TokenInvalidEvent shows its message as a toast, clears the session and opens login.
        RxBus.get().post(new TokenInvalidEvent("登录已失效"));
        AppHost.await(() -> "登录已失效".equals(toast()));
        assertFalse(SessionUtils.isLoggedIn());
        AppHost.next(LoginActivity.class);
    }
}
