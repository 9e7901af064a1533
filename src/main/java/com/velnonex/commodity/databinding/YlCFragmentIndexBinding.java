/*
 * Holds plain view references only; with no variables nothing is bound, and
 * YlCFragmentIndexBindingImpl supplies both views.
 */
package com.velnonex.commodity.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The prefecture index: its title and the list of prefectures.
 */
public abstract class YlCFragmentIndexBinding extends ViewDataBinding {

    /**
     * listRecycler comes before titleText here, and the subclass passes its slots in this order.
     */
    public YlCFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
        this.titleText = titleText;
    }

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView titleText;
}
