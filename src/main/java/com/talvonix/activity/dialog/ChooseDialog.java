/*
 * Bottom sheet that lists activity options for the user to pick from. Callers pass a type and an
 * option list with setDatas, then call showDialog, which builds the list adapter on first use and
 * reuses it afterwards. Tapping select closes the sheet and hands the adapter's list and the same
 * type to the registered ChooseCallBack. Cancel only closes the sheet.
 */
package com.talvonix.activity.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ChooseTagsAdapter;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityOptionModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseDialog extends BottomDialog {
    private int typeChoose;
    /**
     * Replaced by reference in setDatas; if the list is null, showDialog leaves the adapter as it
     * was.
     */
    private List<ActivityOptionModel> ActivityOptionModels = new ArrayList<>();
    private RecyclerView recyclerViewTag;
    private ChooseTagsAdapter chooseTagsAdapter;
    private Context context;
    private ChooseCallBack chooseCallBack;

    public ChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_choose);
        initView();
    }

    public void setChooseCallBack(ChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    private void initView() {
        recyclerViewTag = findViewById(R.id.recyclerViewTag);
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.btnCancelTag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnSelectTag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports; nothing is reported if no callback is set or
                // showDialog never built the adapter.
                dismiss();
                if (chooseCallBack != null && chooseTagsAdapter != null) {
                    chooseCallBack.chooseCallBack(chooseTagsAdapter.getData(), typeChoose);
                }
            }
        });
    }

    public void setDatas(int typeChoose, List<ActivityOptionModel> options) {
        this.typeChoose = typeChoose;
        ActivityOptionModels = options;
    }

    public void showDialog() {
        // With null options the sheet still opens, showing the previous list or an empty one.
        if (ActivityOptionModels != null) {
            // The adapter is created once, and later calls only swap in new data and a new type.
            if (chooseTagsAdapter == null) {
                chooseTagsAdapter = new ChooseTagsAdapter(context, ActivityOptionModels, typeChoose);
                recyclerViewTag.setAdapter(chooseTagsAdapter);
            } else {
                chooseTagsAdapter.setDataList(ActivityOptionModels, typeChoose);
            }
        }
        show();
    }

    public interface ChooseCallBack {
        void chooseCallBack(List<ActivityOptionModel> list, int type);
    }
}
