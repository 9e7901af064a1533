/*
 * XPopup popup whose three rows each report their position to one listener.
 */
package com.velnonex.lp.dialog;

import android.content.Context;

import com.fttbb.daydayfz.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * The home menu, shown under the menu icon: mine (0), all brand zones (1), my orders (2).
 */
public class MenuDialog extends BasePopupView {
    public OnMenuItemListener listener;

    public MenuDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_menu;
    }

    @Override
    protected void onCreate() {
        // The order of this array fixes the index passed on: menuMine is 0, menuSort is 1 and
        // menuOrder is 2.
        int[] ids = {R.id.menuMine, R.id.menuSort, R.id.menuOrder};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            // listener is read when a row is tapped, so setListener may come after construction
            // but must come before any tap.
            findViewById(ids[i]).setOnClickListener(v -> listener.onMenuItemSelected(index));
        }
    }

    public void setListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemListener {
        void onMenuItemSelected(int index);
    }
}
