/*
 * Abstract data binding for the orders screen layout. It holds the tab bar and the pager as
 * non-null final fields, which the generated subclass passes in from the mapped views; no binding
 * variables are declared.
 */
package com.velnonex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

/**
 * My orders: the state tabs over the order list pages.
 */
public abstract class YlOActivityMineOrdersBinding extends ViewDataBinding {

    public YlOActivityMineOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout orderTypeTab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTypeTab = orderTypeTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public final CommonTabLayout orderTypeTab;

    @NonNull
    public final ViewPager2 viewPager;
}
