/*
 * Declares the views for the search results layout and the handler variable.
 * YlCActivitySearchResultBindingImpl supplies the views from its slot array and attaches the
 * handler.
 */
package com.velnonex.commodity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.commodity.common_activity.SearchResultActivity;
import com.velnonex.commodity.widget.PriceSortView;

/**
 * Search results: back, the keyword, the sort bar and the result list. Back and the sort views call the click handler.
 */
public abstract class YlCActivitySearchResultBinding extends ViewDataBinding {

    /**
     * Takes each view already found in the inflated layout; the argument order is fixed, so the
     * subclass must pass views in this same order.
     */
    public YlCActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout general, TextView generalSort, TextView keywordText, LinearLayout price, PriceSortView priceSort, RecyclerView recyclerView, LinearLayout sortLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.general = general;
        this.generalSort = generalSort;
        this.keywordText = keywordText;
        this.price = price;
        this.priceSort = priceSort;
        this.recyclerView = recyclerView;
        this.sortLayout = sortLayout;
    }

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout general;

    @NonNull
    public final TextView generalSort;

    @NonNull
    public final TextView keywordText;

    @NonNull
    public final LinearLayout price;

    @NonNull
    public final PriceSortView priceSort;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout sortLayout;

    /**
     * The last handler set; the subclass reads it when bindings run and wraps it in a click
     * listener.
     */
    @Bindable
    public SearchResultActivity.ClickHandler mClickHandler;

    /**
     * Setting it schedules a rebind rather than attaching listeners at once.
     */
    public abstract void setClickHandler(@Nullable SearchResultActivity.ClickHandler clickHandler);
}
