/*
 * Wraps an inflated search bar in a RelativeLayout and sends user actions to one onSearchCallBack.
 * Text typed into mEditText is mirrored into tagTv and decides the clear icon's visibility through
 * a TextWatcher. The IME search action and searchTv both go through search(), which hides the
 * keyboard, drops focus and passes the raw text on. Clicks on the container or on deleteTagIv pull
 * focus back into the field, and the focus listener then shows the keyboard. Setters toggle the
 * side views, and each handler skips the callback while it is null.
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
import android.widget.TextView;

import com.pu.resources.R;
import com.pu.resources.utils.UiUtils;

import pu.school.xu.utils.StringUtils;

public class SearchLayout extends RelativeLayout implements View.OnClickListener {
    private EditText mEditText;
    private View searchTv, clearIv, returnIv;
    private TextView tagTv;
    private View deleteTagIv, tagView;
    /**
     * Gate for the clear icon: set only by setClearIvVisibility and read at each text change, so
     * the icon stays hidden unless this is true and the text is non-empty.
     */
    private boolean isVisibilityClear;
    private boolean isTextChanged;
    /**
     * Receives back and search events; until setCallBack is called it is null and those events are
     * dropped.
     */
    private onSearchCallBack callBack;

    public interface onSearchCallBack {
        void onBack();

        void onSearchCallback(String text);
    }

    public void setCallBack(onSearchCallBack callBack) {
        this.callBack = callBack;
    }

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the layout root's own layout attributes are not applied;
        // addView below attaches it with this RelativeLayout's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_search, null);
        mEditText = view.findViewById(R.id.mEditText);
        returnIv = view.findViewById(R.id.returnIv);
        searchTv = view.findViewById(R.id.searchTv);
        tagTv = view.findViewById(R.id.tagTv);
        clearIv = view.findViewById(R.id.clearIv);
        deleteTagIv = view.findViewById(R.id.deleteTagIv);
        tagView = view.findViewById(R.id.tagView);
        addView(view);
        // Clicks on the container itself land in onClick, which moves focus into the text field.
        setOnClickListener(this);
        returnIv.setOnClickListener(v -> {
            if (callBack != null)
                callBack.onBack();
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String s = mEditText.getText().toString();
                // The keyboard is shown whenever the field gains focus, and also when it loses
                // focus while empty.
                if (hasFocus || StringUtils.isEmpty(s)) {
                    UiUtils.showInput(mEditText);
                }
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the IME search action; other actions return false so the
            // editor handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            } else {
                return false;
            }
        });
        searchTv.setOnClickListener(v -> search());
        deleteTagIv.setOnClickListener(v -> {
            // Clearing the text also empties tagTv through the watcher; the field is then made
            // focusable and focused, which fires the focus listener and shows the keyboard.
            mEditText.setText("");
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
        });
        clearIv.setOnClickListener(v -> mEditText.setText(""));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tagTv mirrors every change, including programmatic setText calls.
                tagTv.setText(StringUtils.toString(s));
                // Example: after setClearIvVisibility(VISIBLE), typing "a" shows the icon, and
                // deleting that last character hides it again.
                if (isVisibilityClear &&  !StringUtils.isEmpty(s))
                    clearIv.setVisibility(VISIBLE);
                else
                    clearIv.setVisibility(GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public String getKeyword() {
        if (mEditText == null)
            return "";

        return StringUtils.toString(mEditText.getText().toString());
    }

    public void setText(String text) {
        if (mEditText != null) {
            mEditText.setText(text);
            // Focus is cleared after a programmatic value so the keyboard is not kept open; the
            // cursor then moves to the end, a step skipped for null or empty text.
            mEditText.clearFocus();
            if (!TextUtils.isEmpty(text)) {
                mEditText.setSelection(text.length());
            }
        }
    }
    public void setHint(String text) {
        if (mEditText != null) {
            mEditText.setHint(text);
            mEditText.clearFocus();
        }
    }
    public void setSearchIcon(int resId) {
        if (mEditText != null) {
            mEditText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        if (mEditText != null) {
            mEditText.setEnabled(isEnabled);
        }
    }

    public void showInput() {
        if (mEditText == null)
            return;

        mEditText.requestFocus();
        UiUtils.showInput(mEditText);
    }

    public void search() {
        // The view's context must be an Activity for this cast to succeed.
        UiUtils.hintKeyBoard((Activity) getContext());
        String s = mEditText.getText().toString();
        mEditText.clearFocus();
        // The raw text is passed on even when empty; no trimming or validation happens here.
        if (callBack != null)
            callBack.onSearchCallback(s);
    }

    @Override
    public void onClick(View v) {
        // Focus is requested only when the field lacks it, so repeated clicks change nothing.
        if (!mEditText.hasFocus()) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
        }
    }

    public void setSearchTvVisibility(int visibility) {
        if (searchTv == null)
            return;

        searchTv.setVisibility(visibility);
    }

    public void setBlackVisibility(int visibility) {
        if (returnIv == null)
            return;

        returnIv.setVisibility(visibility);
    }

    public void setClearIvVisibility(int visibility) {
        // Only stores the flag; the icon's current visibility changes at the next text change.
        isVisibilityClear = visibility == VISIBLE;
    }

    public void setIsTextChanged(boolean isTextChanged) {
        this.isTextChanged = isTextChanged;
    }

    public void setSearchEnabled(boolean isEnabled) {
        if (searchTv == null)
            return;

        searchTv.setEnabled(isEnabled);
    }
}
