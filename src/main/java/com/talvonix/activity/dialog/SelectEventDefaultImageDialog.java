/*
 * Bottom sheet for choosing an event cover from preset images only, shown in a horizontal list.
 * The constructor stores the covers and the callback, wires cancel and confirm, and always builds
 * the adapter. Confirm hands the checked option to OnDefaultImageCallBack and closes the sheet, or
 * shows a toast if nothing is checked.
 */
package com.talvonix.activity.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.talvonix.activity.adapter.EventDefaultImageAdapter;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectEventDefaultImageDialog extends BottomDialog {
    private List<ActivityOptionModel> defaultCovers = new ArrayList<>();
    private OnDefaultImageCallBack callBack;
    private View cancelTv, confirmTv;
    private RecyclerView imageRv;
    private EventDefaultImageAdapter imageAdapter;

    public SelectEventDefaultImageDialog(@NonNull Context context
            , List<ActivityOptionModel> defaultCovers
            , OnDefaultImageCallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.defaultCovers = defaultCovers;
        setContentView(R.layout.dialog_select_event_image_old);
        init();
    }

    private void init() {
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        imageRv = findViewById(R.id.imageRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRv.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(mContext,
                DividerItemDecoration.HORIZONTAL);
        // A transparent divider gives the horizontal items a fixed gap.
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.divider_transparent_10));
        imageRv.addItemDecoration(divider);

        cancelTv.setOnClickListener(view -> dismiss());
        confirmTv.setOnClickListener(view -> {
            // Without a callback, the confirm tap is ignored and the sheet stays open.
            if(callBack!=null&&imageAdapter!=null){
                if(imageAdapter.getCheckedFile()==null){
                    ToastUtil.showShort("请选择一张图片");
                    return;
                }
                // Reads the checked option a second time to pass it on; the check above keeps null
                // from reaching the callback.
                callBack.defaultImageCallBack(imageAdapter.getCheckedFile());
                dismiss();
            }
        });
        setData();
    }

    private void setData() {
        // No null or empty check is made here, so the adapter is always created with whatever list
        // was passed.
        if(imageAdapter==null){
            imageAdapter = new EventDefaultImageAdapter(defaultCovers);
            imageRv.setAdapter(imageAdapter);
        }else{
            imageAdapter.setNewInstance(defaultCovers);
        }
    }

    /**
     * Implemented by the caller to receive the checked preset cover.
     */
    public interface OnDefaultImageCallBack {
        void defaultImageCallBack(ActivityOptionModel model);
    }
}
