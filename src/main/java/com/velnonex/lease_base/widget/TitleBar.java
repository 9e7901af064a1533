/*
 * Builds the bar in code instead of from a layout: a back image and a title stacked in a
 * FrameLayout at least 48dp tall.
 */
package com.velnonex.lease_base.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.lease.base.util.DensityUtils;

/**
 * The page title bar: a back image on the left and the title in the middle.
 */
public class TitleBar extends FrameLayout {
    public ImageView backImg;
    public TextView titleText;

    public TitleBar(Context context) {
        super(context);
        // 48dp converted to pixels sets the bar's minimum height and both sides of the back
        // image's box, so the icon sits centred in a 48dp square tap area.
        int height = DensityUtils.dp2px(context, 48);
        backImg = new ImageView(context);
        backImg.setScaleType(ImageView.ScaleType.CENTER);
        addView(backImg, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The title is centred in the whole bar, not in the space beside the back image, since
        // FrameLayout children overlap.
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(height);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setBackImgResource(int resId) {
        backImg.setImageResource(resId);
    }

    /**
     * Colours the whole bar, not only the title.
     */
    public void setContentLyBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Only the back image gets the listener; the title and the rest of the bar do not.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        backImg.setOnClickListener(listener);
    }
}
