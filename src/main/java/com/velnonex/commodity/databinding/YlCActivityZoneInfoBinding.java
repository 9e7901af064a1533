/*
 * Declares the views for a brand zone layout and the zone sort listener variable.
 * YlCActivityZoneInfoBindingImpl fills the views from its slot array and wires the listener into
 * general and price.
 */
package com.velnonex.commodity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.velnonex.commodity.widget.PriceSortView;
import com.velnonex.commodity.zone.activity.ZoneInfoActivity;

/**
 * A brand zone: brand tabs, the sort bar and the item list. The sort views call the zone listener.
 */
public abstract class YlCActivityZoneInfoBinding extends ViewDataBinding {

    /**
     * Views arrive in this fixed parameter order, which the subclass must match.
     */
    public YlCActivityZoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout general, RecyclerView listRecycler, SegmentTabLayout mallBrandTab, LinearLayout price, PriceSortView priceSort, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.general = general;
        this.listRecycler = listRecycler;
        this.mallBrandTab = mallBrandTab;
        this.price = price;
        this.priceSort = priceSort;
        this.titleText = titleText;
    }

    @NonNull
    public final LinearLayout general;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SegmentTabLayout mallBrandTab;

    @NonNull
    public final LinearLayout price;

    @NonNull
    public final PriceSortView priceSort;

    @NonNull
    public final TextView titleText;

    /**
     * The latest listener set; it is read when bindings run and wrapped in one shared click
     * listener.
     */
    @Bindable
    public ZoneInfoActivity.SortClickListener mZone;

    /**
     * Setting it marks the listener dirty and asks for a rebind; the click listeners change only
     * when bindings next run.
     */
    public abstract void setZone(@Nullable ZoneInfoActivity.SortClickListener zone);
}
