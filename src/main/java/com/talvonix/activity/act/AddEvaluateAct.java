/*
 * Creates or edits a rated comment with pictures for an activity. initParam reads the activity id,
 * title, cover and an optional existing comment; initData sets up the picture grid, the text limit
 * and, for an existing comment, prefills text, stars and pictures. submit collects ids of pictures
 * already on the server and either submits at once or first uploads the new files through
 * UploadFileHelper and merges the returned ids. submitEvaluate posts the comment, broadcasts
 * RefreshActivityDetailEvent on success and closes the screen. A progress dialog opened in submit
 * is closed by every success or failure path.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActAddCommentBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.qiniu.UploadFileHelper;
import com.pu.resources.widget.MyLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;

@Route(path = ActivityRoutePaths.ACTIVITY_ADD_EVALUATE_ACT)
public class AddEvaluateAct extends BaseActivity<ActAddCommentBinding, ToolbarViewModel> implements TextWatcher {
    /**
     * Existing comment being edited; when null the screen starts empty, when set its content, star
     * count and pictures are copied into the views.
     */
    private ActivityCommentEntity entity;
    private String activityId;
    private String title;
    private String cover;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().descEt.addTextChangedListener(this);
        getBinding().submitTv.setOnClickListener(view -> submit());
    }

    @Override
    public void initParam() {
        super.initParam();
        if(null!=getIntent()){
            activityId =getIntent().getStringExtra(Params.ID);
            title =getIntent().getStringExtra(Params.TITLE);
            cover =getIntent().getStringExtra(Params.COVER_URL);
            // The existing comment travels as a Parcelable under the Params.DESC key.
            entity =getIntent().getParcelableExtra(Params.DESC);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("发表评论");
        getBinding().titleTv.setText(title);
        if(!TextUtils.isEmpty(cover)){
            GlideUtil.loadRoundedCorners(cover,getResources().getDimensionPixelSize(R.dimen.dp4), getBinding().coverIv);
        }
        // The picture grid shows 4 per row and accepts at most 10 pictures.
        getBinding().mUploadImgView.setSpanCount(4);
        getBinding().mUploadImgView.setMaxCount(10);
        getBinding().mUploadImgView.setSpacing(getResources().getDimensionPixelSize(R.dimen.dp8),getResources().getDimensionPixelSize(R.dimen.dp48)*2);
        // The picture grid is set up before setNewInstance below fills it with the comment's
        // existing pictures.
        getBinding().mUploadImgView.initData(true);
        // MyLengthFilter with 100 caps the length of the typed comment.
        getBinding().descEt.setFilters(new InputFilter[]{new MyLengthFilter(100)});
        if(null!= entity){
            getBinding().descEt.setText(entity.getContent());
            // Places the cursor after the prefilled text so typing continues at the end.
            getBinding().descEt.setSelection(entity.getContent().length());
            getBinding().ratingBar.setRating(entity.getStar());
            getBinding().mUploadImgView.setNewInstance(entity.getEditPic());
            // Prefilled content is not empty, so the button is enabled directly instead of waiting
            // for a text change.
            getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_r14);
            getBinding().submitTv.setEnabled(true);
        }
    }

    private void submit() {
        // The cast drops any fraction: a rating of 3.5 is sent as 3.
        int star = (int) getBinding().ratingBar.getRating();
        String content = getBinding().descEt.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("请输入评价内容");
            return;
        }
        // Pictures already on the server are sent by id; getUploadData holds the local pictures
        // that still need uploading.
        List<CommonFileEntity> serverPic=getBinding().mUploadImgView.getServerPic();
        List<CommonFileEntity> paths = getBinding().mUploadImgView.getUploadData();
        List<String> pics = new ArrayList<>();
        if(!serverPic.isEmpty()){
            for(int i=0;i<serverPic.size();i++){
                pics.add(serverPic.get(i).getId());
            }
        }
        // Progress starts before the branch; submitEvaluate's callbacks or the upload error
        // callback close it.
        showProgress();
        // With no new files the upload step is skipped and only the server ids are sent.
        if (null==paths || paths.isEmpty()){
            submitEvaluate(star,content,pics);
        }else{
            upload(star, content, paths,pics);
        }
    }

    /**
     * Uploads the new files, then submits with their returned ids followed by the ids of pictures
     * already on the server.
     */
    private void upload(int star, String content, List<CommonFileEntity> uploadPaths,List<String> serverPaths) {
        UploadFileHelper.getInstance().upload(uploadPaths, new UploadFileHelper.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> paths) {
                // The ids are appended to the list the callback passed in; for example 2 uploaded
                // and 1 existing picture give the order new1, new2, old1.
                List<String> pics = paths;
                if(null==pics){
                    pics = new ArrayList<>();
                }
                if(null!=serverPaths&& !serverPaths.isEmpty()){
                    pics.addAll(serverPaths);
                }
                submitEvaluate(star,content,pics);
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgress();
                // An empty error text falls back to a fixed message, so the toast is never blank.
                ToastUtil.showShort(TextUtils.isEmpty(errorMsg)?"上传图片失败":errorMsg);
            }
        });
    }

    private void submitEvaluate(int star, String content, List<String> pics) {
        ActivityApi.submitEvaluate(activityId,star,content,pics).compose(ActivityApi.getInstance().<Object>applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                // The event is posted before finish so a listening detail screen can reload and
                // show the new comment.
                EventBus.getDefault().post(new RefreshActivityDetailEvent());
                dismissProgress();
                ToastUtil.showShort(msg);
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The activity is its own TextWatcher, and each text change re-evaluates the submit button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableSubmit();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Empty text disables the button with the d8 background; any text enables it with the normal
     * background.
     */
    private void enableSubmit() {
        String content = getBinding().descEt.getText().toString();
        if(TextUtils.isEmpty(content)){
            getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_d8_r14);
            getBinding().submitTv.setEnabled(false);
            return ;
        }
        getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_r14);
        getBinding().submitTv.setEnabled(true);
    }
}
