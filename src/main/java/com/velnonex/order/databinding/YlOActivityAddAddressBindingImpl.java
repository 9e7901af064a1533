/*
 * Implements the add-address binding. The constructor maps the layout's views into a fourteen-slot
 * array, keeps the root and the six bound views, and schedules a first rebind. setHandler stores
 * the handler, raises flag 0x1 and requests a rebind; executeBindings then snapshots and clears
 * the flags and, if either flag was set, points four text watchers and one click listener at the
 * handler. Listener objects live in fields and are reused across passes, each re-aimed through
 * setValue, and a null handler leaves all six views without listeners.
 */
package com.velnonex.order.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnonex.order.R;
import com.velnonex.order.activity.AddAddressActivity;

import app.lease.order.BR;

public class YlOActivityAddAddressBindingImpl extends YlOActivityAddAddressBinding  {

    /**
     * The layout has no includes, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 are views located by id; slot 0 is the root and slots 1 to 6 are the bound
        // views, located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.addressTip, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.textView5, 13);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    // cached listeners
    public AddAddressClickListener mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener;
    /**
     * Suffixes don't follow field order: the plain class forwards to afterNameChanged, 1 to
     * detail, 2 to area, 3 to phone.
     */
    public YlOActivityAddAddressBindingImpl.AfterTextChangedImpl mHandlerAfterNameChangedAndroidTextEditableNullable;
    public YlOActivityAddAddressBindingImpl.AfterTextChangedImpl3 mHandlerAfterPhoneChangedAndroidTextEditableNullable;
    public YlOActivityAddAddressBindingImpl.AfterTextChangedImpl2 mHandlerAfterAreaChangedAndroidTextEditableNullable;
    public YlOActivityAddAddressBindingImpl.AfterTextChangedImpl1 mHandlerAfterDetailChangedAndroidTextEditableNullable;

    public YlOActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public YlOActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: detail 1, name 2, select 3, phone 4, area 5, submit
        // 6, addressTip 11.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        // Clearing the tags leaves these views with no leftover layout tag after mapping.
        this.areaEdit.setTag(null);
        this.detailEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        this.submitButton.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run, so the listener state is set even if setHandler
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; plain assignment drops 0x1, which is harmless
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, handler or full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handler is the only variable; any other id returns false so the caller knows it was not
        // consumed.
        if (BR.handler == variableId) {
            setHandler((AddAddressActivity.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddAddressActivity.ViewClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handler property, then schedules the pass that rewires
        // listeners.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (local field count 0), there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHandler arriving after this point
            // raises a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one handler even if mHandler changes meanwhile.
        AddAddressActivity.ViewClickHandler handler = mHandler;
        // Locals start null; they stay null when the handler is null, which removes the listeners
        // below.
        AddAddressClickListener handlerJavaLangObjectNullableAndroidViewViewOnClickListener = null;
        YlOActivityAddAddressBindingImpl.AfterTextChangedImpl handlerAfterNameChangedAndroidTextEditableNullable = null;
        YlOActivityAddAddressBindingImpl.AfterTextChangedImpl1 handlerAfterDetailChangedAndroidTextEditableNullable = null;
        YlOActivityAddAddressBindingImpl.AfterTextChangedImpl2 handlerAfterAreaChangedAndroidTextEditableNullable = null;
        YlOActivityAddAddressBindingImpl.AfterTextChangedImpl3 handlerAfterPhoneChangedAndroidTextEditableNullable = null;

        // Mask 0x3 covers both a handler change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // reuse the cached listeners, bound to the current handler
                    handlerJavaLangObjectNullableAndroidViewViewOnClickListener = ((mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener == null) ? (mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener = new AddAddressClickListener()) : mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener).setValue(handler);
                    handlerAfterNameChangedAndroidTextEditableNullable = ((mHandlerAfterNameChangedAndroidTextEditableNullable == null) ? (mHandlerAfterNameChangedAndroidTextEditableNullable = new YlOActivityAddAddressBindingImpl.AfterTextChangedImpl()) : mHandlerAfterNameChangedAndroidTextEditableNullable).setValue(handler);
                    handlerAfterDetailChangedAndroidTextEditableNullable = ((mHandlerAfterDetailChangedAndroidTextEditableNullable == null) ? (mHandlerAfterDetailChangedAndroidTextEditableNullable = new YlOActivityAddAddressBindingImpl.AfterTextChangedImpl1()) : mHandlerAfterDetailChangedAndroidTextEditableNullable).setValue(handler);
                    handlerAfterAreaChangedAndroidTextEditableNullable = ((mHandlerAfterAreaChangedAndroidTextEditableNullable == null) ? (mHandlerAfterAreaChangedAndroidTextEditableNullable = new YlOActivityAddAddressBindingImpl.AfterTextChangedImpl2()) : mHandlerAfterAreaChangedAndroidTextEditableNullable).setValue(handler);
                    handlerAfterPhoneChangedAndroidTextEditableNullable = ((mHandlerAfterPhoneChangedAndroidTextEditableNullable == null) ? (mHandlerAfterPhoneChangedAndroidTextEditableNullable = new YlOActivityAddAddressBindingImpl.AfterTextChangedImpl3()) : mHandlerAfterPhoneChangedAndroidTextEditableNullable).setValue(handler);
                }
        }
        // Same mask, so the views are updated whenever the listeners were recomputed, including
        // being cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the afterTextChanged slot is used; the before and on-changed slots and the
            // attribute-change listener stay null. Each call replaces the watcher this adapter
            // installed earlier on the same view, so repeated passes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.areaEdit, null, null, handlerAfterAreaChangedAndroidTextEditableNullable, null);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, handlerAfterDetailChangedAndroidTextEditableNullable, null);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, handlerAfterNameChangedAndroidTextEditableNullable, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, handlerAfterPhoneChangedAndroidTextEditableNullable, null);
            // Both buttons share one listener, so onViewClick must tell them apart by the view it
            // receives.
            this.selectButton.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The plain class forwards name-field edits; value holds the handler set on the latest
         * pass.
         */
        public AddAddressActivity.ViewClickHandler value;
        public AfterTextChangedImpl setValue(AddAddressActivity.ViewClickHandler value) {
            this.value = value;
            // A null handler yields null so the caller leaves the slot empty; afterTextChanged
            // calls value without a check and relies on this.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            value.afterNameChanged(arg0);
        }
    }
    /**
     * Forwards detail-field edits to afterDetailChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public AddAddressActivity.ViewClickHandler value;
        public AfterTextChangedImpl1 setValue(AddAddressActivity.ViewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            value.afterDetailChanged(arg0);
        }
    }
    /**
     * Forwards area-field edits.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        public AddAddressActivity.ViewClickHandler value;
        public AfterTextChangedImpl2 setValue(AddAddressActivity.ViewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            value.afterAreaChanged(arg0);
        }
    }
    /**
     * Forwards phone-field edits.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged {
        public AddAddressActivity.ViewClickHandler value;
        public AfterTextChangedImpl3 setValue(AddAddressActivity.ViewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            value.afterPhoneChanged(arg0);
        }
    }
    /**
     * Forwards clicks from the select and submit buttons to onViewClick.
     */
    public static class AddAddressClickListener implements View.OnClickListener{
        public AddAddressActivity.ViewClickHandler value;
        public AddAddressClickListener setValue(AddAddressActivity.ViewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onViewClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
