/*
 * Abstract binding for the main screen layout, holding its recycler views, item text views, image
 * and round container as final fields. It also holds a bindable ClickHandler, which
 * ActivityMainBindingImpl attaches to the clickable views.
 */
package com.velnonex.lp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundLinearLayout;
import com.velnonex.lp.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView computerRcv,
                                  TextView item1Tv, TextView item2Tv, TextView item3Tv, TextView item4Tv,
                                  TextView item5Tv, TextView item6Tv, ImageView item7Img, TextView item8Tv,
                                  RecyclerView phoneRcv, RecyclerView recommendRcv, TextView item9Tv,
                                  RoundLinearLayout roundLayout, TextView textView10, TextView textView11,
                                  ConstraintLayout topCl, TextView item10Tv, TextView item11Tv) {
        // The base class is built first, then each view reference is stored once; the impl
        // subclass supplies them from the array it maps out of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.computerRcv = computerRcv;
        this.item1Tv = item1Tv;
        this.item2Tv = item2Tv;
        this.item3Tv = item3Tv;
        this.item4Tv = item4Tv;
        this.item5Tv = item5Tv;
        this.item6Tv = item6Tv;
        this.item7Img = item7Img;
        this.item8Tv = item8Tv;
        this.phoneRcv = phoneRcv;
        this.recommendRcv = recommendRcv;
        this.item9Tv = item9Tv;
        this.roundLayout = roundLayout;
        this.item10Tv = item10Tv;
        this.item11Tv = item11Tv;
    }

    @NonNull
    public final RecyclerView computerRcv;

    @NonNull
    public final TextView item1Tv;

    @NonNull
    public final TextView item2Tv;

    @NonNull
    public final TextView item3Tv;

    @NonNull
    public final TextView item4Tv;

    @NonNull
    public final TextView item5Tv;

    @NonNull
    public final TextView item6Tv;

    @NonNull
    public final ImageView item7Img;

    @NonNull
    public final TextView item8Tv;

    @NonNull
    public final RecyclerView phoneRcv;

    @NonNull
    public final RecyclerView recommendRcv;

    @NonNull
    public final TextView item9Tv;

    @NonNull
    public final RoundLinearLayout roundLayout;

    @NonNull
    public final TextView item10Tv;

    @NonNull
    public final TextView item11Tv;

    @Bindable
    public MainActivity.ClickHandler mClickHandler;

    /**
     * ActivityMainBindingImpl stores the handler, marks it dirty and schedules a rebind that gives
     * twelve views one shared click listener; a null handler leaves those views with a null
     * listener.
     */
    public abstract void setClickHandler(@Nullable MainActivity.ClickHandler clickHandler);

}
