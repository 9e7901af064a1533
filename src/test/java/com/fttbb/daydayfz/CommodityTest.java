/*
 * Robolectric tests of search, brand zones, the category index and the product page, reached from
 * the home screen through AppHost. Each test clicks real views, then uses AppHost.await on adapter
 * data or selection state filled in from stub server replies. Started intents are checked by their
 * extras.
 */
package com.fttbb.daydayfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fttbb.daydayfz.host.AppHost;
import com.velnonex.commodity.common_activity.CommodityInfoActivity;
import com.velnonex.commodity.common_activity.SearchActivity;
import com.velnonex.commodity.common_activity.SearchResultActivity;
import com.velnonex.commodity.zone.activity.SortActivity;
import com.velnonex.commodity.zone.activity.ZoneInfoActivity;
import com.velnonex.commodity.zone.fragment.IndexFragment;
import com.velnonex.lease_base.model.vo.MallBrandVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lp.activity.MainActivity;
import com.velnonex.lp.adapter.ItemAdapter;
import com.velnonex.mine.activity.LoginActivity;
import com.velnonex.order.activity.AdditionalInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

public class CommodityTest extends AppTest {

    /**
     * Opens search from home. An empty keyword must start nothing; the typed keyword then opens
     * the results, which are returned only once the first page has loaded.
     */
    static SearchResultActivity search(String keyword) {
        MainActivity main = AppHost.home();
        main.findViewById(R.id.searchLl).performClick();
        SearchActivity page = AppHost.next(SearchActivity.class);
        page.findViewById(R.id.searchButton).performClick();
        assertNull(peekIntent());
        ((EditText) page.findViewById(R.id.keywordEdit)).setText(keyword);
        page.findViewById(R.id.searchButton).performClick();
        SearchResultActivity result = AppHost.next(SearchResultActivity.class);
        AppHost.await(() -> result.presenter.page == 1);
        return result;
    }

