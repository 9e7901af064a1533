/*
 * Binds each MallItemVo in a BaseQuickAdapter list to a row layout with name, price and img views,
 * loading the item's cover URL into the image with Glide.
 */
package com.velnonex.lp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fttbb.daydayfz.R;
import com.velnonex.lease_base.model.vo.MallItemVo;

import com.bumptech.glide.Glide;
import core.lease.ui.text.PriceUtil;

public class ItemAdapter extends BaseQuickAdapter<MallItemVo,BaseViewHolder> {

    public ItemAdapter(int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MallItemVo item) {
        helper.setText(R.id.name, item.getTitle());
        // The price text is the span PriceUtil builds from price and price description, with 14 as
        // the last argument, where RecommendAdapter passes 20.
        helper.setText(R.id.price, PriceUtil.getPriceSpan(item.getPrice(), item.getPriceDesc(),14));

        Glide.with(helper.itemView).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.img));
    }
}
