package com.talvonix.activity.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvonix.activity.fragment.TodoActivityFrag;
import com.pu.resources.entity.TabEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyActivityPagerAdapter extends FragmentPagerAdapter {
    private List<TabEntity> title;

    public MyActivityPagerAdapter(FragmentManager fm, List<TabEntity> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getLabel();
    }

    @Override
    public Fragment getItem(int position) {
        return TodoActivityFrag.newInstance(title.get(position).getKey(), "myActivity");
    }

    /**
     * Empty and does not call super, so this adapter never destroys or detaches pages that leave
     * the screen.
     */
    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {

    }

    @Override
    public int getCount() {
        return title.size();
    }

}
