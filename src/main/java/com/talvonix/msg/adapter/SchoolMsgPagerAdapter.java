/*
 * Backs a ViewPager with one SchoolMsgFrag per tab entry. Each page is created from its tab's key,
 * converted to an int.
 */
package com.talvonix.msg.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvonix.msg.fragment.SchoolMsgFrag;
import com.pu.resources.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.utils.StringUtils;

public class SchoolMsgPagerAdapter extends FragmentPagerAdapter {

    private List<TabEntity> tabEntities = new ArrayList<>();

    public SchoolMsgPagerAdapter(FragmentManager fm, List<TabEntity> tabEntities) {
        super(fm);
        // This replaces the empty default list, so a null argument leaves getCount at zero rather
        // than throwing.
        this.tabEntities = tabEntities;
    }

    @Override
    public Fragment getItem(int position) {
        // The key passes through StringUtils.toInt, so a tab whose key is "3" yields a fragment
        // created with 3.
        return SchoolMsgFrag.newInstance(StringUtils.toInt(tabEntities.get(position).getKey()));
    }

    @Override
    public int getCount() {
        return tabEntities == null ? 0 : tabEntities.size();
    }

    /**
     * Because super.destroyItem is not called, a fragment swiped out of range is never detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive instead of being destroyed.
    }

}
