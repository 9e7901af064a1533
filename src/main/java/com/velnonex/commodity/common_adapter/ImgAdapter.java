package com.velnonex.commodity.common_adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnonex.commodity.R;

import core.lease.base.util.ScreenUtil;
import d.c.a.r.j.c_2;
import d.c.a.r.k.b;

/**
 * Items are image URLs. Each image is shown at full screen width, with its height following the
 * image's aspect ratio.
 */
public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The target width is the screen width, not the view's own width.
        int    width = ScreenUtil.getScreenWidth(getContext());
        // Captured so the load callback resizes the view of this row.
        ImageView imageView = helper.getView(R.id.img);
        d.c.a.b
                .u(helper.itemView)
                .l()
                .y0(item)
                .r0(new c_2<Drawable>() {
                    @Override
                    public void b(@NonNull Drawable resource, @Nullable b<? super Drawable> transition) {
                        // scale the height to keep the aspect ratio at screen width
                        int    w  = resource.getIntrinsicWidth();
                        int    h  = resource.getIntrinsicHeight();
                        // Integer math. For example, a 1080 px screen with an 800x601 image gives
                        // 1080*601/800 = 811 after truncation.
                        int    rh = width * h / w;
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Only the height is set; the width stays as the layout defines it.
                        params.height = rh;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void f(@Nullable Drawable placeholder) {

                    }
                });
    }
}
