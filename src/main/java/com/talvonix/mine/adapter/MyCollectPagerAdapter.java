/*
 * Supplies the pages of the collection screen: position 1 builds a tribe list fragment and every
 * other position an activity list fragment, each told which list to load through a CODE_TYPE
 * string in its Bundle. The page count comes from the tab list, not from getItem.
 */
package com.talvonix.mine.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pu.resources.constant.Params;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.tirbe.TribeJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏中 部落 活动 适配器
 */
public class MyCollectPagerAdapter extends FragmentPagerAdapter {

    private List<TabEntity> tabEntities = new ArrayList<>();

    public MyCollectPagerAdapter(@NonNull FragmentManager fm, List<TabEntity> tabEntities) {
        super(fm);
        this.tabEntities = tabEntities;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment;
        switch (position) {
            case 1:
                bundle.putString(Params.CODE_TYPE, "myCollectionTribe");
                fragment = TribeJumpUtils.getTodoTribeFrag(bundle);
                break;
            case 0:
            // Positions beyond 1 fall through here too, so a third tab would repeat the activity
            // page.
            default:
                bundle.putString(Params.CODE_TYPE, "myCollectionActivity");
                fragment = ActivityJumpUtils.getTodoActivityFrag(bundle);
                break;
        }
        return fragment;
    }

    /**
     * The base method is not called, so pages moved out of range stay attached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        // A null tab list yields no pages.
        if (tabEntities == null) return 0;
        return tabEntities.size();

    }
}
