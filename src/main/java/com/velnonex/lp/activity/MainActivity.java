/*
 * Home screen at "/app/main_activity", showing brand shortcut tiles, Apple phone and computer
 * grids, a paged recommendation grid and a popup menu. init registers with RxBus and gives the
 * layout a ClickHandler. initView styles the status bar, builds the recommendation list and asks
 * the presenter for categories and the first page of items. The presenter answers through
 * onCategoriesLoaded, which tags brand tiles and fills the Apple grids, and through
 * onMallItemsLoaded, which replaces or appends recommendations depending on loadingMore. Brand
 * tiles route using the tags stored by bindBrandTag, and bus events handle token loss and
 * returning to this screen.
 */
package com.velnonex.lp.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fttbb.daydayfz.R;
import com.lxj.xpopup.core.BasePopupView;
import com.velnonex.lease_base.common.activity.BaseMvpActivity;
import com.velnonex.lease_base.model.vo.MallBrandVo;
import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.utils.GridSpacingItemDecoration;
import com.velnonex.lp.adapter.ItemAdapter;
import com.velnonex.lp.adapter.RecommendAdapter;
import com.velnonex.lp.databinding.ActivityMainBinding;
import com.velnonex.lp.dialog.MenuDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lxj.xpopup.XPopup;
import app.common.base.core.AppManager;
import app.common.base.event.FinishToMainEvent;
import app.common.base.event.TokenInvalidEvent;
import app.common.base.mvp.home.HomePresenter;
import app.common.base.mvp.home.HomeView;
import app.lease.base.util.DensityUtils;
import app.common.base.util.SessionUtils;

