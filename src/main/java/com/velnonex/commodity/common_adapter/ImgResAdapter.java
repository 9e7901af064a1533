/*
 * Shows images given as Android drawable resource ids, each at full screen width with its height
 * scaled to keep the image's proportions. A custom Glide target receives the drawable, resizes the
 * row's ImageView, and then sets the image.
 */
package com.velnonex.commodity.common_adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;

import core.lease.base.util.ScreenUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImgResAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImgResAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // Captured by the target, which runs later when the drawable is ready.
        int    width = ScreenUtil.getScreenWidth(getContext());
        ImageView imageView = helper.getView(R.id.img);
        Glide
                .with(helper.itemView)
                .asDrawable()
                .load(item)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // scale the height to keep the aspect ratio at screen width
                        int    w  = resource.getIntrinsicWidth();
                        int    h  = resource.getIntrinsicHeight();
                        // Multiply first, then divide in integers. For example, a 720-pixel screen
                        // and a 300x450 image give rh = 720*450/300 = 1080.
                        int    rh = width * h / w;
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Overwrites any height that a recycled row kept from an earlier image.
                        params.height = rh;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
