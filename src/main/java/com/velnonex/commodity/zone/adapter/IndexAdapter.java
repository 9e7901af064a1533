/*
 * Shows each PhonePrefectureVo as a titled row that holds its own horizontal list of its
 * MallItemVos. Tapping an item in a row opens the commodity info screen with that item's id and
 * category id.
 */
package com.velnonex.commodity.zone.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;
import com.velnonex.commodity.common_adapter.CommodityItemAdapter;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.model.vo.PhonePrefectureVo;
import com.velnonex.lease_base.utils.SpacesItemDecoration;

import app.lease.base.util.DensityUtils;

public class IndexAdapter extends BaseQuickAdapter<PhonePrefectureVo, BaseViewHolder> {

    /**
     * Replaced on every convert call, so it only points at the adapter of the row bound most
     * recently.
     */
    public CommodityItemAdapter itemAdapter;

    public IndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PhonePrefectureVo item) {
        helper.setText(R.id.title, item.getTitle());

        itemAdapter = new CommodityItemAdapter(R.layout.yl_c_item_rcv_index_item, 14);
        RecyclerView recyclerView = helper.getView(R.id.infoRcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Recycled row views keep their decorations, so the spacing is added only once and does
        // not stack on each rebind.
        if (recyclerView.getItemDecorationCount() <= 0)
            recyclerView.addItemDecoration(
                    new SpacesItemDecoration(
                            DensityUtils.dp2px(getContext(), 20),
                            DensityUtils.dp2px(getContext(), 20))
            );
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setList(item.getMallItemVos());

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/yl_commodity/commodity_info_activity")
                        .withLong("mallBrandItemId", ((MallItemVo) adapter.getData().get(position)).getMallItemId())
                        .withLong("mallCategoryId", ((MallItemVo) adapter.getData().get(position)).getMallCategoryId())
                        .navigation();
            }
        });
    }
}
