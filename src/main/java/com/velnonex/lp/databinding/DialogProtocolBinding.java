/*
 * Holds typed references to the views of the dialog's layout, so callers reach them as fields
 * instead of through findViewById.
 */
package com.velnonex.lp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The privacy dialog: its text, cancel and confirm views.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {

    /**
     * Stores each view it is given; the subclass that reads the layout passes them in. The fields
     * are final, so they stay the same for the life of this binding.
     */
    public DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout Ll, TextView mCancelTv, TextView mConfirmTv, TextView mProtocolBottomTv, TextView mProtocolTopTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Ll = Ll;
        this.mCancelTv = mCancelTv;
        this.mConfirmTv = mConfirmTv;
        this.mProtocolBottomTv = mProtocolBottomTv;
        this.mProtocolTopTv = mProtocolTopTv;
    }

    @NonNull
    public final LinearLayout Ll;

    @NonNull
    public final TextView mCancelTv;

    @NonNull
    public final TextView mConfirmTv;

    @NonNull
    public final TextView mProtocolBottomTv;

    @NonNull
    public final TextView mProtocolTopTv;
}
