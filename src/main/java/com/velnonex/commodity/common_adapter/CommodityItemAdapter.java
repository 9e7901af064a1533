package com.velnonex.commodity.common_adapter;

import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;
import com.velnonex.lease_base.model.vo.MallItemVo;

import core.lease.ui.text.PriceUtil;
import d.c.a.b;
import d.d.a.a.a.i.d_2;

/**
 * Same row binding as SearchAdapter, except the price text size comes from the constructor instead
 * of the fixed 23.
 */
public class CommodityItemAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder>
        implements d_2 {

    public int textSize;

    public CommodityItemAdapter(int layoutResId, int textSize) {
        super(layoutResId);
        this.textSize = textSize;
    }

    @Override
    public void convert(BaseViewHolder helper, MallItemVo item) {
        helper.setText(R.id.brandName, item.getTitle());
        // The price and its description are combined into one span drawn at textSize.
        SpannableString spannableString = PriceUtil.getPriceSpan(item.getPrice(), item.getPriceDesc(), textSize);
        helper.setText(R.id.price, spannableString);
        b
                .u(helper.itemView)
                .r(item.getCoverUrl())
                .u0(helper.getView(R.id.icon));
    }
}
