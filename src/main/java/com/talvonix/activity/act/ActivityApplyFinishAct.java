/*
 * Collects a fee, an activity summary of up to 250 characters and exactly one picture, then sends
 * a completion request for the activity whose id comes from the intent. When the "isEdit" extra is
 * true, the saved completion info is loaded first to fill the form, and the final request goes to
 * the edit endpoint instead of the create endpoint. On confirm, the ids of pictures already on the
 * server are joined with commas. If there is also a newly picked local picture, upload sends it
 * first and appends the returned names to that string before calling submit. A successful request
 * closes the screen, and an error leaves it open so the user can try again.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActActivityApplyEndBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.FinishEventInfo;
import com.pu.resources.utils.SoftKeyBoardListener;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.qiniu.UploadFileHelper;
import com.pu.resources.widget.MyLengthFilter;

import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

@Route(path = ActivityRoutePaths.ACTIVITY_APPLY_FINISH_ACT)
public class ActivityApplyFinishAct extends BaseActivity<ActActivityApplyEndBinding, ToolbarViewModel> {
    /**
     * fee and summary are read from the inputs on every confirm click and are only later passed to
     * whichever endpoint submit picks, so they must be set before upload or submit runs.
     */
    private String activityId, fee, summary;
    /**
     * Defaults to false; it decides both whether initData fetches saved info and which endpoint
     * submit calls.
     */
    private boolean isEdit;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_apply_end;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
            // A missing extra leaves isEdit false, so the screen behaves as a new completion
            // request.
            isEdit = getIntent().getBooleanExtra("isEdit", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("申请完结");
        getBinding().mUploadImgView.setSpanCount(3);
        getBinding().mUploadImgView.setSpacing(getResources().getDimensionPixelSize(R.dimen.dp8), getResources().getDimensionPixelSize(R.dimen.dp32) * 2);
        getBinding().mUploadImgView.initData(true);
        // The cap of 250 matches the denominator of the counter label, so the counter can never
        // pass 250/250.
        getBinding().summaryEt.setFilters(new InputFilter[]{new MyLengthFilter(250)});
        getBinding().summaryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over the limit, e.g. typing "abc" gives "3/250";
                // because setText also fires this watcher, text filled in by setData updates the
                // counter too.
                getBinding().rangTv.setText(StringUtils.toString(s).length() + "/250");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher fires only when the text changes, so the label starts here at zero.
        getBinding().rangTv.setText("0/250");
        // Limits the picker to a single picture, so the joined id strings below hold at most one
        // entry in practice.
        getBinding().mUploadImgView.setMaxCount(1);
        // Only edit mode has saved info to prefill; a new request starts from an empty form.
        if (isEdit) {
            getFinishEventInfo();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hides the confirm button while the soft keyboard is up and shows it again when the
        // keyboard closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                getBinding().confirmTv.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                getBinding().confirmTv.setVisibility(View.VISIBLE);
            }
        });
        getBinding().confirmTv.setOnClickListener(v -> {
            fee = getBinding().numEt.getText().toString();
            summary = getBinding().summaryEt.getText().toString();
            // An empty summary stops the submission with a toast; the fee field is not checked and
            // may be sent empty.
            if (TextUtils.isEmpty(summary)) {
                ToastUtil.showShort("请输入活动总结");
                return;
            }
            List<CommonFileEntity> serverPic = getBinding().mUploadImgView.getServerPic();
            List<CommonFileEntity> uploadData = getBinding().mUploadImgView.getUploadData();
            // Requires at least one picture, either one already on the server or one newly picked.
            if (serverPic.isEmpty() && uploadData.isEmpty()) {
                ToastUtil.showShort("请上传活动图片");
                return;
            }
            // Joins the server picture ids with commas and no trailing comma, e.g. ids 7 and 9
            // give "7,9"; with no server pictures the string stays empty.
            StringBuilder builder = new StringBuilder();
            if (!serverPic.isEmpty()) {
                for (int i=0;i<serverPic.size();i++) {
                    CommonFileEntity entity = serverPic.get(i);
                    builder.append(entity.getId());
                    if (i<serverPic.size()-1) {
                        builder.append(",");
                    }
                }
            }
            // New pictures must be uploaded before the request so their names can be appended to
            // the joined ids; otherwise the ids go straight to submit.
            if (!uploadData.isEmpty()) {
                upload(getBinding().mUploadImgView.getUploadData(), builder.toString());
            } else {
                submit(builder.toString());
            }
        });
    }

    /**
     * Shows the progress dialog, uploads the local files through UploadFileHelper and, on success,
     * hands the combined id string to submit; the dialog stays up until the request's own callback
     * dismisses it.
     */
    private void upload(List<CommonFileEntity> paths, String serverPic) {
        showProgress();
        UploadFileHelper.getInstance().upload(paths, new UploadFileHelper.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> qiNiuNames) {
                // An empty or null name list closes the progress dialog and stops without
                // submitting or showing a message.
                if (qiNiuNames == null || qiNiuNames.isEmpty()) {
                    dismissProgress();
                    return;
                }
                // Already uploaded ids come first, followed by the newly uploaded ones
                StringBuilder builder = new StringBuilder(StringUtils.isEmpty(serverPic) ? "" : serverPic + ",");
                // e.g. serverPic "7" with uploaded names "a" and "b" gives "7,a,b"; an empty
                // serverPic gives "a,b".
                for (int i=0;i<qiNiuNames.size();i++) {
                    builder.append(qiNiuNames.get(i));
                    if (i<qiNiuNames.size()-1) {
                        builder.append(",");
                    }
                }
                submit(builder.toString());
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                // Falls back to a fixed upload-failed message when the error text is empty.
                ToastUtil.showShort(TextUtils.isEmpty(error) ? "上传图片失败" : error);
            }
        });
    }

    /**
     * Both branches send the fee and summary fields read at the last confirm click together with
     * the given id string.
     */
    private void submit(String imgIds) {
        if (isEdit) {
            editFinishEvent(imgIds);
        } else {
            doFinishEvent(imgIds);
        }
    }

    /**
     * Loads the saved completion info for prefilling; a null result is replaced by an empty
     * FinishEventInfo so setData has no null to dereference.
     */
    private void getFinishEventInfo() {
        showProgress();
        ActivityApi.getFinishEventInfo(activityId)
                .compose(ActivityApi.getInstance().applySchedulers(new BaseObserver<FinishEventInfo>() {
                    @Override
                    public void onResult(FinishEventInfo result, String msg) {
                        dismissProgress();
                        result = result == null ? new FinishEventInfo() : result;
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        ToastUtil.showShort(e == null ? null : e.message);
                    }
                }));
    }

    /**
     * Fills the fee, the summary (which also updates the counter through the watcher) and the
     * picture list from the saved info.
     */
    private void setData(FinishEventInfo info) {
        getBinding().numEt.setText(info.getPay());
        getBinding().summaryEt.setText(info.getContent());
        getBinding().mUploadImgView.setNewInstance(info.getPicInfos());
    }

    /**
     * Create endpoint; on success it shows a toast and finishes the activity, and on error it only
     * dismisses the progress dialog and shows the message.
     */
    private void doFinishEvent(String imgIds) {
        ActivityApi.doFinishEvent(activityId, summary, fee, imgIds)
                .compose(ActivityApi.getInstance().applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        ToastUtil.showShort("申请完结成功~");
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        ToastUtil.showShort(e == null ? null : e.message);
                    }
                }));
    }

    /**
     * Same flow as doFinishEvent, but calls the edit endpoint and shows a different success toast.
     */
    private void editFinishEvent(String imgIds) {
        ActivityApi.editFinishEvent(activityId, summary, fee, imgIds)
                .compose(ActivityApi.getInstance().applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        ToastUtil.showShort("修改申请完结成功~");
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        ToastUtil.showShort(e == null ? null : e.message);
                    }
                }));
    }
}
