/*
 * Binds each MallOrderListVo to an order row: cover image through Glide, title, spec, status text
 * from OrderShowType, and a total-rent line. Implementing LoadMoreModule turns on
 * BaseQuickAdapter's load-more support for this adapter.
 */
package com.velnonex.order.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.lease_base.common.BaseApplication;
import com.velnonex.lease_base.model.vo.MallOrderListVo;
import com.velnonex.order.R;

import app.lease.base.constant.OrderShowType;
import app.lease.base.util.DensityUtils;
import app.lease.base.util.PriceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class OrderAdapter extends BaseQuickAdapter<MallOrderListVo, BaseViewHolder> implements LoadMoreModule {

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, MallOrderListVo entity) {

        Glide.with(holder.itemView)
                .load(entity.getCoverUrl())
                .into((ImageView) holder.getView(R.id.cover));
        // The quantity string is always formatted with 1; no quantity is read from the entity.
        holder.setText(R.id.mallName, entity.getTitle())
                .setText(R.id.spec, entity.getSpecDesc())
                .setText(R.id.quantity, getContext().getResources().getString(R.string.quantity,
                        1))
                .setText(R.id.orderType, OrderShowType.getText(entity.getOrderShowType()));
        // The currency symbol from R.string.rmb is joined with the formatted price into one
        // string.
        String price = getContext().getResources().getString(R.string.rmb) + PriceUtils.format(entity.getPrice());
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(
                DensityUtils.dp2px(BaseApplication.getInstance().getBaseContext(), 16.0F));
        // The span runs from 0 to price.length(), so the symbol and the digits both render at 16dp
        // converted to pixels.
        spannableString.setSpan(bigSizeSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText resets the label first; rows are recycled, so appending without it would stack
        // onto the previous row's text. For example, tenancyNum 12 ends the line with ", 共12期".
        holder.setText(R.id.totalPrice, "总租金：");
        ((TextView) holder.getView(R.id.totalPrice)).append(spannableString);
        ((TextView) holder.getView(R.id.totalPrice)).append(", 共" + entity.getTenancyNum() + "期");
    }
}
