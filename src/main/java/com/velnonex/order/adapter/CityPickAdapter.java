/*
 * Lists CityModel items in a RecyclerView, putting each item's name into the view with id title of
 * whatever row layout the caller passes in.
 */
package com.velnonex.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.order.R;

import app.lease.order.city.CityModel;

public class CityPickAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    public CityPickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, CityModel entity) {
        holder.setText(R.id.title, entity.getName());
    }
}
