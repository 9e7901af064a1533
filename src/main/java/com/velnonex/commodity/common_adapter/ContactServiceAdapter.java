/*
 * Binds each ContactListVo to a row with an icon, a title and the contact text. The row shows
 * either a call control or a copy control, depending on whether PhoneUtil judges the contact to be
 * a phone number.
 */
package com.velnonex.commodity.common_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;
import com.velnonex.lease_base.model.vo.ContactListVo;

import core.lease.base.util.PhoneUtil;
import com.bumptech.glide.Glide;

public class ContactServiceAdapter extends BaseQuickAdapter<ContactListVo, BaseViewHolder> {

    public ContactServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactListVo item) {
        // Skipping Glide's memory cache means each bind loads the icon again, from the disk cache
        // or the source.
        Glide
                .with(helper.itemView)
                .asDrawable()
                .load(item.getIcon())
                .skipMemoryCache(true)
                .into((ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContact());
        // phone numbers get a call button, anything else a copy button
        helper.setVisible(R.id.copy, !PhoneUtil.isPhoneNumber(item.getContact()));
        helper.setVisible(R.id.call, PhoneUtil.isPhoneNumber(item.getContact()));
    }
}
