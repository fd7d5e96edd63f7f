/*
 * Bottom sheet that lists the activities returned by ActivityApi.getCanSignList and lets the user
 * pick one. The constructor builds the views and picks the title from flag. Each show() starts a
 * fresh request, and its result goes through setData, which creates the adapter on the first load
 * and replaces its data on later loads. Tapping a row passes the entity to the optional callback,
 * posts a ChooseActivityEvent carrying the entity's id on the default EventBus, and closes the
 * sheet.
 */
package com.pu.resources.dialog.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.event.ChooseActivityEvent;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class ChooseEventDialog extends BottomDialog implements OnItemClickListener {
    /**
     * Read in initView with flag.equals, so a null flag throws when the dialog is built.
     */
    private String flag;
    private TextView titleTv;
    private View closeIv;
    private RecyclerView appRv;
    private ChooseEventAdapter mAdapter;
    /**
     * The size check ignores taps on positions the current data no longer has. The callback runs
     * before the event is posted, and the dialog is dismissed last.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(mAdapter!=null&&mAdapter.getData().size()>position){
            if(dialogShowCallBack!=null){
                dialogShowCallBack.onChooseActivity(mAdapter.getItem(position));
            }
            EventBus.getDefault().post(new ChooseActivityEvent(mAdapter.getItem(position).getId()));
            dismiss();
        }
    }
    public interface DialogShowCallBack{
        void onChooseActivity(ActivityInfoEntity event);
    }
    /**
     * Optional. When it is null, a pick is still posted on EventBus.
     */
    private ChooseEventDialog.DialogShowCallBack dialogShowCallBack;

    public void setDialogShowCallBack(ChooseEventDialog.DialogShowCallBack dialogShowCallBack) {
        this.dialogShowCallBack = dialogShowCallBack;
    }

    /**
     * flag is assigned before initView because initView reads it to choose the title.
     */
    public ChooseEventDialog(Context context,String flag) {
        super(context);
        this.flag=flag;
        initView();
    }
    private void initView(){
        setContentView(R.layout.dialog_choose_event);
        titleTv =findViewById(R.id.titleTv);
        closeIv =findViewById(R.id.closeIv);
        appRv =findViewById(R.id.appRv);
        appRv.setLayoutManager(new LinearLayoutManager(mContext));
        appRv.addItemDecoration(new LinerItemDecoration.Builder(getContext(), RecyclerView.VERTICAL)
                .setDividerWidth(R.dimen.dp1)
                .setDividerColorProvider((position, parent) -> {
                    if (mAdapter!=null&&position==mAdapter.getItemCount()-1){
                        return ContextCompat.getColor(getContext(), R.color.transparent);
                    }
                    return ContextCompat.getColor(getContext(), R.color.grayEE_50);
                })
                .build());
        // The "scanSign" flag gets the sign-in/sign-out activity title, and any other value gets
        // the general activity title.
        if (flag.equals("scanSign")){
            titleTv.setText("选择签到签退活动");
        }else{
            titleTv.setText("选择活动");
        }
        closeIv.setOnClickListener(view -> dismiss());
    }
    private void getCanSignEventLists(){
        // The observer is wrapped through applySchedulers with the dialog's context, and its
        // callbacks feed setData or a toast.
        ActivityApi.getCanSignList()
                .compose(ActivityApi.getInstance().applySchedulers(mContext,new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {

                    @Override
                    public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                        // A null result is replaced so getList can be called on it. setData then
                        // covers a null list.
                        if (result==null){
                            result =new ListResponse<>();
                        }
                        setData(result.getList());
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // On failure the current rows stay as they are and only a short toast is
                        // shown, with an empty message when the throwable is null.
                        ToastUtil.showShort(t==null?"":t.message);
                    }
                }));
    }
    /**
     * A null list is turned into an empty one, so the adapter shows layout_empty instead of
     * holding null.
     */
    private void setData(List<ActivityInfoEntity> result){
        if (result==null){
            result=new ArrayList<>();
        }
        // On the first load the adapter is created, gets this dialog as its click listener, is
        // attached, and then receives the empty view. Later loads only swap the data through
        // setNewInstance.
        if (mAdapter==null){
            mAdapter=new ChooseEventAdapter(result);
            mAdapter.setOnItemClickListener(this);
            appRv.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        }else{
            mAdapter.setNewInstance(result);
        }
    }

    @Override
    public void show() {
        super.show();
        // The request starts after super.show, so every time the sheet is reopened it refetches
        // the list.
        getCanSignEventLists();
    }
}
