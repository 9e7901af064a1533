/*
 * Hosts IndexFragment full screen under a transparent status bar, with the base title bar hidden.
 */
package com.velnonex.commodity.zone.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnonex.commodity.R;
import com.velnonex.commodity.zone.fragment.IndexFragment;
import com.velnonex.lease_base.common.activity.BaseActivity;

/**
 * All brand zones: shows IndexFragment.
 */
@Route(path = "/yl_commodity/sort_activity")
public class SortActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_sort;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // replace, not add, so a fragment already in sortContainer, such as one restored after
        // recreation, is swapped for a new one instead of being stacked.
        getSupportFragmentManager().beginTransaction().replace(R.id.sortContainer, new IndexFragment()).commit();
    }
}
