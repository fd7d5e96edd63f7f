package com.pu.lut.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pu.lut.R;
import com.pu.lut.activity.SearchAct;
import com.pu.lut.adapter.HomeApplicationAdapter;
import com.pu.lut.adapter.HomePageAdapter;
import com.pu.lut.databinding.FragHomeBinding;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.dialog.FilterActivityOrTribeDialog;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.HomeMenuModel;
import com.pu.resources.entity.MsgReadEntity;
import com.pu.resources.entity.PunishEntity;
import com.pu.resources.entity.event.FilterActivityEvent;
import com.pu.resources.entity.event.FilterTribeEvent;
import com.pu.resources.entity.event.RefreshHomeEvent;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.message.MessageJumpUtils;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.ScreenUtils;

public class HomeFrag extends BaseFragment<FragHomeBinding, BaseViewModel> implements FilterActivityOrTribeDialog.OnFilterListener {
    private HomePageAdapter pageAdapter;
    private HomeApplicationAdapter menuAdapter;
    private FilterActivityOrTribeDialog eventFilterDialog;//筛选
    private FilterActivityOrTribeDialog tribeFilterDialog;//家族筛选
    private int count;

    private boolean isHasActivityData;
    private boolean isHasTribeData;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //跳转搜索
        getBinding().searchTv.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchAct.class));
        });
        //扫一扫
        getBinding().scanIv.setOnClickListener(view -> {
            requestCamera();

        });
        //消息
        getBinding().msgIv.setOnClickListener(view -> {
            MessageJumpUtils.toMsgAct();
        });
        getBinding().moreTv.setOnClickListener(view -> {
            if (getBinding().tribeRb.isChecked()) {
                showTribeFilterDialog();
            } else {
                showEventFilterDialog();
            }
        });
        getBinding().mScrollerLayout.setOnStickyChangeListener((oldStickyView, newStickyView) -> {
            if (newStickyView != null) {
                getBinding().mConstraintLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                getBinding().parentView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                getBinding().scanIv.setImageResource(R.mipmap.scan_black_icon);
                getBinding().msgGroup.setVisibility(View.GONE);
                getBinding().searchTv.setBackgroundResource(R.drawable.home_search_bg_f8);
            } else {
                getBinding().mConstraintLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                getBinding().parentView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_bg));
                getBinding().scanIv.setImageResource(R.mipmap.scan_icon);
                getBinding().msgGroup.setVisibility(View.VISIBLE);
                setReadStatus();
                getBinding().searchTv.setBackgroundResource(R.drawable.home_search_bg);
            }
        });
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                EventBus.getDefault().post(new RefreshHomeEvent(true, getBinding().tribeRb.isChecked()));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeMenu();
                EventBus.getDefault().post(new RefreshHomeEvent(false, getBinding().tribeRb.isChecked()));
                refreshLayout.finishRefresh(1000);

                if (getBinding().tribeRb.isChecked()) {
                    isHasTribeData = false;
                } else {
                    isHasActivityData = false;
                }
                filterStatus();
            }
        });

        getBinding().mSmartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                //吸顶偏移跟随底部上拉距离
                getBinding().mScrollerLayout.setStickyOffset(offset);
            }
        });
        getBinding().mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    getBinding().tribeRb.setChecked(true);
                } else {
                    getBinding().eventRb.setChecked(true);
                }
                filterStatus();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getBinding().mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == getBinding().tribeRb.getId()) {
                getBinding().mViewPager.setCurrentItem(1);
            } else {
                getBinding().mViewPager.setCurrentItem(0);
            }
        });

        //发起活动
        getBinding().createActivityIv.setOnClickListener(view -> {
            userPunish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        pageAdapter = new HomePageAdapter(getChildFragmentManager());
        getBinding().mViewPager.setAdapter(pageAdapter);
        getBinding().eventRb.setChecked(true);
        getHomeMenu();
    }


    private void setMenuData(HomeMenuModel _homeMenuModel) {
        if (_homeMenuModel == null) {
            _homeMenuModel = new HomeMenuModel();
        }
        if (_homeMenuModel.getShowAddEvent() == 1) {//是否有发活动入口
            getBinding().addActivityView.setVisibility(View.VISIBLE);
        } else {
            getBinding().addActivityView.setVisibility(View.GONE);
        }
        if (_homeMenuModel.getIcons().isEmpty()) {
            getBinding().menuRv.setVisibility(View.GONE);
            return;
        }
        getBinding().menuRv.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), _homeMenuModel.getIcons().size());
        getBinding().menuRv.setLayoutManager(layoutManager);
        if (menuAdapter == null) {
            menuAdapter = new HomeApplicationAdapter(_homeMenuModel.getIcons());
            getBinding().menuRv.setAdapter(menuAdapter);
        } else {
            menuAdapter.setNewInstance(_homeMenuModel.getIcons());
        }
    }

    //首页菜单
    private void getHomeMenu() {
        CommentApi.getHomeMenu()
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<HomeMenuModel>() {
                    @Override
                    public void onResult(HomeMenuModel homeMenuModel, String msg) {
                        setMenuData(homeMenuModel);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    public void getLocalVisibleRect(int scrollDistance) {
        try {
            if(getMyActivity() == null || getMyActivity().isFinishing()){
                return;
            }
            Point p = new Point();
            getMyActivity().getWindowManager().getDefaultDisplay().getSize(p);
            int width = p.x;
            int height = p.y;
            Rect rect = new Rect(0, 0, width, height);
            int[] location = new int[2];
            getBinding().bottomView.getLocationInWindow(location);
            location[1] = location[1] + ScreenUtils.dip2px(Math.abs(scrollDistance));
            getBinding().bottomView.setTag(location[1]);
            if (getBinding().bottomView.getLocalVisibleRect(rect)) {
                EventBus.getDefault().post(new RefreshHomeEvent(true, getBinding().tribeRb.isChecked()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showEventFilterDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (eventFilterDialog == null) {
            eventFilterDialog = new FilterActivityOrTribeDialog(getContext(), this);
        }
        eventFilterDialog.setFilterType("eventFilter");
        if (!eventFilterDialog.isShowing()) {
            eventFilterDialog.show();
        }
    }

    private void showTribeFilterDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (tribeFilterDialog == null) {
            tribeFilterDialog = new FilterActivityOrTribeDialog(getContext(), this);
        }
        tribeFilterDialog.setFilterType("tribeFilter");
        if (!tribeFilterDialog.isShowing()) {
            tribeFilterDialog.show();
        }
    }

    @Override
    public void filterTribeListener(List<FilterOptionModel> list) {
        EventBus.getDefault().post(new FilterTribeEvent(0, list));
        isHasTribeData = (list != null && !list.isEmpty());
        filterStatus();
    }

    @Override
    public void filterActivityListener(List<FilterOptionModel> list) {
        EventBus.getDefault().post(new FilterActivityEvent(0, list));
        isHasActivityData = (list != null && !list.isEmpty());
        filterStatus();
    }

    private void filterStatus() {
        if ((isHasActivityData && !getBinding().tribeRb.isChecked()) ||
                (isHasTribeData && getBinding().tribeRb.isChecked())) {
            getBinding().moreTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.filter_home_icon_1, 0, 0, 0);
            getBinding().moreTv.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        } else {
            getBinding().moreTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.filter_home_icon, 0, 0, 0);
            getBinding().moreTv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray8c));
        }
    }

    //请求相机权限
    private void requestCamera() {
        PermissionXUtils.requestCamera(getActivity(), new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                MineJumpUtils.toScanAct();
            }

            @Override
            public void reject() {
                ToastUtil.showShort("请打开相机权限");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getSysReadCount();
    }

    @Override
    public void onHiddenChanged(boolean _hidden) {
        super.onHiddenChanged(_hidden);
        if (!_hidden) {
            getSysReadCount();
        }
    }

    //消息
    private void getSysReadCount() {
        MsgApi.getSysReadCount()
                .compose(MsgApi.getInstance().applySchedulers(this, new BaseObserver<MsgReadEntity>() {
                    @Override
                    public void onResult(MsgReadEntity msgReadEntity, String msg) {
                        if (msgReadEntity == null) {
                            msgReadEntity = new MsgReadEntity();
                        }
                        count = msgReadEntity.getCount();
                        setReadStatus();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                    }
                }));
    }

    private void setReadStatus() {
        if (getBinding().msgIv.getVisibility() != View.VISIBLE) {
            getBinding().unReadTv.setVisibility(View.GONE);
            return;
        }
        if (count > 0) {
            getBinding().unReadTv.setVisibility(View.VISIBLE);
        } else {
            getBinding().unReadTv.setVisibility(View.GONE);
        }
    }

    //发起活动
    private static void userPunish() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        CommentApi.userPunish()
                .compose(CommentApi.getInstance().applySchedulers(new BaseObserver<PunishEntity>() {
                    @Override
                    public void onResult(PunishEntity punishEntity, String msg) {
                        if (punishEntity.getIsPunish() == 1) {
                            ToastUtil.showShort(punishEntity.getMsg());
                        } else {
                            ActivityJumpUtils.toCreateActivityAct(null);
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                    }
                }));
    }
}
