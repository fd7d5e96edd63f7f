/*
 * Search bar inflated directly into this RelativeLayout that reports to an OnSearchListener. Each
 * text edit goes out through onTextChanged and toggles the delete icon. The delete icon clears the
 * field, the cancel view calls cancelCallback, and the keyboard search action submits non-empty
 * text. The keywords field holds only the last submitted or programmatically set text, not what is
 * currently typed.
 */
package com.pu.resources.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.pu.resources.R;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.UiUtils;

import pu.school.xu.utils.StringUtils;

public class SearchWidget extends RelativeLayout {

    private EditText searchEt;
    private View deleteIv, cancelTv;
    private OnSearchListener listener;
    /**
     * Updated only by the IME search action and by setKeywords, so getKeywords can lag behind the
     * field while the user types.
     */
    private String keywords;

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public SearchWidget(Context context) {
        this(context, null);
    }

    public SearchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.pu_search_widget, this, true);
        searchEt = findViewById(R.id.searchEt);
        deleteIv = findViewById(R.id.deleteIv);
        cancelTv = findViewById(R.id.cancelTv);
        initListener();
    }

    private void initListener() {
        cancelTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancelCallback();
            }
        });
        deleteIv.setOnClickListener(view -> {
            searchEt.setText("");
            if (listener != null) {
                listener.onTextChanged("");
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible exactly when the field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    deleteIv.setVisibility(GONE);
                } else {
                    deleteIv.setVisibility(VISIBLE);
                }
                if (listener != null) {
                    String text = StringUtils.toString(s);
                    listener.onTextChanged(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEt.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before validation, so it closes even for empty input; the
                // cast requires an Activity context.
                UiUtils.hintKeyBoard((Activity) getContext());
                keywords = searchEt.getText().toString();
                // Empty input shows a toast and consumes the action without calling
                // searchCallback; keywords has still been set to the empty text.
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtil.ToastBottomMsg("搜索内容不能为空");
                    return true;
                }
                if (listener != null) {
                    listener.searchCallback(keywords);
                }
                return true;
            } else {
                return false;
            }
        });
    }

    public String getKeywords() {
        return TextUtils.isEmpty(keywords) ? "" : keywords;
    }

    public void setKeywords(String str) {
        this.keywords = str;
        // setText fires the TextWatcher, so the listener's onTextChanged receives str and deleteIv
        // visibility updates.
        searchEt.setText(str);
        if (!TextUtils.isEmpty(str)) {
            searchEt.setSelection(str.length());
        }
    }

    public interface OnSearchListener {
        void searchCallback(String text);

        void cancelCallback();

        void onTextChanged(String text);
    }
}
