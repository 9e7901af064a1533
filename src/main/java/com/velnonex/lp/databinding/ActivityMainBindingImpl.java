/*
 * Concrete main-screen binding that resolves the layout into a 19-slot array, hands the views to
 * ActivityMainBinding and routes taps on twelve views to the ClickHandler variable.
 * setClickHandler, or setVariable with id 1, stores the handler and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. Either path schedules executeBindings, which copies and clears the
 * flags under the lock. When either bit was set, it reattaches one shared ClickListener, or null,
 * to every clickable view.
 */
package com.velnonex.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fttbb.daydayfz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Only views with no binding expression get ids here, in slots 13 to 18; the root and the
     * twelve clickable views fill slots 0 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topCl, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.phoneRcv, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.computerRcv, 17);
        sViewsWithIds.put(R.id.recommendRcv, 18);
    }
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public ClickListener mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, twelve bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump; computerRcv comes
        // from slot 17 and item1Tv from slot 9.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.csdn.roundview.RoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that carried a binding expression has its tag cleared once it is mapped into a
        // field.
        this.item1Tv.setTag(null);
        this.item2Tv.setTag(null);
        this.item3Tv.setTag(null);
        this.item4Tv.setTag(null);
        this.item5Tv.setTag(null);
        this.item6Tv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.item7Img.setTag(null);
        this.item8Tv.setTag(null);
        this.item9Tv.setTag(null);
        this.roundLayout.setTag(null);
        this.item10Tv.setTag(null);
        this.item11Tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it differs from 0x1, and the 0x3 mask in
                // executeBindings catches both.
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
        // Id 1 is the clickHandler variable; any other id returns false so the caller knows
        // nothing was applied.
        if (1 == variableId) {
            setClickHandler((com.velnonex.lp.activity.MainActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.velnonex.lp.activity.MainActivity.ClickHandler clickHandler) {
        mClickHandler = clickHandler;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a pending full invalidation (0x2) is kept,
            // not overwritten.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a handler set during binding raises a
            // fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        com.velnonex.lp.activity.MainActivity.ClickHandler clickHandler = mClickHandler;
        ClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: the first bind after setClickHandler sees flags 0x3, creates one ClickListener
        // (reused on later passes) and points it at the handler. With a null handler the local
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            // reuse the cached listener and point it at the current handler
            mClickHandlerOnClickAndroidViewViewOnClickListener = (mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? new ClickListener() : mClickHandlerOnClickAndroidViewViewOnClickListener;
            clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // Runs whenever bit 0x1 or 0x2 is set, even for a null handler, so clearing the handler
        // removes the listener from all twelve views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.item1Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item2Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item3Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item4Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item5Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item6Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item7Img.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item8Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item9Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.roundLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item10Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.item11Tv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public com.velnonex.lp.activity.MainActivity.ClickHandler value;
        /**
         * Returns this only for a non-null handler, so views are never given a listener with no
         * handler behind it.
         */
        public ClickListener setValue(com.velnonex.lp.activity.MainActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every tap on any of the twelve views reaches the same handler method, with the
            // tapped view passed along.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
