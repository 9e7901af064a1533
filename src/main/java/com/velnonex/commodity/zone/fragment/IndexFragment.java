/*
 * Zone index screen: initData asks the presenter for the phone prefectures, and
 * showPhonePrefecture hands them to an IndexAdapter in a vertical list. initView pushes the title
 * below the status bar and builds that list. Tapping a row opens ZoneInfoActivity for that row's
 * brand.
 */
package com.velnonex.commodity.zone.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velnonex.commodity.R;
import com.velnonex.commodity.databinding.YlCFragmentIndexBinding;
import com.velnonex.commodity.zone.adapter.IndexAdapter;
import com.velnonex.lease_base.common.fragment.BaseMvpFragment;
import com.velnonex.lease_base.model.PhonePrefectureResponse;
import com.velnonex.lease_base.model.vo.PhonePrefectureVo;
import com.velnonex.lease_base.utils.SpacesItemDecoration;

import app.lease.base.mvp.index.IndexPresenter;
import app.lease.base.mvp.index.IndexView;
import app.lease.base.util.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class IndexFragment extends BaseMvpFragment<IndexView, IndexPresenter, YlCFragmentIndexBinding> implements IndexView {

    public IndexAdapter indexAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_fragment_index;
    }

    @Override
    public void initData() {
        presenter.getPhonePrefecture();
    }

    @Override
    public void initView() {
        super.initView();

        // The title's top margin is the offset returned by ImmersionBar.getStatusBarHeight plus 10dp.
        int top = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleText.getLayoutParams();
        // Adds the status bar offset to 10dp converted to pixels. For example, at a density of 3,
        // an offset of 72 gives a margin of 72 + 30 = 102.
        layoutParams.topMargin = top + DensityUtils.dp2px(getContext(), 10);
        binding.titleText.setLayoutParams(layoutParams);

        setupAdapter();
    }

    @Override
    public IndexPresenter createPresenter() {
        return new IndexPresenter();
    }

    @Override
    public void onPrefectureFail() {

    }

    public final void setupAdapter() {
        indexAdapter = new IndexAdapter(R.layout.yl_c_item_rcv_index);
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the second spacing value is set, at 10dp, and the first is 0.
        binding.listRecycler.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dp2px(getContext(), 10)));
        binding.listRecycler.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only mallBrandId and brandName are sent. ZoneInfoActivity therefore keeps
                // mallCategoryId at 0, which shows the "电脑平板" title, and it gets no mallBrandVos,
                // so its brand tabs are hidden.
                PhonePrefectureVo data = indexAdapter.getData().get(position);
                ARouter.getInstance().build("/yl_commodity/zone_info_activity")
                        .withLong("mallBrandId", data.getMallBrandId())
                        .withString("brandName", data.getTitle())
                        .navigation();
            }
        });
    }

    @Override
    public void showPhonePrefecture(PhonePrefectureResponse response) {
        // The whole response list is handed to setList in one call. This screen has no paging.
        indexAdapter.setList(response.getPhonePrefectureVos());
    }

}
