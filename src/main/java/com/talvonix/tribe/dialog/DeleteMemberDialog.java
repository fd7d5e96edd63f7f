/*
 * Shows a bottom dialog that asks for a short reason before a member is rejected or removed, and
 * hands that text to a callback. A type of 1 selects the reject prompts, and any other value
 * selects the remove prompts. Submit refuses empty text and then passes it on. The callback is set
 * separately and is optional.
 */
package com.talvonix.tribe.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.talvonix.tribe.R;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;

public class DeleteMemberDialog extends BottomDialog {
    private EditText conEt;
    private DeleteMemberCallback deleteMemberCallback;
    private int type;

    public interface DeleteMemberCallback {
        void deleteMember(String content);
    }

    public DeleteMemberDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.dialog_delete_member);
        conEt = findViewById(R.id.conEt);
        conEt.setHint(type == 1 ? "请输入拒绝理由，50字以内" : "请输入移出理由，50字以内");
        // MyLengthFilter with a limit of 50 caps the input to match the 50-character limit stated
        // in the hint.
        conEt.setFilters(new InputFilter[]{new MyLengthFilter(50)});
        findViewById(R.id.closeIv).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.cancelTv).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.submitTv).setOnClickListener(v -> {
            String s = conEt.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showShort(type == 1 ? "请输入拒绝理由" : "请输入移出理由");
                return;
            }
            if (deleteMemberCallback != null) {
                deleteMemberCallback.deleteMember(s);
            }
            // The dialog closes after a valid submit even when no callback has been set, in which
            // case the reason is dropped.
            dismiss();
        });
    }

    public void setDeleteMemberCallback(DeleteMemberCallback deleteMemberCallback) {
        this.deleteMemberCallback = deleteMemberCallback;
    }
}
