/*
 * Backs a ViewPager with two parallel lists, fragments and titles, which addFrag keeps in step, so
 * index i gives both page i and its tab title. Pages added after the pager has read the count need
 * notifyDataSetChanged before they show.
 */
package com.velsavan.zencey.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of tab fragments: each addFrag call adds one page with the title its tab shows.
 */
public class AdapterVPAppointHistory extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public AdapterVPAppointHistory(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFrag(Fragment fragment, String title) {
        // Both lists grow together, which keeps the indexes of getItem and getPageTitle aligned.
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet; the
        // same stored instance is returned on each call.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
