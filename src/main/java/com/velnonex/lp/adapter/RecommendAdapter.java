/*
 * Fills each recommended-item row from a MallItemVo: title into brandName, a PriceUtil price span
 * into price, and the cover image into icon through Glide. Implementing LoadMoreModule turns on
 * BaseQuickAdapter's load-more support for this list.
 */
package com.velnonex.lp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.model.vo.MallItemVo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import core.lease.ui.text.PriceUtil;

public class RecommendAdapter extends BaseQuickAdapter<MallItemVo,BaseViewHolder> implements LoadMoreModule {

    public RecommendAdapter(int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MallItemVo item) {
        helper.setText(R.id.brandName, item.getTitle());
        // Passes 20 to getPriceSpan, against 14 in ItemAdapter.
        helper.setText(R.id.price, PriceUtil.getPriceSpan(item.getPrice(), item.getPriceDesc(),20));
        Glide.with(helper.itemView).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.icon));
    }
}
