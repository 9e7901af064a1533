/*
 * Shows six order lists in a ViewPager2, with a matching row of six tabs above it. init injects
 * the routed orderType and inflates binding; setupTitleBar then styles the title bar and builds
 * the pager and the tabs, both opening on position orderType. Swiping is turned off, so selecting
 * a tab is the only way shown here to change page. binding must be set by init before
 * setupTitleBar runs, since both builders dereference it.
 */
package com.velnonex.order.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnonex.lease_base.adapter.ViewPagerAdapter;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.order.R;
import com.velnonex.order.databinding.YlOActivityMineOrdersBinding;
import com.velnonex.order.fragment.OrderListFragment;

import app.lease.order.tab.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/yl_order/mine_order_activity")
public class MineOrdersActivity extends BaseActivity {

    public YlOActivityMineOrdersBinding binding;
    public ViewPagerAdapter pagerAdapter;

    /**
     * Index of the tab and page to open on; positions 0 to 5 exist. Filled by ARouter injection in
     * init and left at 0 when the extra is missing.
     */
    @Autowired(name = "orderType")
    public int orderType;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_f4f4f4;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_mine_orders;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        titleBar.setTitle("我的订单");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back2);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
        // Pager and tabs each read orderType, so they start on the same page without any extra
        // syncing.
        initViewPager();
        initTabs();

    }

    /**
     * Tab i here matches OrderListFragment(i) in initViewPager, so adding or reordering a tab
     * means changing both lists.
     */
    public final void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部", R.mipmap.yl_o_icon_order_tab1));
        tabEntities.add(new TabEntity("审核中", R.mipmap.yl_o_icon_order_tab2));
        tabEntities.add(new TabEntity("待发货", R.mipmap.yl_o_icon_order_tab3));
        tabEntities.add(new TabEntity("待收货", R.mipmap.yl_o_icon_order_tab4));
        tabEntities.add(new TabEntity("租用中", R.mipmap.yl_o_icon_order_tab5));
        tabEntities.add(new TabEntity("已完成", R.mipmap.yl_o_icon_order_tab6));
        binding.orderTypeTab.setTabData(tabEntities);
        // The listener is attached only after this call, so setting the starting tab does not move
        // the pager through it.
        binding.orderTypeTab.setCurrentTab(orderType);
        binding.orderTypeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                binding.viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    public final void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderListFragment(0));
        fragments.add(new OrderListFragment(1));
        fragments.add(new OrderListFragment(2));
        fragments.add(new OrderListFragment(3));
        fragments.add(new OrderListFragment(4));
        fragments.add(new OrderListFragment(5));
        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.setFragments(fragments);
        // 禁用ViewPager2的滑动功能
        binding.viewPager.setUserInputEnabled(false);
        // With six pages, a limit of 6 keeps all of them loaded at once, so switching tabs does
        // not rebuild fragments.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.viewPager.setAdapter(pagerAdapter);
        // false jumps to the starting page without the scroll animation.
        binding.viewPager.setCurrentItem(orderType, false);

    }

    @Override
    public void init() {
        super.init();
        // 注入路由参数
        ARouter.getInstance().inject(this);
        binding = (YlOActivityMineOrdersBinding) inflateBinding();
    }

}
