/*
 * Binds the search results layout: it finds the views once, then attaches one shared click
 * listener that forwards to the current ClickHandler. State lives in mDirtyFlags, where bit 0
 * marks a new handler and bit 1 a full refresh. Setters and invalidateAll() set bits and request a
 * rebind, and executeBindings() clears them and applies the listener.
 */
package com.velnonex.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.commodity.R;

public class YlCActivitySearchResultBindingImpl extends YlCActivitySearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are the clickable views, found by their binding tags.
        sViewsWithIds.put(R.id.keywordText, 4);
        // Slots 4 to 8 hold views found by id, and with slot 0 for the root that makes the 9 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.generalSort, 5);
        sViewsWithIds.put(R.id.sortLayout, 6);
        sViewsWithIds.put(R.id.priceSort, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ClickListener mListener;

    public YlCActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the 9-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public YlCActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not in slot order: slot 5 is generalSort
        // and slot 4 is keywordText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velnonex.commodity.widget.PriceSortView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.back.setTag(null);
        this.general.setTag(null);
        this.price.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone forces every binding and so covers
                // any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler; other ids return false, meaning nothing was set.
        if (1 == variableId) {
            setClickHandler((com.velnonex.commodity.common_activity.SearchResultActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.velnonex.commodity.common_activity.SearchResultActivity.ClickHandler clickHandler) {
        mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a bit set by a setter after this point waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonex.commodity.common_activity.SearchResultActivity.ClickHandler clickHandler = mClickHandler;
        ClickListener listener = null;
        // Mask 0x3 covers both bits: either a new handler (0x1) or a full refresh (0x2) rebuilds
        // the listener.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            // reuse the cached listener and point it at the current clickHandler
            mListener = (mListener == null) ? new ClickListener() : mListener;
            listener = mListener.setValue(clickHandler);
        }
        // A null handler leaves listener null, so this removes the click listeners. Setting h
        // gives all three views a listener that calls h, and setting null clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(listener);
            this.general.setOnClickListener(listener);
            this.price.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public com.velnonex.commodity.common_activity.SearchResultActivity.ClickHandler value;
        public ClickListener setValue(com.velnonex.commodity.common_activity.SearchResultActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener instead of one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
