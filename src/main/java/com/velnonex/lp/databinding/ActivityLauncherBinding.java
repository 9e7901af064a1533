/*
 * Abstract binding for the launcher layout that holds its banner, background image, button and
 * nextBg container as final fields, filled once by ActivityLauncherBindingImpl from the inflated
 * views.
 */
package com.velnonex.lp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
                                      ImageView bg, TextView btn, RelativeLayout nextBg) {
        // Java requires the ViewDataBinding constructor to run first; each final view field is
        // then assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bg = bg;
        this.btn = btn;
        this.nextBg = nextBg;
    }

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView btn;

    @NonNull
    public final RelativeLayout nextBg;

}
