/*
 * Binds each MallItemVo to a row with its title, a price span built by PriceUtil at the text size
 * given to the constructor, and a cover image loaded by Glide. It declares LoadMoreModule so the
 * adapter can load pages on demand.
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

public class CommodityItemAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Passed unchanged to PriceUtil.getPriceSpan for every row.
     */
    public int textSize;

    public CommodityItemAdapter(int layoutResId, int textSize) {
        super(layoutResId);
        this.textSize = textSize;
    }

    @Override
    public void convert(BaseViewHolder helper, MallItemVo item) {
        helper.setText(R.id.brandName, item.getTitle());
        SpannableString spannableString = PriceUtil.getPriceSpan(item.getPrice(), item.getPriceDesc(), textSize);
        helper.setText(R.id.price, spannableString);
        Glide
                .with(helper.itemView)
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.icon));
    }
}
