/*
 * Lists spec names and marks one of them as selected. Until setSelectedPosition is called, the
 * marked row is the one whose id matches the constructor's spec id, or the first row when that id
 * is 0. After that, only the row at the chosen position is marked.
 */
package com.velnonex.commodity.common_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;
import com.velnonex.lease_base.model.vo.MallSpecVo;

public class SpecAdapter extends BaseQuickAdapter<MallSpecVo, BaseViewHolder> {

    /**
     * -1 means no row has been picked yet, so the spec id decides the selection.
     */
    public int selectedPosition = -1;
    public long specId;

    public SpecAdapter(int layoutResId, long specId) {
        super(layoutResId);
        this.specId = specId;
    }

    @Override
    public void convert(BaseViewHolder helper, MallSpecVo item) {
        helper.setText(R.id.name, item.getSpecName());
        boolean selected = false;
        // Layout position, compared against selectedPosition and used for the first-row default.
        int     current  = helper.getLayoutPosition();
        // without a given spec id the first entry is preselected
        if (specId == 0) {
            selected = current == 0;
        } else {
            selected = specId == item.getMallSpecId();
        }

        if (selectedPosition == -1) {
            helper.getView(R.id.name).setSelected(selected);
        } else {
            helper.getView(R.id.name).setSelected(selectedPosition == current);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so that the old selection clears and the new one shows.
        notifyDataSetChanged();
    }
}
