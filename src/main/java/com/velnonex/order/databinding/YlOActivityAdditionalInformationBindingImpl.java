/*
 * Implements the additional-information binding. The constructor maps twenty views into slots 0 to
 * 19, keeps the root and passes the rest to the base, then schedules a first rebind. Whenever the
 * handler changes or the binding is fully invalidated, executeBindings points one shared click
 * listener at the handler and sets it on the address, coupon, remark and pay views; a null handler
 * clears it from all four. Flag 0x1 marks a handler change and 0x2 a full rebind, both read and
 * cleared under the binding's lock.
 */
package com.velnonex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.order.R;
import com.velnonex.order.activity.AdditionalInformationActivity;

import app.lease.order.BR;

public class YlOActivityAdditionalInformationBindingImpl extends YlOActivityAdditionalInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 19 are views found by id; slot 0 is the root and slots 1 to 4 are the
        // clickable views found through layout tags: coupon 1, pay 2, remark 3, address 4. Ids
        // differ from field names in places, for example R.id.img fills imageView and
        // R.id.realPrice fills realPriceView.
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.spec, 8);
        sViewsWithIds.put(R.id.totalPrice, 9);
        sViewsWithIds.put(R.id.quantity, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.downPaymentFistPrice, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.downPaymentFistPrice1, 15);
        sViewsWithIds.put(R.id.shippingCosts, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.realPrice, 19);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // cached listener
    public AdditionalInfoClickListener mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener;

    public YlOActivityAdditionalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public YlOActivityAdditionalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[14]
            );
        // Only the root and the four clickable views carry tags to clear.
        this.addressView.setTag(null);
        this.couponView.setTag(null);
        this.remarkView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payView.setTag(null);
        setRootTag(root);
        // Guarantees one pass so the listeners are set, or cleared, even if setHandler is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which is fine because executeBindings checks
                // both bits as one mask.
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
        // handler is the only variable; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((AdditionalInformationActivity.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AdditionalInformationActivity.ViewClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a later setHandler raises a new flag and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdditionalInformationActivity.ViewClickHandler handler = mHandler;
        // Stays null unless the handler is non-null, so it doubles as the clear value below.
        AdditionalInfoClickListener handlerJavaLangObjectNullableAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a handler change and a full invalidation alike.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // reuse the cached listener, bound to the current handler
                    handlerJavaLangObjectNullableAndroidViewViewOnClickListener = ((mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener == null) ? (mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener = new AdditionalInfoClickListener()) : mHandlerJavaLangObjectNullableAndroidViewViewOnClickListener).setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all four views, so onViewClick has to tell them apart by the
            // view argument.
            this.addressView.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.couponView.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.remarkView.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.payView.setOnClickListener(handlerJavaLangObjectNullableAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AdditionalInfoClickListener implements View.OnClickListener{
        /**
         * Holds the handler from the latest pass; onClick calls it without a null check.
         */
        public AdditionalInformationActivity.ViewClickHandler value;
        public AdditionalInfoClickListener setHandler(AdditionalInformationActivity.ViewClickHandler value) {
            this.value = value;
            // Returns null for a null handler so no listener is installed, which is what keeps
            // onClick from seeing a null value.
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
