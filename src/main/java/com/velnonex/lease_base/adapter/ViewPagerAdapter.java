/*
 * Serves ViewPager2 pages from a list of fragments that the caller supplies, and the page count is
 * always the list's size.
 */
package com.velnonex.lease_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // Keeps the caller's list itself, not a copy, and then redraws all pages; later changes to
        // that list need another notify.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
