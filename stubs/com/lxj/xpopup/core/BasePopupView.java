// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves: the popup
// inflates getImplLayoutId() once, calls onCreate(), and shows in a PopupWindow under the builder's
// atView, dimming nothing; dismiss() closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    public XPopup.Builder builder;
    public PopupWindow popupWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (popupWindow == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            popupWindow = new PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, builder.dismissOnBackPressed);
            popupWindow.setOutsideTouchable(builder.dismissOnTouchOutside);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow.showAsDropDown(builder.atView);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
