/*
 * Hosts the main screen: a custom bottom tab bar with four tabs over a container that shows the
 * matching fragment. initData registers this activity as the tab listener, fills the tabs and
 * creates all four fragments, adding only home. It then fetches the user profile. Tab clicks reach
 * onTabSelected, which maps the tab key to a fragment and calls switchFragment. switchFragment
 * hides the visible fragment and adds or shows the new one, and mFragment is the only record of
 * which fragment is visible. The fetched profile is saved under USER_INFO_KEY, which SplashAct
 * reads on the next start.
 */
package com.pu.lut.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.RoutePaths;
import com.pu.lut.BR;
import com.pu.lut.R;
import com.pu.lut.databinding.ActMainBinding;
import com.pu.lut.fragment.HomeFrag;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.listener.OnTabCheckListener;
import com.pu.resources.route.message.MessageJumpUtils;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.route.score.ScoreJumpUtils;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = RoutePaths.MAIN_ACT)
public class LutMainAct extends BaseActivity<ActMainBinding, BaseViewModel>
        implements OnTabCheckListener {
    //默认选中首页
    private String defaultKey = "home";
    private FragmentManager fragmentManager;
    private HomeFrag homeFrag;
    /**
     * mFragment is the fragment currently visible in mContainer. switchFragment hides it and then
     * replaces it.
     */
    private Fragment scoreFrag,msgFrag,mineFrag,mFragment;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public boolean isBarDarkFont() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is attached before setData and setCurrentItem, so any selection callback
        // fired during setup reaches onTabSelected.
        getBinding().mCustomTabView.setOnTabCheckListener(this);
        List<TabEntity> list = getDefaultTabData();
        getBinding().mCustomTabView.setData(list);
        initFragment();
        getUserInfo();
    }

    private void initFragment() {
        homeFrag = new HomeFrag();
        Bundle bundle = new Bundle();
        // The score tab receives a fixed web address in its bundle under Params.WEB_URL.
        bundle.putString(Params.WEB_URL,"https://h5.campus.example/myScore/#/credit");
        scoreFrag = ScoreJumpUtils.getScoreFrag(bundle);
        msgFrag = MessageJumpUtils.getMsgFrag();
        mineFrag = MineJumpUtils.getMineFrag();
        fragmentManager = getSupportFragmentManager();
        // Only home is added now; the other three are added lazily on their first selection.
        // commitAllowingStateLoss lets this commit go through even after state was saved, instead
        // of throwing.
        fragmentManager.beginTransaction()
                .add(R.id.mContainer, homeFrag)
                .commitAllowingStateLoss();
        // This is set before setCurrentItem. If selecting "home" calls back into switchFragment,
        // it finds home already visible and does nothing.
        mFragment = homeFrag;
        getBinding().mCustomTabView.setCurrentItem(defaultKey);
    }

    private void switchFragment(Fragment fragment) {
        try {
            // Selecting the tab that is already visible does nothing.
            if (mFragment != fragment) {
                // The first visit to a tab adds its fragment; later visits only show it, so a
                // hidden fragment keeps its views. Example: home to score hides home and adds
                // score, and score back to home hides score and shows home.
                if (!fragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(mFragment)
                            .add(R.id.mContainer, fragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().hide(mFragment)
                            .show(fragment).commitAllowingStateLoss();
                }
                mFragment = fragment;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * These keys must match the strings in onTabSelected and defaultKey. A key with no branch
     * there can be selected but switches nothing.
     */
    private List<TabEntity> getDefaultTabData() {
        List<TabEntity> list = new ArrayList<>();
        list.add(new TabEntity("home","首页",R.mipmap.tab_home_normal_icon,R.mipmap.tab_home_checked_icon));
        list.add(new TabEntity("score","我的成绩",R.mipmap.tab_score_normal_icon,R.mipmap.tab_score_checked_icon));
        list.add(new TabEntity("msg","消息待办",R.mipmap.tab_msg_normal_icon,R.mipmap.tab_msg_checked_icon));
        list.add(new TabEntity("mine","我的",R.mipmap.tab_mine_normal_icon,R.mipmap.tab_mine_checked_icon));
        return list;
    }

    @Override
    public void onTabSelected(View tab, String name) {
        // Names with no match fall through every branch and leave the current fragment in place.
        if(name.equals("home")) {
            switchFragment(homeFrag);
        }else if(name.equals("score")) {
            switchFragment(scoreFrag);
        }else if(name.equals("msg")) {
            switchFragment(msgFrag);
        }else if(name.equals("mine")) {
            switchFragment(mineFrag);
        }
    }


    /**
     * The result is delivered to the observer passed to applySchedulers, with this activity given
     * as the first argument.
     */
    private void getUserInfo() {
        MineApi.getUserInfo()
                .compose(MineApi.getInstance()
                        .applySchedulers(this, new BaseObserver<UserInfo>() {
                            @Override
                            public void onResult(UserInfo userInfo, String msg) {
                                // A null result is replaced by an empty UserInfo, so a successful
                                // call never saves null.
                                userInfo = userInfo == null ? new UserInfo() : userInfo;
                                SaveUtils.putObj(Constants.USER_INFO_KEY, userInfo);
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                // On failure only a toast is shown and nothing is saved.
                                ToastUtil.showShort(responeThrowable.message);
                            }
                        }));
    }
}
