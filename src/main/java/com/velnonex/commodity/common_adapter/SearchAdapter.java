/*
 * Binds each MallItemVo search result to a row with its title, a PriceUtil price span at size 23,
 * and a cover image loaded by Glide. LoadMoreModule gives it the paging support that
 * SearchResultActivity uses.
 */
package com.velnonex.commodity.common_adapter;

import android.text.SpannableString;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;
import com.velnonex.lease_base.model.vo.MallItemVo;

import core.lease.ui.text.PriceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class SearchAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder>
        implements LoadMoreModule {

    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, MallItemVo item) {
        helper.setText(R.id.name, item.getTitle());
        // Unlike CommodityItemAdapter, this adapter uses the same size of 23 for every row.
        SpannableString ss = PriceUtil.getPriceSpan(item.getPrice(), item.getPriceDesc(), 23);
        helper.setText(R.id.price, ss);
        Glide
                .with(helper.itemView)
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.icon));
    }
}
