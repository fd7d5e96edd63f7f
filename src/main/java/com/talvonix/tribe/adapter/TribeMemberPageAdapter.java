/*
 * Turns a list of tab titles into fragment pages: each title is one page and its tab label, its
 * text decides which fragment the page builds, and every page gets the same tribe id.
 */
package com.talvonix.tribe.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvonix.tribe.fragment.TribeAllMemberFragment;
import com.talvonix.tribe.fragment.TribeApplyJoinInFragment;

import java.util.List;

public class TribeMemberPageAdapter extends FragmentPagerAdapter {

    private List<String> title;
    private String tribeId;
    private int isChair;

    public TribeMemberPageAdapter(FragmentManager fm, List<String> title, String tribeId, int isChair) {
        super(fm);
        this.title = title;
        this.tribeId = tribeId;
        this.isChair = isChair;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Exact string match: only the title 成员审核 gets the join-application fragment, built from
        // the tribe id alone; any other title gets the all-members fragment, which also receives
        // isChair.
        return title.get(position).equals("成员审核") ? TribeApplyJoinInFragment.newInstance(tribeId): TribeAllMemberFragment.newInstance(tribeId, isChair);
    }

    /**
     * 获取页面个数
     */
    @Override
    public int getCount() {
        // A null title list gives zero pages, so the pager asks for no titles or items.
        return title == null ? 0 : title.size();
    }
}
