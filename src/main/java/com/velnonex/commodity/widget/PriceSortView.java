/*
 * Shows one of three arrow icons for the price sort state; setSortType() records the state and
 * swaps the icon together.
 */
package com.velnonex.commodity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velnonex.commodity.R;

/**
 * The price sort arrow: 0 unsorted, 1 price ascending, 2 price descending.
 */
public class PriceSortView extends ImageView {
    public static final int[] ICONS = {R.mipmap.yl_c_icon_sort_none, R.mipmap.yl_c_icon_sort_up, R.mipmap.yl_c_icon_sort_down};
    public int sortType;

    public PriceSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSortType(0);
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // sortType indexes ICONS, so only 0 to 2 work; 3 or -1 throws
        // ArrayIndexOutOfBoundsException.
        setImageResource(ICONS[sortType]);
    }
}