import java.util.List;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseMvpActivity<HomeView, HomePresenter> implements HomeView {
    public ActivityMainBinding binding;
    /**
     * Created in setupRecommend; onMallItemsLoaded and showLoadEnd use it without a null check.
     */
    public RecommendAdapter recommendAdapter;
    /**
     * False for the first request. The load-more listener sets it to true; it is passed to the
     * presenter and decides whether results are appended or replace the list.
     */
    public boolean loadingMore;
    /**
     * Built on the first menu tap and reused for every later tap.
     */
    public MenuDialog menuDialog;
    /**
     * Holds the same object as menuDialog once XPopup has configured it, so a non-null value means
     * the popup is ready to show.
     */
    public BasePopupView popupView;

    // 上次按下返回键的时间，两次间隔不超过2s则退出应用
    public long lastBackTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Light status bar text, with content not fitted to system windows.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false, 1.0f);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        // The adapter is set up before any request, so it exists when results arrive.
        setupRecommend();
        presenter.loadCategories();

        requestMallItems();
    }

    @Subscribe
    public void onTokenInvalid(TokenInvalidEvent event) {
        // An invalid token shows the server message and logs the user out.
        showToast(event.message);
        AppManager.logout(this);
    }


    @Override
    public void init() {
        super.init();
        // Registration lets the @Subscribe methods receive bus events; onDestroy unregisters it.
        RxBus.get().register(this);
        binding = (ActivityMainBinding) getBinding();
        // Gives the layout the handler object whose onClick dispatches by view ID.
        binding.setClickHandler(new ClickHandler());
        binding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_fa));


    }


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onFinishToMain(FinishToMainEvent event) {
        // Closes every other activity so this screen is on top, then opens the orders view only
        // when the event asks for it.
        AppManager.finishAllExcept(MainActivity.class);
        if (event.shouldOpenOrder()) {
            // The config switch chooses between the mini program link and the native order screen.
            if (SessionUtils.getConfig().getSwitchVo().isHasMiNiProgram()) {
                SessionUtils.openMiniProgram(this, SessionUtils.getConfig().getLinkUrl());
            } else {
                ARouter.getInstance().build("/yl_order/mine_order_activity").navigation();
            }
        }
    }

    /**
     * Left empty; paging runs through the adapter's load-more listener in setupRecommend.
     */
    @Override
    public void onLoadMore() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBackPress() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            showToast("再点击一次退出应用程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            AppManager.exitApp();
        }
    }

    @Override
    public void onMallItemsLoaded(List<MallItemVo> list) {
        // When appending, a page of fewer than 20 items ends paging. For example, 20 items gives
        // loadMoreComplete and 12 gives loadMoreEnd. On a fresh load only an empty list ends it.
        if (loadingMore) {
            recommendAdapter.addData(list);
            if (list.size() < 20) {
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                recommendAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            recommendAdapter.setList(list);
            if (list.size() <= 0) {
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    @Override
    public void showLoadEnd() {
        // Lets the presenter stop paging without delivering a list.
        recommendAdapter.getLoadMoreModule().loadMoreEnd();
    }


    public class ClickHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.menu:
                    // The listener is attached only once, when the dialog is first built.
                    if (menuDialog == null) {
                        menuDialog = new MenuDialog(MainActivity.this);
                        menuDialog.setListener(new MenuDialog.OnMenuItemListener() {
                            @Override
                            public void onMenuItemSelected(int index) {
                                // Index 0 opens the mine screen, 1 opens sorting, and 2 opens
                                // orders.
                                switch (index) {
                                    case 0:
                                        ARouter.getInstance().build("/yl_mine/mine_activity").navigation();
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/yl_commodity/sort_activity").navigation();
                                        break;
                                    case 2:
                                        if (SessionUtils.getConfig().getSwitchVo().isHasMiNiProgram()) {
                                            SessionUtils.openMiniProgram(MainActivity.this, SessionUtils.getConfig().getLinkUrl());
                                        } else {
                                            // Logged-out users go to login, and the return skips
                                            // the dismiss below, so the menu stays open.
                                            if (!SessionUtils.isLoggedIn()) {
                                                ARouter.getInstance().build("/yl_login/login_activity").navigation();
                                                return;
                                            }
                                            ARouter.getInstance().build("/yl_order/mine_order_activity").navigation();
                                        }
                                        break;
                                }
                                popupView.dismiss();
                            }
                        });
                    }
                    if (popupView == null) {
                        // asCustom configures menuDialog to anchor under item7Img with no shadow;
                        // the returned popup is not kept, and menuDialog itself becomes popupView.
                        new XPopup.Builder(MainActivity.this)
                                .hasShadowBg(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .atView(binding.item7Img)
                                .asCustom(menuDialog);
                        popupView = menuDialog;
                    }
                    popupView.show();
                    break;
                case R.id.searchLl:
                    ARouter.getInstance().build("/yl_commodity/search_activity").navigation();
                    break;
                case R.id.ls:
                // All ten brand tiles share one handler that reads the tags set on the clicked
                // view.
                case R.id.hs:
                case R.id.hp:
                case R.id.lx:
                case R.id.dell:
                case R.id.hw:
                case R.id.oppo:
                case R.id.vivo:
                case R.id.ry:
                case R.id.xm:
                    handleBrandClick(v);
                    break;
            }
        }
    }

    public final void setupRecommend() {
        recommendAdapter = new RecommendAdapter(R.layout.item_rcv_recommend);
        // Two-column grid with 9 dp spacing between cards.
        binding.recommendRcv.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        binding.recommendRcv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getBaseContext(), 9), true));
        binding.recommendRcv.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull  BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull  View view, int position) {
                // Sends the tapped item's item ID and category ID to the detail screen.
                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                        .withLong("mallBrandItemId", recommendAdapter.getData().get(position).getMallItemId())
                        .withLong("mallCategoryId", recommendAdapter.getData().get(position).getMallCategoryId())
                        .navigation();
            }
        });
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before the request so the next result is appended instead of replacing the
                // list.
                loadingMore = true;
                requestMallItems();
            }
        });
    }


    public final void requestMallItems() {
        // loadingMore tells the presenter whether this call asks for a further page.
        presenter.loadMallItems(0L, 0L, 0, loadingMore);
    }

    public final void handleBrandClick(View view) {
        // Tiles that never got both tags are ignored, such as a brand missing from the categories
        // or having fewer than two items.
        if (view.getTag(R.id.mallBrandId) == null) {
            return;
        }
        if (view.getTag(R.id.categoryId) == null) {
            return;
        }

        // The casts rely on bindBrandTag, which stores both IDs as Long values together with the
        // display name, so when both IDs exist the name is set too.
        ARouter.getInstance().build("/yl_commodity/zone_info_activity").withLong("mallCategoryId", (Long) view.getTag(R.id.categoryId))
                .withLong("mallBrandId", (Long) view.getTag(R.id.mallBrandId))
                .withString("brandName", (String) view.getTag(R.id.brandName)).navigation();
    }

    @Override
    public void onCategoriesLoaded(List<MallCategoryVo> list) {
        // Categories without a brand list are skipped, and so are brands with no item list or
        // fewer than two items, which leaves their tiles untagged.
        for (MallCategoryVo categoryVo : list) {
            if (categoryVo.getMallBrandVos() == null) continue;
            for (MallBrandVo mallBrandVo : categoryVo.getMallBrandVos()) {
                if (mallBrandVo.getMallItemVos() == null || mallBrandVo.getMallItemVos().size() < 2)
                    continue;
                String brandName = mallBrandVo.getBrandName();
                // Each known brand name is matched to one fixed tile and display label; for
                // example, "华为" tags item4Tv with "华为手机".
                if (brandName.equals("华为")) {
                    bindBrandTag(mallBrandVo, "华为手机", binding.item4Tv);
                } else if (brandName.equals("荣耀")) {
                    bindBrandTag(mallBrandVo, "荣耀手机", binding.item9Tv);
                } else if (brandName.equals("小米")) {
                    // A Xiaomi brand in category 1001 is skipped, so only an entry from another
                    // category tags item11Tv.
                    if (mallBrandVo.getMallCategoryId() == 1001)
                        continue;
                    bindBrandTag(mallBrandVo, "小米手机", binding.item11Tv);
                } else if (brandName.equals("OPPO")) {
                    bindBrandTag(mallBrandVo, "OPPO手机", binding.item8Tv);
                } else if (brandName.equals("VIVO")) {
                    bindBrandTag(mallBrandVo, "VIVO手机", binding.item10Tv);
                } else if (brandName.equals("华硕")) {
                    bindBrandTag(mallBrandVo, "华硕电脑", binding.item3Tv);
                } else if (brandName.equals("戴尔")) {
                    bindBrandTag(mallBrandVo, "戴尔电脑", binding.item1Tv);
                } else if (brandName.equals("惠普")) {
                    bindBrandTag(mallBrandVo, "惠普电脑", binding.item2Tv);
                } else if (brandName.equals("联想")) {
                    bindBrandTag(mallBrandVo, "联想电脑", binding.item6Tv);
                } else if (brandName.equals("雷神")) {
                    bindBrandTag(mallBrandVo, "雷神电脑", binding.item5Tv);
                } else if (brandName.equals("苹果")) {
                    // Each Apple entry gets its own three-column grid adapter: category 1000 fills
                    // phoneRcv, and any other category fills computerRcv.
                    final ItemAdapter itemAdapter = new ItemAdapter(R.layout.item_rcv_apple_item);
                    if (mallBrandVo.getMallCategoryId() == 1000) {
                        binding.phoneRcv.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
                        binding.phoneRcv.setAdapter(itemAdapter);

                        itemAdapter.setList(mallBrandVo.getMallItemVos());
                        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@androidx.annotation.NonNull  BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull  View view, int position) {
                                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                                        .withLong("mallBrandItemId", itemAdapter.getData().get(position).getMallItemId())
                                        .withLong("mallCategoryId", itemAdapter.getData().get(position).getMallCategoryId())
                                        .navigation();
                            }
                        });
                    } else {
                        binding.computerRcv.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
                        binding.computerRcv.setAdapter(itemAdapter);
                        itemAdapter.setList(mallBrandVo.getMallItemVos());
                        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                                        .withLong("mallBrandItemId", itemAdapter.getData().get(position).getMallItemId())
                                        .withLong("mallCategoryId", itemAdapter.getData().get(position).getMallCategoryId())
                                        .navigation();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Stores the category ID, brand ID and display name that handleBrandClick reads.
     */
    public final void bindBrandTag(MallBrandVo mallBrandVo, String brandName, View view) {
        // setTag overwrites earlier values, so if several brands match the same tile, the last one
        // in the list wins.
        view.setTag(R.id.categoryId, mallBrandVo.getMallCategoryId());
        view.setTag(R.id.mallBrandId, mallBrandVo.getMallBrandId());
        view.setTag(R.id.brandName, brandName);
    }
}
