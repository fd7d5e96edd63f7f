package com.talvonix.tribe.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvonix.tribe.fragment.TodoTribeFrag;
import com.pu.resources.entity.TabEntity;

import java.util.List;

public class MyTribePagerAdapter extends FragmentPagerAdapter {

    private List<TabEntity> title;

    public MyTribePagerAdapter(FragmentManager fm, List<TabEntity> title) {
        super(fm);
        this.title = title;
    }

    /**
     * Leaving this empty skips the superclass's detach, so fragments stay attached after the user
     * pages away from them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept instead of being destroyed.
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getLabel();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager needs a fragment for a position it has not created yet.
        return TodoTribeFrag.newInstance(title.get(position).getKey(), "myTribe");
    }

    @Override
    public int getCount() {
        return title.size();
    }

}
