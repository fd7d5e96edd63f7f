/*
 * Draws five star paths in a row, painting each one empty and then painting a left-hand share of
 * it full, sized by how much of the rating reaches that star; touches can also set the rating.
 * onMeasure sizes the row from an exact height or the default star size. onDraw and onTouchEvent
 * both take the star size from the laid-out height, so drawing and hit-testing use the same step
 * of star size plus spacing.
 */
package com.pu.resources.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;

/**
 * Five stars showing a rating from 0 to 5 (a fraction fills part of a star). The star size is
 * the view's height, or 16dp with wrap_content. When the view is clickable
 * (android:clickable="true"), touching a star sets the rating to that whole star; otherwise it
 * only shows the rating.
 */
public class BaseRatingBar extends View {

    private static final int NUM_STARS = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int defaultStarSize;
    private final int spacing;
    private float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.widgets_star_empty));
        fullPaint.setColor(ContextCompat.getColor(context, R.color.widgets_star_full));
        defaultStarSize = getResources().getDimensionPixelSize(R.dimen.widgets_star_size);
        spacing = getResources().getDimensionPixelSize(R.dimen.widgets_star_spacing);
    }

    public void setRating(float rating) {
        // Clamps into 0 to 5: 7 becomes 5, -1 becomes 0, 3.5 stays.
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    private int starSize() {
        // Based on the laid-out height rather than the measured default, and floored at 0 when
        // padding exceeds the height.
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : defaultStarSize;
        // Example: 16px stars, 4px spacing and no padding give 5*16 + 4*4 = 96px wide and 16px
        // high; resolveSize lets an exact or at-most spec override either value.
        int width = getPaddingLeft() + getPaddingRight() + NUM_STARS * size + (NUM_STARS - 1) * spacing;
        int height = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        makeStar(size);
        for (int i = 0; i < NUM_STARS; i++) {
            int left = getPaddingLeft() + i * (size + spacing);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            // With rating 3.5, star 3 gets fill 0.5 and only its left half is painted full; star 4
            // gets -0.5 and stays empty.
            float fill = Math.min(1f, rating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(star, fullPaint);
            }
            canvas.restore();
        }
    }

    private void makeStar(int size) {
        star.reset();
        float c = size / 2f;
        // Ten points 36 degrees apart, starting straight up and alternating between radius c and
        // 0.4c, trace a five-pointed star inside a size-by-size box.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? c : c * 0.4f;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int step = starSize() + spacing;
            // With step 20 and no padding, x=45 gives 45/20=2.25, truncated to 2, so 3 stars; a
            // touch past the last star gives more than 5, which setRating clamps. A zero step
            // yields 0 rather than a division by zero.
            int stars = step <= 0 ? 0 : (int) ((event.getX() - getPaddingLeft()) / step) + 1;
            setRating(stars);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
