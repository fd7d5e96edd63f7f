/*
 * Lays out items like LinearLayoutManager, but smooth scrolling uses a StickyTopicScroller whose
 * speed comes from an adjustable milliseconds-per-inch value, and setMillisecondsPerInch changes
 * the value that later smooth scrolls read.
 */
package com.pu.resources.groupedadapter.layoutmanger;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickTopLinerLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch; larger values scroll slower, so 100 takes twice as long as
     * the default 50.
     */
    private float MILLISECONDS_PER_INCH = 50f;  //设置滑动速度(此数值越大，滑动越慢)

    public StickTopLinerLayoutManager(Context context) {
        super(context);
    }

    public StickTopLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public StickTopLinerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        //重写该方法 实现我们想要的 滑动效果
        StickyTopicScroller TopiScroller = new StickyTopicScroller(recyclerView.getContext()) {

            // Milliseconds per pixel: with 50 at 480 dpi this is about 0.104, so a 1000-pixel
            // scroll takes roughly 104 ms.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //返回滑动一个对应像素需要多少毫秒，可用来控制滑动速度
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

        };
        // The target position must be set before startSmoothScroll so the scroller knows which
        // item to reach.
        TopiScroller.setTargetPosition(position);
        startSmoothScroll(TopiScroller);
    }


    /**
     * Only delegates to LinearLayoutManager, so behaviour is unchanged.
     */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        super.scrollToPositionWithOffset(position, offset);
    }

    public void setMillisecondsPerInch(float MILLISECONDS_PER_INCH) {
        this.MILLISECONDS_PER_INCH = MILLISECONDS_PER_INCH;
    }
}
