/*
 * The dash pattern is fixed once, at construction, in pixels scaled by density. The line's
 * direction, thickness and position are worked out again from the view's current size on every
 * draw, so the line follows any resize.
 */
package pu.school.xu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey dashed line through the middle of the view: horizontal when the view is wider than
 * tall, vertical otherwise.
 */
public class DashedLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLine(Context context) {
        this(context, null);
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dashes are 4dp long with 2dp gaps; at density 3 that is 12 px on, then 6 px off.
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 2 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // A square view counts as horizontal. The stroke is as thick as the short side, at least 1
        // px so a zero-size view still draws. The path runs along the centre line, so half the
        // stroke lies on each side and the stroke fills the view.
        if (getWidth() >= getHeight()) {
            paint.setStrokeWidth(Math.max(1, getHeight()));
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        } else {
            paint.setStrokeWidth(Math.max(1, getWidth()));
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        }
        canvas.drawPath(path, paint);
    }
}
