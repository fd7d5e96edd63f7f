/*
 * Runs a three-step wizard that creates an activity, or edits one when an ID extra is given.
 * Start-up is a callback chain: getMappingData loads the option lists, then
 * initActivityConfiguration stores them and prepends an id "0" entry to years and colleges. In
 * edit mode getEditDetail runs next, and setEditInfo splits the detail into the three step
 * entities of createEventUploadEntity and marks matching options as selected. Every path through
 * this chain ends in next(0) or finish(). next() and showFragment create each step fragment the
 * first time it is shown, cache it, and switch between the steps; onBackPressed walks back one
 * step at a time.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActivityEventCreateBinding;
import com.talvonix.activity.fragment.CreateEvenThirdStepFragment;
import com.talvonix.activity.fragment.CreateEventFirstStepFragment;
import com.talvonix.activity.fragment.CreateEventSecondStepFragment;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityCreateFirstEntity;
import com.pu.resources.entity.ActivityCreateSecondEntity;
import com.pu.resources.entity.ActivityCreateThirdEntity;
import com.pu.resources.entity.ActivityCreateUploadEntity;
import com.pu.resources.entity.ActivityDetailEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.AddEventResult;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_CREATE)
public class CreateActivityAct extends BaseActivity<ActivityEventCreateBinding, ToolbarViewModel> {
    /**
     * Assigned in initParam, and next() begins its transaction with it, so it has to be set before
     * any step is shown.
     */
    private FragmentManager mFragmentManager;
    /**
     * showFragment appends one entry here for each step fragment it creates.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These three fields stay null until their step is first shown. After that, next() reuses the
     * same instance, so whatever that step holds is kept when the user goes back and forth.
     */
    private Fragment firstStepFragment;
    private Fragment secondStepFragment;
    private Fragment thirdStepFragment;
    /**
     * Holds the data for all three steps. In edit mode setEditInfo replaces its first, second and
     * third step entities.
     */
    public ActivityCreateUploadEntity createEventUploadEntity;
    /**
     * Null or empty means create mode. Any other value sends initActivityConfiguration on to
     * getEditDetail.
     */
    private String activityId;
    /**
     * Starts as an empty model so the field is not null before the mapping request returns.
     * initActivityConfiguration replaces it.
     */
    public ActivityConfigurationModel configurationModel = new ActivityConfigurationModel();
    /**
     * The step currently shown. onBackPressed decides from this value whether to close the screen
     * or go back a step.
     */
    private int mPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event_create;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The null check keeps an entity that is already there instead of replacing it.
        if (createEventUploadEntity == null) {
            createEventUploadEntity = new ActivityCreateUploadEntity();
        }
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
        }
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        getViewModel().setTitleText("创建活动");

        // Starts the load chain. The first step is only shown once the configuration, and in edit
        // mode the detail, have been handled.
        getMappingData();

    }

    /**
     * Creates the fragment through its no-argument constructor the first time, tagged with its
     * position, so step 2 gets the tag "2". Later calls only show the fragment. Every other
     * fragment is then hidden and the transaction committed, and the fragment is returned so the
     * caller can cache it.
     */
    private Fragment showFragment(FragmentTransaction fragmentTransaction, Fragment fragment, Class clazz, Bundle bundle, int position) {
        if (null == fragment) {
            try {
                fragment = (Fragment) clazz.newInstance();
                fragment.setArguments(bundle);
                fragmentTransaction.add(R.id.fragment_container, fragment, String.valueOf(position)).show(fragment);
                fragmentList.add(fragment);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            fragmentTransaction.show(fragment);
        }
        // Hide every other step fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            Fragment fg;
            for (int i = 0; i < fragments.size(); i++) {
                fg = fragments.get(i);
                if (fg == null)
                    continue;
                // Fragments are compared by class name, not by instance. Switching to step 1
                // therefore hides the step-0 and step-2 fragments and leaves any fragment of the
                // step-1 class visible.
                if (!fg.getClass().getName().equals(fragment.getClass().getName()))
                    fragmentTransaction.hide(fg);
            }
        }
        // commitAllowingStateLoss lets a step switch that is triggered from a network callback
        // after the state was saved go through without an IllegalStateException. The switch may
        // not be kept when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Valid positions are 0 to 2. Step 0 unchecks the other two tabs and step 1 unchecks the step-2
     * tab. Later steps check their own tab, so earlier tabs stay checked as a progress trail.
     */
    public void next(int position) {
        // Stored first so that onBackPressed steps back from this position. A value outside 0 to 2
        // still updates mPosition, but no fragment is shown and no commit happens.
        this.mPosition = position;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        if (position == 0) {
            getBinding().informationTv.setChecked(true);
            getBinding().participantInformationTv.setChecked(false);
            getBinding().ruleTv.setChecked(false);
            firstStepFragment = showFragment(fragmentTransaction, firstStepFragment, CreateEventFirstStepFragment.class, bundle, position);
        } else if (position == 1) {
            getBinding().participantInformationTv.setChecked(true);
            getBinding().ruleTv.setChecked(false);
            secondStepFragment = showFragment(fragmentTransaction, secondStepFragment, CreateEventSecondStepFragment.class, bundle, position);
        } else if (position == 2) {
            getBinding().ruleTv.setChecked(true);
            thirdStepFragment = showFragment(fragmentTransaction, thirdStepFragment, CreateEvenThirdStepFragment.class, bundle, position);
        }
    }

    @Override
    public void onBackPressed() {
        if (mPosition == 0) {
            finish();
        } else {
            // Going back from step 2 calls next(1), which unchecks the step-2 tab and shows the
            // cached step-1 fragment.
            next(--mPosition);
        }
    }


    private void getMappingData() {
        // Stays visible until the last request in the chain finishes. Each path that ends the
        // chain calls dismissProgress.
        showProgress();
        CommentApi.getMappingData("eventAdd")
                .compose(CommentApi.getInstance()
                        .applySchedulers(CreateActivityAct.this, new BaseObserver<AddEventResult<ActivityConfigurationModel>>() {
                            @Override
                            public void onResult(AddEventResult<ActivityConfigurationModel> result, String msg) {
                                // A null result is replaced by an empty one so getList() can be
                                // called. A null list is then handled in
                                // initActivityConfiguration.
                                if (result == null) {
                                    result = new AddEventResult<>();
                                }
                                initActivityConfiguration(result.getList());
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                dismissProgress();
                                // On failure the wizard still opens, with only the id "0" entries
                                // in the year and college lists.
                                initActivityConfiguration(null);
                                ToastUtil.showShort(t.message);
                            }
                        }));
    }

    private void getEditDetail() {
        // In create mode there is nothing to load, so step 0 opens at once.
        if (TextUtils.isEmpty(activityId)) {
            dismissProgress();
            next(0);
            return;
        }
        ActivityApi.getEditActivityInfo(activityId)
                .compose(ActivityApi.getInstance()
                        .applySchedulers(CreateActivityAct.this, new BaseObserver<ActivityDetailEntity>() {
                            @Override
                            public void onResult(ActivityDetailEntity result, String msg) {
                                dismissProgress();
                                if (result == null) {
                                    // A null detail is treated as an activity that no longer
                                    // exists, so the screen closes.
                                    ToastUtil.ToastBottomMsg("活动不存在或者已被删除~");
                                    finish();
                                } else {
                                    setEditInfo(result);
                                }
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                // On error the wizard opens at step 0 in create state. activityId
                                // is not copied into the upload entity, because setEditInfo never
                                // runs.
                                next(0);
                                dismissProgress();
                                ToastUtil.showShort(t == null ? "" : t.message);
                            }
                        }));

    }

    /**
     * Copies the loaded detail into the three step entities. It also marks configurationModel
     * options as selected when their ids appear in the detail, which is why the configuration has
     * to be stored before this runs.
     */
    private void setEditInfo(ActivityDetailEntity infoEntity) {
        createEventUploadEntity.setActivityId(activityId);
        ActivityCreateFirstEntity firstEntity = new ActivityCreateFirstEntity();
        firstEntity.setCover(infoEntity.getLogo());
        firstEntity.setTitle(infoEntity.getName());
        firstEntity.setDescription(infoEntity.getDescription());
        firstEntity.setActivityCategory(infoEntity.getCategory());
        firstEntity.setActivityTags(infoEntity.getTags());
        firstEntity.setActivityTribe(infoEntity.getTribe());
        firstEntity.setActivityLevel(infoEntity.getLevel());
        firstEntity.setContact(infoEntity.getContact());
        firstEntity.setContact_phone(infoEntity.getContactPhone());
        if (configurationModel != null) {
            // A configuration tag is marked as selected when any of the activity's tags has the
            // same id. For example, if the activity has tag ids "2" and "5", those two
            // configuration tags are marked. Tags that were already selected are not cleared.
            if (!configurationModel.getTag().isEmpty() && !infoEntity.getTags().isEmpty()) {
                for (int i = 0; i < configurationModel.getTag().size(); i++) {
                    for (ActivityOptionModel model : infoEntity.getTags()) {
                        if (model.getId().equals(configurationModel.getTag().get(i).getId())) {
                            configurationModel.getTag().get(i).setSelected(true);
                        }
                    }
                }
            }
        }

        createEventUploadEntity.setCreateEventFirstEntity(firstEntity);

        ActivityCreateSecondEntity secondEntity = new ActivityCreateSecondEntity();
        secondEntity.setJoinType(infoEntity.getJoinType());
        secondEntity.setJoinStartTime(infoEntity.getJoinStartTimeLong());
        secondEntity.setJoinEndTime(infoEntity.getJoinEndTimeLong());
        secondEntity.setStartTime(infoEntity.getStartTimeLong());
        secondEntity.setEndTime(infoEntity.getEndTimeLong());
        secondEntity.setAllowUserType(infoEntity.getAllowUserType());
        // An empty allowed-year list becomes a single pre-selected id "0" entry, so the second
        // step entity always holds at least one year. Colleges are handled the same way below.
        if (infoEntity.getAllowYear().isEmpty()) {
            List<ActivityOptionModel> list = new ArrayList<>();
            list.add(new ActivityOptionModel("0", "全部", true));
            secondEntity.setAllowYear(list);
        } else {
            secondEntity.setAllowYear(infoEntity.getAllowYear());
        }
        if (infoEntity.getAllowCollege().isEmpty()) {
            List<ActivityOptionModel> list = new ArrayList<>();
            list.add(new ActivityOptionModel("0", "全部", true));
            secondEntity.setAllowCollege(list);
        } else {
            secondEntity.setAllowCollege(infoEntity.getAllowCollege());
        }

        secondEntity.setAllowTribe(infoEntity.getAllowTribe());
        secondEntity.setAllowUserCount(infoEntity.getAllowUserCount());

        // Configuration options are only marked as selected when the allowed user type is 1. If
        // the allowed list is empty, every configuration year is selected, including the prepended
        // id "0". Otherwise only matching ids are selected: with years "3" and "4", just those two
        // entries are selected.
        if (infoEntity.getAllowUserType() == 1) {

            if (configurationModel != null && !configurationModel.getYear().isEmpty()) {
                for (int i = 0; i < configurationModel.getYear().size(); i++) {
                    if (infoEntity.getAllowYear().isEmpty()) {
                        configurationModel.getYear().get(i).setSelected(true);
                    } else {
                        for (ActivityOptionModel model : infoEntity.getAllowYear()) {
                            if (model.getId().equals(configurationModel.getYear().get(i).getId())) {
                                configurationModel.getYear().get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
            if (configurationModel != null && !configurationModel.getCollege().isEmpty()) {
                for (int i = 0; i < configurationModel.getCollege().size(); i++) {
                    if (infoEntity.getAllowCollege().isEmpty()) {
                        configurationModel.getCollege().get(i).setSelected(true);
                    } else {
                        for (ActivityOptionModel model : infoEntity.getAllowCollege()) {
                            if (model.getId().equals(configurationModel.getCollege().get(i).getId())) {
                                configurationModel.getCollege().get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        createEventUploadEntity.setCreateEventSecondEntity(secondEntity);

        ActivityCreateThirdEntity thirdEntity = new ActivityCreateThirdEntity();
        thirdEntity.setSignType(infoEntity.getSignType());
        thirdEntity.setAddress(infoEntity.getAddress());
        thirdEntity.setSignPlace(infoEntity.getSignPlace());
        thirdEntity.setSignLat(infoEntity.getSignLat());
        thirdEntity.setSignLong(infoEntity.getSignLong());
        // The radius value is used as the option id, and the label is the radius with "米"
        // appended. A radius of 100 gives "100米".
        thirdEntity.setSignRadius(new ActivityOptionModel(infoEntity.getSignRadius(), infoEntity.getSignRadius() + "米"));
        thirdEntity.setNeedSignOut(infoEntity.getNeedSignOut());
        thirdEntity.setCanVote(infoEntity.getCanVote());
        // Attribution 2 puts the college into the org option with a leading 1. Attribution 1 puts
        // the org in with a leading 0. Any other value leaves the org unset.
        if (infoEntity.getAttribution() == 2) {
            thirdEntity.setOrg(new ActivityOptionModel(1, infoEntity.getCollege().getId(), infoEntity.getCollege().getName()));
        } else if (infoEntity.getAttribution() == 1) {
            thirdEntity.setOrg(new ActivityOptionModel(0, infoEntity.getOrg().getId(), infoEntity.getOrg().getName()));
        }
        thirdEntity.setAuditor(infoEntity.getAuditor());

        createEventUploadEntity.setCreateEventThirdEntity(thirdEntity);
        // Runs only after all three entities are set, so step 0 opens with the loaded data already
        // in place.
        next(0);
    }

    private void initActivityConfiguration(ActivityConfigurationModel model) {
        if (model == null) {
            model = new ActivityConfigurationModel();
        }
        // Inserted at index 0, so the id "0" entry always comes first, ahead of whatever the
        // server returned.
        model.getYear().add(0, new ActivityOptionModel("0", "全部"));
        model.getCollege().add(0, new ActivityOptionModel("0", "全部"));
        // Stored before getEditDetail runs, because setEditInfo marks its selections on this
        // model.
        this.configurationModel = model;
        if (!TextUtils.isEmpty(activityId)) {
            getEditDetail();
        } else {
            dismissProgress();
            next(0);
        }
    }
}
