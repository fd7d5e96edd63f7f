/*
 * Draws up to two right-aligned, pill-shaped buttons, a "collect" button and a "join" button, and
 * reports taps on them. onDraw picks one of three layouts from which button infos have a non-empty
 * name, and each drawing method stores the drawn button's bounds in collectRect or joinRect.
 * onTouchEvent hit-tests a finger lift against those rectangles, so a button is tappable only once
 * it has been drawn. The setters only store the infos; refresh() must be called to redraw.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pu.resources.R;
import com.pu.resources.entity.ActivityButtonInfo;

import pu.school.xu.utils.ArithUtil;

public class ActionView extends View {
    private OnItemOnClickListener clickListener;
    /**
     * Hit areas rebuilt on every draw; null means that button was not drawn in the last pass.
     */
    private Rect collectRect = null;
    private Rect joinRect = null;
    private Paint collectTextPaint = new Paint();
    /**
     * mPaint is fully transparent; it supplies the font metrics used for every text baseline, and
     * all three text paints share one text size.
     */
    private Paint joinTextPaint, mPaint, collectBgPaint, joinBgPaint;
    private ActivityButtonInfo collectBtnInfo, joinBtnInfo;

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collectTextPaint.setAntiAlias(true);
        collectTextPaint.setStyle(Paint.Style.FILL);
        collectTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size15));
        collectTextPaint.setColor(Color.parseColor("#1A589C"));

        joinTextPaint = new Paint();
        joinTextPaint.setAntiAlias(true);
        joinTextPaint.setStyle(Paint.Style.FILL);
        joinTextPaint.setColor(Color.WHITE);
        joinTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size15));

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size15));

        collectBgPaint = new Paint();
        collectBgPaint.setAntiAlias(true);
        collectBgPaint.setStyle(Paint.Style.FILL);

        joinBgPaint = new Paint();
        joinBgPaint.setAntiAlias(true);
        joinBgPaint.setStyle(Paint.Style.FILL);
    }


    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightSpecSize) {
        super.onMeasure(widthMeasureSpec, heightSpecSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Old hit areas are cleared first so a button hidden since the last draw can no longer be
        // tapped.
        collectRect = null;
        joinRect = null;
        if (collectBtnInfo == null || TextUtils.isEmpty(collectBtnInfo.getName())) {
            if (joinBtnInfo == null || TextUtils.isEmpty(joinBtnInfo.getName())) {
                return;
            }
        }
        // A button counts as present only when its info is non-null with a non-empty name: collect
        // alone, join alone or both select drawCollect, drawJoin or drawAll.
        if (collectBtnInfo == null || TextUtils.isEmpty(collectBtnInfo.getName())) {
            if (joinBtnInfo != null && !TextUtils.isEmpty(joinBtnInfo.getName())) {
                //加入按钮
                drawJoin(canvas);
            }
        } else if (joinBtnInfo == null || TextUtils.isEmpty(joinBtnInfo.getName())) {
            //加收藏按钮
            drawCollect(canvas);
        } else {
            //都有按钮

            drawAll(canvas);

        }
    }

    private void drawAll(Canvas canvas) {
        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // Centers text vertically: with height 40 and font metrics top -16 and bottom 4, baseline
        // = (40 + 0 - 4 + 16) / 2 = 26.
        int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;

        canvas.drawRect(bounds, mPaint);

        float joinTextWidth = joinTextPaint.measureText(joinBtnInfo.getName());
        // The join button is its text width plus one height, leaving half a height of padding on
        // each side; with width 300, height 40 and text 60, joinBtnWidth is 100 and joinRect spans
        // x 200 to 300.
        int joinBtnWidth = (int) (getHeight() + joinTextWidth);

        joinRect = new Rect(getWidth() - joinBtnWidth, 0, getWidth(), getHeight());
        // Both gradient ends are the same color, so the join background is a flat fill.
        LinearGradient joinShader = new LinearGradient(joinRect.left, 0, joinRect.right, 0,
                Color.parseColor("#1A589C"), Color.parseColor("#1A589C"), Shader.TileMode.CLAMP);

        joinBgPaint.setShader(joinShader);

        Path joinPath = new Path();
        // The outline has a left edge slanted by 10 pixels (top at left + 10, bottom at left) and
        // a right end that is a half-circle whose diameter is the view height; the collect shape
        // below reuses the same slanted edge so the two meet.
        joinPath.moveTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), 0);
        joinPath.lineTo(getWidth() - joinBtnWidth + 10, 0);
        joinPath.lineTo(getWidth() - joinBtnWidth, getHeight());
        joinPath.lineTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), getHeight());
        joinPath.arcTo(getWidth() - getHeight(), 0, getWidth(), getHeight(), -90, 180, true);
        joinPath.close();
        canvas.drawPath(joinPath, joinBgPaint);
        // Join text is drawn at alpha 100 when its info has no event, and fully opaque otherwise.
        if (TextUtils.isEmpty(joinBtnInfo.getEvent())) {
            joinTextPaint.setAlpha(100);
        } else {
            joinTextPaint.setAlpha(255);
        }
        // The text ends half a height from the right edge; in the example above it starts at 300 -
        // 20 - 60 = 220.
        canvas.drawText(joinBtnInfo.getName(), (float) (getWidth() - getHeight() * 0.5F - joinTextWidth), baseline, joinTextPaint);
        //加收藏按钮
        if (collectBtnInfo != null && !TextUtils.isEmpty(collectBtnInfo.getName())) {
            float collectTextWidth = collectTextPaint.measureText(collectBtnInfo.getName());

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.collect_icon_1, null);

            // The icon switches to collect_icon only when the event is exactly "collect"; any
            // other event keeps collect_icon_1.
            if ("collect".equals(collectBtnInfo.getEvent())) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.collect_icon, null);
            }

            int btnWidth = (int) (bitmap.getWidth() + getContext().getResources().getDimensionPixelSize(R.dimen.dp4) + collectTextWidth);

            // The collect button sits directly left of the join button with 0.8 height of extra
            // room. With icon 30, gap 8, text 50 and the numbers above, btnWidth is 88 and startX
            // = 300 - 100 - 88 - 32 = 80, so collectRect spans x 80 to 200.
            int startX = (int) (getWidth() - joinBtnWidth - btnWidth - getHeight() * 0.8F);
            collectRect = new Rect(startX, 0, getWidth() - joinBtnWidth, getHeight());

            LinearGradient collectShader = new LinearGradient(collectRect.left, 0, collectRect.right, 0,
                    Color.parseColor("#A1C4E6"), Color.parseColor("#ABCAEA"), Shader.TileMode.CLAMP);

            collectBgPaint.setShader(collectShader);
            Path collectPath = new Path();
            // The left end is the half-circle from 90 to 270 degrees of a square of side height at
            // startX; the right side follows the join button's slanted edge.
            collectPath.arcTo((float) startX, 0, startX + getHeight(), getHeight(), 90, 180, true);
            collectPath.lineTo(getWidth() - joinBtnWidth + 10, 0);
            collectPath.lineTo(getWidth() - joinBtnWidth, getHeight());
            collectPath.close();
            canvas.drawPath(collectPath, collectBgPaint);
            // The icon starts 0.4 height inside the left edge and is centered vertically; the
            // label follows after the icon and the dp4 gap, on the shared baseline.
            canvas.drawBitmap(bitmap, collectRect.left + getHeight() * 0.4F, (getHeight() - bitmap.getHeight()) / 2, collectTextPaint);
            canvas.drawText(collectBtnInfo.getName(), collectRect.left + getHeight() * 0.4F + bitmap.getWidth() + getContext().getResources().getDimensionPixelSize(R.dimen.dp4), baseline, collectTextPaint);
        }
    }

    private void drawCollect(Canvas canvas) {
        // This layout always uses collect_icon, whatever the event.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.collect_icon, null);

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.dp4);
        float textWidth = collectTextPaint.measureText(collectBtnInfo.getName());
        // The button is icon, gap and text plus one height, anchored to the right edge; with width
        // 300, height 40, icon 30, gap 8 and text 50, left = 300 - 30 - 8 - 50 - 40 = 172.
        int left = (int) (getWidth() - bitmap.getWidth() - margin - textWidth - getHeight());

        collectRect = new Rect(left, 0, getWidth(), getHeight());

        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        int baseline = (collectRect.bottom + collectRect.top - fontMetrics.bottom - fontMetrics.top) / 2;

        canvas.drawRect(collectRect, mPaint);


        LinearGradient collectShader = new LinearGradient(collectRect.left, 0, collectRect.right, 0,
                Color.parseColor("#A1C4E6"), Color.parseColor("#ABCAEA"), Shader.TileMode.CLAMP);

        collectBgPaint.setShader(collectShader);

        Path collectPath = new Path();
        // Pill outline: half-circles with diameter equal to the height at both ends, joined by
        // straight top and bottom edges.
        collectPath.arcTo((float) left, 0, left + getHeight(), getHeight(), 90, 180, true);
        collectPath.lineTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), 0);
        collectPath.lineTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), getHeight());
        collectPath.lineTo(ArithUtil.divFloat(getHeight(), 2) + left, getHeight());
        collectPath.arcTo(getWidth() - getHeight(), 0, getWidth(), getHeight(), -90, 180, true);
        collectPath.close();
        canvas.drawPath(collectPath, collectBgPaint);

        canvas.drawBitmap(bitmap, left + getHeight() * 0.4F, (getHeight() - bitmap.getHeight()) / 2, collectTextPaint);
        canvas.drawText(collectBtnInfo.getName(), left + getHeight() * 0.4F + bitmap.getWidth() + margin, baseline, collectTextPaint);
    }


    private void drawJoin(Canvas canvas) {
        // Measured with mPaint, which has the same text size as joinTextPaint; with width 300,
        // height 40 and text 60, joinLeft is 200.
        float joinTextWidth = mPaint.measureText(joinBtnInfo.getName());
        int joinLeft = (int) (getWidth() - joinTextWidth - getHeight());
        joinRect = new Rect(joinLeft, 0, getWidth(), getHeight());
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        int baseline = (joinRect.bottom + joinRect.top - fontMetrics.bottom - fontMetrics.top) / 2;

        canvas.drawRect(joinRect, mPaint);

        // Unlike drawAll, the single join button uses a two-color gradient running left to right
        // across joinRect.
        LinearGradient joinShader = new LinearGradient(joinRect.left, 0, joinRect.right, 0,
                Color.parseColor("#8BB4E1"), Color.parseColor("#1A589C"), Shader.TileMode.CLAMP);

        joinBgPaint.setShader(joinShader);

        Path joinPath = new Path();
        joinPath.arcTo((float) joinLeft, 0, joinLeft + getHeight(), getHeight(), 90, 180, true);
        joinPath.lineTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), 0);
        joinPath.lineTo(getWidth() - ArithUtil.divFloat(getHeight(), 2), getHeight());
        joinPath.lineTo(ArithUtil.divFloat(getHeight(), 2) + joinLeft, getHeight());
        joinPath.arcTo(getWidth() - getHeight(), 0, getWidth(), getHeight(), -90, 180, true);
        joinPath.close();
        canvas.drawPath(joinPath, joinBgPaint);

        if (TextUtils.isEmpty(joinBtnInfo.getEvent())) {
            joinTextPaint.setAlpha(100);
        } else {
            joinTextPaint.setAlpha(255);
        }
        canvas.drawText(joinBtnInfo.getName(), getWidth() - getHeight() * 0.5F - joinTextWidth, baseline, joinTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a listener, touches go to the default View handling.
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // In the two-button layout collectRect.right equals joinRect.left, and
                // Rect.contains excludes the right edge, so a tap on that boundary goes to join.
                if (collectRect != null) {
                    if (collectRect.contains(x, y)) {
                        if (clickListener != null) {
                            // An empty collect event is reported as "cancelCollect"; the second
                            // argument tells the listener which button was hit.
                            clickListener.onItemClick(TextUtils.isEmpty(collectBtnInfo.getEvent()) ? "cancelCollect" : collectBtnInfo.getEvent(), "collect");
                            return true;
                        }
                    }
                }
                if (joinRect != null) {
                    if (joinRect.contains(x, y)) {
                        if (clickListener != null) {
                            clickListener.onItemClick(joinBtnInfo.getEvent(), "join");
                            return true;
                        }
                    }
                }
                // A lift outside both buttons, and every other action, falls through to the
                // default handling.
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Setters only store the info; call refresh() to redraw and rebuild the hit areas.
     */
    public void setCollectBtnInfo(ActivityButtonInfo collectBtnInfo) {
        this.collectBtnInfo = collectBtnInfo;
    }

    public void setJoinBtnInfo(ActivityButtonInfo joinBtnInfo) {
        this.joinBtnInfo = joinBtnInfo;
    }

    public void refresh() {
        invalidate();
    }


    public interface OnItemOnClickListener {
        void onItemClick(String event, String type);
    }
}
