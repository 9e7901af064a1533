/*
 * Shows a product list for one category and brand, with optional brand tabs and two sort controls.
 * init injects the Intent extras, binds the layout and builds the list, and initView sets the
 * title, adds tabs only when a brand list came in, and sends the first request. Every request goes
 * through loadItems with the current category, brand, sort and loadingMore state. The presenter
 * answers through showMallItems or onRequestError. Tab changes and sort clicks both go through
 * changeSortType, which resets paging, while scrolling to the end sets loadingMore and asks for
 * more.
 */
package com.velnonex.commodity.zone.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velnonex.commodity.R;
import com.velnonex.commodity.common_adapter.CommodityItemAdapter;
import com.velnonex.commodity.databinding.YlCActivityZoneInfoBinding;
import com.velnonex.lease_base.common.activity.BaseMvpActivity;
import com.velnonex.lease_base.model.vo.MallBrandVo;
import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.utils.SpacesItemDecoration;

import app.lease.base.mvp.zone.HomePresenter;
import app.lease.base.mvp.zone.HomeView;
import app.lease.base.util.DensityUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌专区
 */
@Route(path = "/yl_commodity/zone_info_activity")
public class ZoneInfoActivity extends BaseMvpActivity<HomeView, HomePresenter> implements HomeView {

    @Autowired(name = "mallBrandId")
    public long mallBrandId;
    @Autowired(name = "brandName")
    public String brandName;
    @Autowired(name = "mallCategoryId")
    public long mallCategoryId;
    @Autowired(name = "mallBrandVos")
    public ArrayList<MallBrandVo> mallBrandVos;

    public YlCActivityZoneInfoBinding binding;
    public CommodityItemAdapter itemAdapter;
    /**
     * Decides whether showMallItems appends a page or passes the list to setList. Only the load-more
     * listener sets it true, and only changeSortType sets it back to false.
     */
    public boolean loadingMore;
    public int sortType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_zone_info;
    }

    @Override
    public void init() {
        super.init();
        // Fills mallBrandId, brandName, mallCategoryId and mallBrandVos from the launching Intent;
        // the title, the tabs and every request read these fields.
        ARouter.getInstance().inject(this);
        binding = (YlCActivityZoneInfoBinding) getBinding();
        // Gives the layout the SortClickListener whose onSortClick handles taps on the general and
        // price views.
        binding.setZone(new SortClickListener());
        // Highlights the general sort at start, matching the initial sortType of 0.
        binding.titleText.setSelected(true);

        setupRecycler();
    }

    @Override
    public void initView() {
        super.initView();

        // category 1000 is shown as smartphones, everything else as computers and tablets
        titleBar.setTitle(mallCategoryId == 1000 ? "智能手机" : "电脑平板");
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));

        // The list is null when the screen is opened without a mallBrandVos extra, as
        // IndexFragment does, so then the tab bar is hidden.
        if (mallBrandVos != null && mallBrandVos.size() > 0) {
            binding.mallBrandTab.setVisibility(View.VISIBLE);
            setupBrandTabs();
        } else
            binding.mallBrandTab.setVisibility(View.GONE);

        loadItems();
    }

    /**
     * Sends the current filter state as it is. Once loadingMore turns true it stays true until
     * changeSortType, so every request in between is sent as a load-more.
     */
    public final void loadItems() {
        presenter.getZoneItems(
                mallCategoryId,
                mallBrandId,
                sortType,
                loadingMore
        );
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_edeef4;
    }

    @Override
    public void onRequestError() {
        // After a failed request the load-more footer is set to its end state, so it stops asking
        // for further pages.
        itemAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public final void setupRecycler() {
        itemAdapter = new CommodityItemAdapter(R.layout.yl_c_item_rcv_zone_info, 23);
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.listRecycler.addItemDecoration(
                new SpacesItemDecoration(
                        DensityUtils.dp2px(getBaseContext(), 10),
                        DensityUtils.dp2px(getBaseContext(), 15)
                )
        );
        binding.listRecycler.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped item's ids from the adapter's data, and the item id travels
                // under the key mallBrandItemId.
                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                        .withLong("mallBrandItemId", itemAdapter.getData().get(position).getMallItemId())
                        .withLong("mallCategoryId", itemAdapter.getData().get(position).getMallCategoryId())
                        .navigation();
            }
        });
        itemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before the request so the reply is appended in showMallItems and does not
                // replace the list.
                loadingMore = true;
                loadItems();
            }
        });
    }

    @Override
    public void onLoadFail() {

    }

    @Override
    public void showMallItems(List<MallItemVo> mallItemVos) {
        if (loadingMore) {
            itemAdapter.addData(mallItemVos);
        } else {
            itemAdapter.setList(mallItemVos);
        }

        // A non-empty page lets the footer load again, while a null or empty page ends paging; for
        // example, 10 items call loadMoreComplete and 0 items call loadMoreEnd.
        if (mallItemVos != null && mallItemVos.size() > 0) {
            itemAdapter.getLoadMoreModule().loadMoreComplete();
        } else
            itemAdapter.getLoadMoreModule().loadMoreEnd();

    }

    @Override
    public void showCategories(List<MallCategoryVo> mallCategoryVos) {

    }

    /**
     * Builds the tab titles by adding "专区" to each brand name, and selects the tab whose id
     * matches mallBrandId. For brands A (id 5) and B (id 7) with mallBrandId 7, the titles are
     * "A专区" and "B专区" and tab 1 is selected. With no match, tab 0 is selected, and with duplicate
     * ids the last match wins.
     */
    public final void setupBrandTabs() {
        List<String> brandList = new ArrayList<>();
        int pos = 0;
        for (int i = 0; i < mallBrandVos.size(); i++) {
            brandList.add(mallBrandVos.get(i).getBrandName());
            if (mallBrandId == mallBrandVos.get(i).getMallBrandId()) {
                pos = i;
            }
        }
        String[] brandArr = new String[brandList.size()];
        for (int i = 0; i < brandList.size(); i++) {
            brandArr[i] = (brandList.get(i) + "专区");
        }
        binding.mallBrandTab.setTabData(brandArr);
        binding.mallBrandTab.setCurrentTab(pos);
        binding.mallBrandTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switches brand but keeps the current sort; going through changeSortType resets
                // paging and the scroll position.
                mallBrandId = mallBrandVos.get(position).getMallBrandId();
                changeSortType(sortType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Clearing loadingMore makes the next reply replace the list, and the scroll to the top keeps
     * the view from staying deep in the old results.
     */
    public final void changeSortType(int sortType) {
        this.sortType = sortType;
        loadingMore = false;
        binding.listRecycler.scrollToPosition(0);
        loadItems();
    }

    /**
     * The general view sets sort 0 and resets the price indicator. Taps on the price view go 0 to
     * 1, then switch between 1 and 2, so three price taps from the start give 1, 2, 1.
     */
    public class SortClickListener {
        public void onSortClick(View view) {
            if (view.getId() == R.id.general) {
                binding.titleText.setSelected(true);
                changeSortType(0);
                binding.priceSort.setSortType(0);
            } else if (view.getId() == R.id.price) {
                binding.titleText.setSelected(false);
                if (binding.priceSort.getSortType() == 0) {
                    binding.priceSort.setSortType(1);
                    changeSortType(1);
                } else {
                    // toggles between sort types 1 and 2
                    int sort = binding.priceSort.getSortType() == 1 ? 2 : 1;
                    binding.priceSort.setSortType(sort);
                    changeSortType(sort);
                }
            }
        }
    }

}
