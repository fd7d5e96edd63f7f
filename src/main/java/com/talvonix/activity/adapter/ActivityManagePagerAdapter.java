/*
 * Supplies one management fragment per tab entry, using the entry's label as the page title and
 * the list size as the page count.
 */
package com.talvonix.activity.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvonix.activity.fragment.ActivityManageFrag;
import com.pu.resources.entity.TabEntity;

import java.util.List;

public class ActivityManagePagerAdapter extends FragmentPagerAdapter {

    /**
     * Held as passed in. Count, titles and fragments are all read from it by position, so it must
     * not shrink while the pager is showing.
     */
    private List<TabEntity> title;

    public ActivityManagePagerAdapter(FragmentManager fm, List<TabEntity> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getLabel();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ActivityManageFrag.newInstance(title.get(position));
    }

    @Override
    public int getCount() {
        return title.size();
    }

    /**
     * Because the superclass is not called, the fragment is never detached, so every page visited
     * keeps its views in memory.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept instead of being destroyed
    }

}