    /**
     * True when prices never step against the direction: 1 means ascending, -1 descending, and
     * equal neighbours pass either way. For 3, 5, 5, 2 with direction 1, the step from 5 to 2
     * compares negative, so it returns false.
     */
    static boolean pricesSorted(java.util.List<MallItemVo> items, int direction) {
        for (int i = 1; i < items.size(); i++) {
            if (Double.compare(items.get(i).getPrice(), items.get(i - 1).getPrice()) * direction < 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void searchMapsLatinBrandsAndSortsByPrice() {
        // A Latin keyword is expected to match items whose titles carry the brand's Chinese name,
        // and the results page hides the shared title bar.
        SearchResultActivity result = search("huawei");
        assertEquals("huawei", result.binding.keywordText.getText().toString());
        assertFalse(result.titleBar.isShown());
        assertTrue(result.adapter.getData().size() > 1);
        for (MallItemVo item : result.adapter.getData()) {
            assertTrue(item.getTitle().contains("华为"));
        }
        // The first tap sorts ascending with sort type 1, the second descending with sortType 2.
        // The check that the list is not also ascending keeps all-equal prices from passing both.
        result.binding.price.performClick();
        AppHost.await(() -> result.binding.priceSort.getSortType() == 1 && pricesSorted(result.adapter.getData(), 1));
        result.binding.price.performClick();
        AppHost.await(() -> pricesSorted(result.adapter.getData(), -1) && !pricesSorted(result.adapter.getData(), 1));
        assertEquals(2, result.sortType);
        // The item click starts the product page with the item id under the mallBrandItemId extra.
        result.adapter.getOnItemClickListener().onItemClick(result.adapter, result.binding.recyclerView, 0);
        Intent info = nextIntent();
        assertEquals(result.adapter.getData().get(0).getMallItemId(), info.getLongExtra("mallBrandItemId", 0));
        result.binding.back.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void searchWithoutHitsShowsTheEmptyView() {
        // A keyword with no hits in the stub data must give an empty list, hide the sort bar and
        // show the adapter's empty view.
        SearchResultActivity result = search("三星");
        assertEquals(0, result.adapter.getData().size());
        assertEquals(View.GONE, result.binding.sortLayout.getVisibility());
        assertTrue(result.adapter.hasEmptyView());
    }

    @Test
    public void brandZoneWithTabsSwitchesBrand() {
        AppHost.home();
        // The brand list goes in as a serializable extra. Starting on id 11 should select the
        // second tab and load that brand's items; tapping the first tab's view then switches
        // mallBrandId to 10 and reloads.
        ArrayList<MallBrandVo> brands = new ArrayList<>();
        for (long id : new long[] {10, 11}) {
            MallBrandVo brand = new MallBrandVo();
            brand.mallBrandId = id;
            brand.brandName = id == 10 ? "华为" : "苹果";
            brands.add(brand);
        }
        ZoneInfoActivity zone = AppHost.launch(ZoneInfoActivity.class, new Intent()
                .putExtra("mallCategoryId", 1000L).putExtra("mallBrandId", 11L).putExtra("mallBrandVos", brands));
        // The title is expected to match category 1000 in the stub data.
        assertEquals("智能手机", zone.titleBar.titleText.getText().toString());
        assertEquals(1, zone.binding.mallBrandTab.getCurrentTab());
        AppHost.await(() -> zone.itemAdapter.getData().size() > 0 && zone.itemAdapter.getData().get(0).getMallBrandId() == 11);
        ((ViewGroup) zone.binding.mallBrandTab.getChildAt(0)).getChildAt(0).performClick();
        AppHost.await(() -> zone.mallBrandId == 10 && zone.itemAdapter.getData().get(0).getMallBrandId() == 10);
    }

    @Test
    public void allBrandZonesListPrefectures() {
        MainActivity main = AppHost.home();
        main.binding.item7Img.performClick();
        main.menuDialog.findViewById(R.id.menuSort).performClick();
        SortActivity sort = AppHost.next(SortActivity.class);
        IndexFragment index = (IndexFragment) sort.getSupportFragmentManager().findFragmentById(R.id.sortContainer);
        // The stub data gives four index entries. Every item in the second entry must belong to
        // its brand, and opening that entry shows a zone whose items keep the same brand.
        AppHost.await(() -> index.indexAdapter.getData().size() == 4);
        for (MallItemVo item : index.indexAdapter.getData().get(1).getMallItemVos()) {
            assertEquals(index.indexAdapter.getData().get(1).getMallBrandId(), item.getMallBrandId());
        }
        index.indexAdapter.getOnItemClickListener().onItemClick(index.indexAdapter, index.binding.listRecycler, 1);
        ZoneInfoActivity zone = AppHost.next(ZoneInfoActivity.class);
        assertEquals("电脑平板", zone.titleBar.titleText.getText().toString());
        AppHost.await(() -> zone.itemAdapter.getData().size() > 0);
        for (MallItemVo item : zone.itemAdapter.getData()) {
            assertEquals(index.indexAdapter.getData().get(1).getMallBrandId(), item.getMallBrandId());
        }
    }

    @Test
    public void productPageSpecsContactsAndRent() {
        MainActivity main = AppHost.home();
        // Waits for the home grid adapter, opens its first item, and expects item 111 with more
        // than one spec, the first selected by default.
        AppHost.await(() -> main.binding.phoneRcv.getAdapter() != null);
        ItemAdapter apples = (ItemAdapter) main.binding.phoneRcv.getAdapter();
        apples.getOnItemClickListener().onItemClick(apples, main.binding.phoneRcv, 0);
        CommodityInfoActivity info = AppHost.next(CommodityInfoActivity.class);
        assertEquals(111L, info.mallBrandItemId);
        AppHost.await(() -> info.specAdapter.getData().size() > 1);
        RecyclerView specs = info.findViewById(R.id.specRcv);
        AppHost.await(() -> specs.getChildCount() > 1);
        assertTrue(specs.getChildAt(0).isSelected());
        // Selection is read from the laid-out child views, so the wait for two children comes
        // first; choosing spec 1 must then move the selected state.
        info.specAdapter.getOnItemClickListener().onItemClick(info.specAdapter, specs, 1);
        AppHost.await(() -> specs.getChildAt(1).isSelected() && !specs.getChildAt(0).isSelected());
        assertEquals(2, info.imgAdapter.getData().size());

        // The service button opens a dialog whose view is the contact list. The second row's copy
        // button puts the account in the clipboard, and the first row's call button starts a tel:
        // intent.
        info.findViewById(R.id.service).performClick();
        AppHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        RecyclerView contacts = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        AppHost.await(() -> contacts.getChildCount() > 1);
        View wechat = contacts.getChildAt(1);
        AppHost.tap(wechat.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("rrz_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppHost.tap(contacts.getChildAt(0).findViewById(R.id.call));
        assertEquals("tel:13800001234", nextIntent().getDataString());

        // Rent while signed out goes to login. After logging in, rent opens the order form with
        // the spec chosen above, id 1112.
        info.findViewById(R.id.rent).performClick();
        AppHost.next(LoginActivity.class);
        AppHost.login("13800138000", "123456");
        info.findViewById(R.id.rent).performClick();
        Intent order = nextIntent();
        assertEquals(AdditionalInformationActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1112L, order.getLongExtra("mallSpecId", 0));
    }
}
