/*
 * Builds and shows a message dialog with an optional title, an optional bottom tip and up to two
 * text buttons. The nested Builder creates the dialog up front and writes its texts, sizes, colors
 * and listeners straight into the dialog's fields. Android runs onCreate during the first show(),
 * which inflates the layout and copies those fields onto its views. The overridden show() then
 * sets button visibility from the button texts. Each button click runs the caller's listener and
 * then may cancel the dialog.
 */
package pu.school.xu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pu.school.xu.R;

public class CustomDialog extends Dialog {
    private String title;
    private String content;
    private String btnCancelText;
    private String btnConfirmText;
    private SpannableStringBuilder bottomTip;
    private SpannableStringBuilder contentStr;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView bottomTipTv;
    private TextView btnCancel;
    private TextView btnConfirm;
    private View.OnClickListener cancelBtnListener;
    private View.OnClickListener confirmBtnListener;
    /**
     * Sizes are in sp, applied with COMPLEX_UNIT_SP; contentSize is only used when the message was
     * given as a SpannableStringBuilder.
     */
    private int titleSize = 18;
    private int contentSize = 15;
    private int bottomSize = 15;
    private int contentGravity = Gravity.CENTER;
    private int btnCancelColor;
    private int btnConfirmColor;
    private int contentColor;
    private Context context;
    /**
     * Defaults to false, so unless the builder's setCancelable(true) is called the dialog ignores
     * both outside touches and the back key, because onCreate applies this flag to both.
     */
    private boolean canCanceledOnTouchOutside = false;
    private int bottomColor;
    /**
     * When true, either button closes the dialog after its listener runs; when false, a button
     * with a listener leaves it open and the listener must dismiss it.
     */
    private boolean autoDismiss = true;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
        // Default button and text colors; the builder overloads that take a color replace them,
        // and contentColor only takes effect for spannable messages.
        btnCancelColor = Color.parseColor("#1A589C");
        btnConfirmColor = context.getResources().getColor(R.color.white);
        contentColor = context.getResources().getColor(R.color.text_666);
        bottomColor = context.getResources().getColor(R.color.text_grey);
    }

    /**
     * Each Builder owns exactly one dialog, so createDialog() and show() act on that same instance
     * and further setter calls keep changing it.
     */
    public static class Builder {
        private final CustomDialog customDialog;

        public Builder(Context context) {
            customDialog = new CustomDialog(context);
        }

        public Context getContext(){
            return customDialog.context;
        }

        public Builder setTitle(int titleId) {
            // Resource text is flattened with toString(), so styling in the string resource is
            // dropped; the CharSequence overloads do the same and throw NullPointerException on
            // null.
            customDialog.title = customDialog.context.getText(titleId).toString();
            return this;
        }
        public Builder setBottomTip(SpannableStringBuilder bottomTip) {
            customDialog.bottomTip = bottomTip;
            return this;
        }
        public Builder setBottomTipColor(int bottomColor) {
            customDialog.bottomColor = bottomColor;
            return this;
        }
        public Builder setBottomTipSize(int bottomTip) {
            customDialog.bottomSize = bottomTip;
            return this;
        }
        public Builder setTitle(CharSequence title, int titleSize) {
            customDialog.title = title.toString();
            customDialog.titleSize = titleSize;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            customDialog.title = title.toString();
            return this;
        }

        public Builder setAutoDismiss(boolean isAuto){
            customDialog.autoDismiss = isAuto;
            return this;
        }

        public Builder setMessage(int messageId) {
            customDialog.content = customDialog.context.getText(messageId).toString();
            return this;
        }

        public Builder setMessage(CharSequence message) {
            customDialog.content = message.toString();
            return this;
        }

        /**
         * Stored apart from the plain content, and onCreate prefers it: when both are set only
         * this spannable is shown, spans kept. Java picks this overload only when the argument's
         * static type is SpannableStringBuilder; passed as a CharSequence it goes to the overload
         * above and loses its spans.
         */
        public Builder setMessage(SpannableStringBuilder message) {
            customDialog.contentStr = message;
            return this;
        }
        public Builder setMessage(SpannableStringBuilder message,int contentSize) {
            customDialog.contentStr = message;
            customDialog.contentSize = contentSize;
            return this;
        }

        public Builder setMessage(SpannableStringBuilder message,int contentSize,int contentColor) {
            customDialog.contentStr = message;
            customDialog.contentSize = contentSize;
            customDialog.contentColor = contentColor;
            return this;
        }

        public Builder setPositiveButton(int textId, final View.OnClickListener listener) {
            customDialog.btnConfirmText = customDialog.context.getText(textId).toString();
            customDialog.confirmBtnListener = listener;
            return this;
        }
        public Builder setPositiveButton(int textId, int textColor, final View.OnClickListener listener) {
            customDialog.btnConfirmText = customDialog.context.getText(textId).toString();
            customDialog.confirmBtnListener = listener;
            customDialog.btnConfirmColor = textColor;
            return this;
        }

        public Builder setPositiveButton(CharSequence text,int textColor,final View.OnClickListener listener) {
            customDialog.btnConfirmText = text.toString();
            customDialog.confirmBtnListener = listener;
            customDialog.btnConfirmColor = textColor;
            return this;
        }

        public Builder setPositiveButton(CharSequence text,final View.OnClickListener listener) {
            customDialog.btnConfirmText = text.toString();
            customDialog.confirmBtnListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final View.OnClickListener listener) {
            customDialog.btnCancelText = customDialog.context.getText(textId).toString();
            customDialog.cancelBtnListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, int textColor, final View.OnClickListener listener) {
            customDialog.btnCancelText = customDialog.context.getText(textId).toString();
            customDialog.cancelBtnListener = listener;
            customDialog.btnCancelColor = textColor;
            return this;
        }
        public Builder setNegativeButton(CharSequence text, final View.OnClickListener listener) {
            customDialog.btnCancelText = text.toString();
            customDialog.cancelBtnListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, int textColor,final View.OnClickListener listener) {
            customDialog.btnCancelText = text.toString();
            customDialog.cancelBtnListener = listener;
            customDialog.btnCancelColor = textColor;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            // Stored as well as applied now because onCreate re-applies the stored flag, which
            // would otherwise reset a value set only on the dialog back to false.
            customDialog.canCanceledOnTouchOutside = isCancelable;
            customDialog.setCanceledOnTouchOutside(isCancelable);
            customDialog.setCancelable(isCancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            customDialog.setOnCancelListener(listener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            customDialog.setOnDismissListener(listener);
            return this;
        }

        public void show() {
            customDialog.show();
        }

        /**
         * Returns the dialog without showing it; its views do not exist until it is first shown.
         */
        public CustomDialog createDialog() {

            return customDialog;
        }

        public Builder setContentGravity(int gravity) {
            // Gravity applies to the message view only, e.g. Gravity.START left-aligns a long
            // message instead of the default centering.
            if (customDialog != null) {
                customDialog.contentGravity = gravity;
            }
            return this;
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, which assigns btnCancel and btnConfirm, so
        // the visibility work below must come after it.
        super.show();

        // Both buttons start hidden and each reappears only when its text is non-empty, e.g.
        // setting only a positive button gives a single confirm button; the confirm button depends
        // only on its own text.
        btnCancel.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(btnCancelText)) {
            btnCancel.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnConfirmText)) {
            if (!TextUtils.isEmpty(btnCancelText)) {
                btnConfirm.setVisibility(View.VISIBLE);
            } else {
                btnConfirm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content view is set, so this
        // must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题栏
        super.onCreate(savedInstanceState);
        // An empty BitmapDrawable has no bitmap to draw, so the window background is transparent
        // and only the layout's own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setCanceledOnTouchOutside(canCanceledOnTouchOutside);
        this.setCancelable(canCanceledOnTouchOutside);
        this.setContentView(R.layout.custom_dialog_layout);
        tvTitle = (TextView) findViewById(R.id.titleTv);
        tvContent = (TextView) findViewById(R.id.descTv);
        bottomTipTv = (TextView) findViewById(R.id.tipTv);

        // Size and text are set even for an empty title, but the view is then hidden, so an unset
        // or empty title removes the title row.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        // The tip's color and size are applied only when there is tip text; otherwise the view is
        // hidden.
        if (!TextUtils.isEmpty(bottomTip)) {
            bottomTipTv.setVisibility(View.VISIBLE);
            bottomTipTv.setText(bottomTip);
            bottomTipTv.setTextColor(bottomColor);
            bottomTipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,bottomSize);
        } else {
            bottomTipTv.setVisibility(View.GONE);
        }
        //默认用文字
        tvContent.setMovementMethod(new ScrollingMovementMethod());//内容支持滚动
        if (tvContent != null) {
            tvContent.setGravity(contentGravity);
        }
        // A SpannableStringBuilder message wins over plain text and is shown even when empty;
        // plain text is hidden when null or empty and keeps the layout's color and size.
        if (contentStr == null) {
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }
        } else {
            tvContent.setText(contentStr);
            tvContent.setTextColor(contentColor);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,contentSize);
            // LinkMovementMethod replaces the scrolling method set above so clickable spans react
            // to taps, and the transparent highlight stops a tapped span from being tinted.
            tvContent.setHighlightColor(ContextCompat.getColor(context,R.color.transparent));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setVisibility(View.VISIBLE);
        }

        // Button texts may be null here; show() hides any button whose text is empty.
        btnCancel = (TextView) findViewById(R.id.cancelTv);
        btnCancel.setText(btnCancelText);
        btnCancel.setTextColor(btnCancelColor);
        btnConfirm = (TextView) findViewById(R.id.confirmTv);
        btnConfirm.setText(btnConfirmText);
        btnConfirm.setTextColor(btnConfirmColor);

        // The caller's listener runs first, then cancel() closes the dialog and fires any
        // OnCancelListener. A button without a listener always closes the dialog; with a listener
        // and autoDismiss false it stays open.
        btnCancel.setOnClickListener(view -> {
            if (cancelBtnListener != null) {
                cancelBtnListener.onClick(view);
            }
            if (autoDismiss || cancelBtnListener == null){
                cancel();
            }
        });
        btnConfirm.setOnClickListener(view -> {
            if (confirmBtnListener != null) {
                confirmBtnListener.onClick(view);
            }
            if (autoDismiss || confirmBtnListener == null){
                cancel();
            }
        });
    }

}
