/*
 * Binds the brand zone layout, finding its views once and wiring one shared click listener that
 * forwards general and price clicks to the current SortClickListener. Bit 0 of mDirtyFlags marks a
 * new listener and bit 1 a full refresh. setZone() and invalidateAll() set bits and request a
 * rebind, and executeBindings() clears them and applies the result.
 */
package com.velnonex.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.commodity.R;

public class YlCActivityZoneInfoBindingImpl extends YlCActivityZoneInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 2 are the clickable views, found by their binding tags.
        sViewsWithIds.put(R.id.mallBrandTab, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        // Slots 3 to 6 are found by id; with the root in slot 0 there are 7 slots in all.
        sViewsWithIds.put(R.id.priceSort, 5);
        sViewsWithIds.put(R.id.listRecycler, 6);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ClickListener mListener;

    public YlCActivityZoneInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public YlCActivityZoneInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: listRecycler is slot 6, though it is the
        // second argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velnonex.commodity.widget.PriceSortView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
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
                // Plain assignment, since 0x2 alone forces a full bind.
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
        // Variable id 2 is the zone listener; other ids return false.
        if (2 == variableId) {
            setZone((com.velnonex.commodity.zone.activity.ZoneInfoActivity.SortClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZone(@Nullable com.velnonex.commodity.zone.activity.ZoneInfoActivity.SortClickListener zone) {
        mZone = zone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Read and reset under the lock, so a setZone() racing with this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonex.commodity.zone.activity.ZoneInfoActivity.SortClickListener zone = mZone;
        ClickListener listener = null;
        // Either bit (mask 0x3) triggers a rebuild, and the cached listener is only created once a
        // non-null zone appears.
        if ((dirtyFlags & 0x3L) != 0 && zone != null) {
            // reuse the cached listener and point it at the current zone
            mListener = (mListener == null) ? new ClickListener() : mListener;
            listener = mListener.setValue(zone);
        }
        // With a null zone both views get a null listener, so clearing the zone removes the click
        // handling. Setting zone z makes both views call z.onSortClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.general.setOnClickListener(listener);
            this.price.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public com.velnonex.commodity.zone.activity.ZoneInfoActivity.SortClickListener value;
        public ClickListener setValue(com.velnonex.commodity.zone.activity.ZoneInfoActivity.SortClickListener value) {
            this.value = value;
            // Returns null for a null value, so no listener is attached that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view is passed on so the listener can tell general from price.
            this.value.onSortClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
