/*
 * Shows mall items that match a keyword passed in by the router, with a general sort, a price sort
 * and paged loading. init runs the router injection, binds the layout, and builds the empty view
 * and the adapter. initView reads binding, which only init sets, so init must run first. initView
 * then calls loadData, which hands sortType, keyword and loadingMore to the presenter, and the
 * presenter answers through showMallItems. loadingMore is shared state: the load-more listener
 * sets it so results are appended, and the sort buttons clear it so results replace the list.
 */
package com.velnonex.commodity.common_activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnonex.commodity.R;
import com.velnonex.commodity.common_adapter.SearchAdapter;
import com.velnonex.commodity.databinding.YlCActivitySearchResultBinding;
import com.velnonex.lease_base.common.activity.BaseMvpActivity;
import com.velnonex.lease_base.model.vo.MallItemVo;

import core.lease.base.mvp.search.SearchResultPresenter;
import core.lease.base.mvp.search.SearchResultView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

@Route(path = "/yl_commodity/search_result_activity")
public class SearchResultActivity extends BaseMvpActivity<SearchResultView, SearchResultPresenter> implements SearchResultView {

    /**
     * Set from the "keyword" intent extra when init runs the injection. It stays "" if the extra
     * is absent.
     */
    @Autowired(name = "keyword")
    public String keyword = "";
    public YlCActivitySearchResultBinding binding;

    public SearchAdapter adapter;
    public View emptyView;
    /**
     * True once the load-more listener has fired. Only the two sort branches of ClickHandler reset
     * it to false.
     */
    public boolean loadingMore;
    /**
     * 0 is the general order, and 1 and 2 are the alternating price states set by ClickHandler.
     * The value goes unchanged into the presenter's search.
     */
    public int sortType = 0;


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_search_result;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // The label shows the keyword as typed, before the brand mapping below rewrites the value
        // used for the search.
        binding.keywordText.setText(keyword);

        // latin brand spellings are searched under their Chinese brand names
        if(keyword.contains("huawei") || keyword.contains("HuaWei") || keyword.contains("Huawei") || keyword.contains("HUAWEI")){
            keyword = "华为";
        } else if(keyword.contains("xiaomi") || keyword.contains("XiaoMi") || keyword.contains("Xiaomi") || keyword.contains("XIAOMI")){
            keyword = "小米";
        } else if(keyword.contains("honor") || keyword.contains("Honor") || keyword.contains("HONOR")){
            keyword = "荣耀";
        } else if(keyword.contains("samsung") || keyword.contains("Samsung")){
            keyword = "三星";
        } else if(keyword.contains("realme") || keyword.contains("Realme")){
            keyword = "真我";
        } else if(keyword.contains("oneplus") || keyword.contains("OnePlus") || keyword.contains("one plus")){
            keyword = "一加";
        }


        // loadingMore is still false here, so the first result replaces the list.
        loadData();
    }

    @Override
    public void showMallItems(List<MallItemVo> result) {
        // On a load-more page the result is appended. Otherwise the list is replaced, and an empty
        // result shows the empty view and hides the sort bar.
        if (loadingMore) {
            adapter.addData(result);
        } else {
            adapter.setList(result);
            if (emptyView != null && result.size() <= 0) {
                adapter.setEmptyView(emptyView);
                binding.sortLayout.setVisibility(View.GONE);
            }
        }
        // A non-empty page lets the adapter ask for more. An empty or null one ends paging until
        // the list is replaced again.
        if (result != null && result.size() > 0) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void init() {
        super.init();
        // Must run before initView reads keyword, or the search would use the "" default.
        ARouter.getInstance().inject(this);
        binding = (YlCActivitySearchResultBinding) getBinding();
        binding.setClickHandler(new ClickHandler());
        // Matches the starting sortType of 0.
        binding.generalSort.setSelected(true);
        initEmptyView();
        initAdapter();
    }

    @Override
    public SearchResultPresenter createPresenter() {
        return new SearchResultPresenter();
    }

    public final void loadData() {
        // A fresh search or re-sort jumps back to the top, while an appended page keeps the scroll
        // position.
        if (!loadingMore) {
            binding.recyclerView.scrollToPosition(0);
        }
        presenter.search(
                sortType,
                keyword,
                loadingMore);
    }

    public final void initAdapter() {
        adapter = new SearchAdapter(R.layout.yl_c_item_rcv_search);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item from the activity's adapter field, because the listener parameter
                // of the same name shadows it.
                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                        .withLong("mallBrandItemId", SearchResultActivity.this.adapter.getData().get(position).getMallItemId())
                        .withLong("mallCategoryId", SearchResultActivity.this.adapter.getData().get(position).getMallCategoryId())
                        .navigation();
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Makes showMallItems append the next result instead of replacing the list.
                loadingMore = true;
                loadData();
            }
        });
    }

    public final void initEmptyView() {
        // Inflated with no parent and attached only when showMallItems sets it as the adapter's
        // empty view.
        emptyView = LayoutInflater.from(getBaseContext())
                .inflate(R.layout.yl_c_empty_view_search, null, false);
    }

    public class ClickHandler {

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.general) {
                // Re-sorting starts from the first page, so the result replaces the list and the
                // view scrolls to the top.
                loadingMore = false;
                binding.generalSort.setSelected(true);
                sortType = 0;
                loadData();
                // Puts the price control back into its neutral state 0.
                binding.priceSort.setSortType(0);
            } else if (id == R.id.price) {
                loadingMore = false;
                binding.generalSort.setSelected(false);
                // price sort cycles 0 -> 1 -> 2 -> 1 ...
                if (binding.priceSort.getSortType() == 0) {
                    binding.priceSort.setSortType(1);
                    sortType = 1;
                } else {
                    // For example, state 1 becomes 2 and state 2 becomes 1. State 0 is left only
                    // through the branch above.
                    int sort = binding.priceSort.getSortType() == 1 ? 2 : 1;
                    binding.priceSort.setSortType(sort);
                    sortType = sort;
                }
                loadData();
            }
        }
    }
}
