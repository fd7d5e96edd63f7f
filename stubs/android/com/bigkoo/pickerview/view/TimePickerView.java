// Stand-in for Android-PickerView's TimePickerView (not on Maven Central): a dialog with a DatePicker (when year,
// month or day is chosen by setType) and a 24-hour TimePicker (when hour or minute is); OK calls the select listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Both pickers start at the current date and time. On OK, today's date is used when no date picker
 * is shown, and hour and minute are 0 when no time picker is. Seconds are always 0, because
 * type[5] is never read, so seconds cannot be chosen as they can in the library.
 */
public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        boolean[] type = options.type;
        Calendar now = Calendar.getInstance();
        LinearLayout layout = new LinearLayout(options.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(options.context);
            datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            layout.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (type[3] || type[4]) {
            timePicker = new TimePicker(options.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(now.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        DatePicker date = datePicker;
        TimePicker time = timePicker;
        AlertDialog.Builder builder = new AlertDialog.Builder(options.context)
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    if (date != null) {
                        picked.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    } else {
                        picked.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    }
                    if (time != null) {
                        picked.set(Calendar.HOUR_OF_DAY, type[3] ? time.getHour() : 0);
                        picked.set(Calendar.MINUTE, type[4] ? time.getMinute() : 0);
                    }
                    if (options.selectListener != null) {
                        options.selectListener.onTimeSelect(picked.getTime(), null);
                    }
                })
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(options.titleText)) {
            builder.setTitle(options.titleText);
        }
        builder.show();
    }
}
