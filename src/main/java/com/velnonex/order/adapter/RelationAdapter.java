/*
 * Shows SelectModel rows with their detail text and marks the row at selectedPosition as selected;
 * the mark only updates when rows are rebound after the caller changes selectedPosition.
 */
package com.velnonex.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.lease_base.model.SelectModel;
import com.velnonex.order.R;

public class RelationAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row shows as selected until a caller changes it.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, SelectModel entity) {
        holder.getView(R.id.selectBox).setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.setText(R.id.title, entity.getDetail());
    }

    public RelationAdapter() {
        super(R.layout.yl_o_item_rcv_relation);
    }
}
