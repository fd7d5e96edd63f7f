/*
 * Provides two layout attributes. onClickCommand runs a BindingCommand on click and can drop quick
 * repeat clicks; backgroundColor sets a solid colour.
 */
package pu.school.xu.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import pu.school.xu.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Clicks within this many milliseconds of the last one that ran are dropped when
     * isThrottleFirst is set.
     */
    public static final long CLICK_INTERVAL = 1000;

    //点击事件；isThrottleFirst 为 true 时，一秒内只响应第一次点击
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // With requireAll false, a layout may set only onClickCommand, and isThrottleFirst then
        // arrives as false.
        view.setOnClickListener(new View.OnClickListener() {
            // Each bound view gets its own listener and timestamp; 0 means no click has run yet.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                // elapsedRealtime does not follow wall-clock changes, so changing the clock does
                // not affect throttling.
                long now = SystemClock.elapsedRealtime();
                // Example: clicks at 5000 and 5600 ms; the second is dropped (600 < 1000), and a
                // click at 6100 runs. Dropped clicks do not move lastClickTime.
                if (isThrottleFirst && lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    //背景颜色
    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
