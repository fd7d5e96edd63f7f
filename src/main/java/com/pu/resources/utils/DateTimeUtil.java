/*
 * Converts between Date, Calendar, epoch milliseconds and formatted strings, compares calendar
 * fields, and renders the gap between two instants as text. The static formatter fields serve
 * toString, toDateTime and toCalendar; the string-pattern methods build a fresh SimpleDateFormat
 * per call with the default locale. Every distance method splits diff = first argument minus
 * second into whole days, then splits the remainder into hours, minutes and seconds, and the text
 * methods report the largest nonzero unit. Failure handling differs: toDateTime and toCalendar
 * throw IllegalArgumentException, while most others print the stack trace and return null, "", 0,
 * 1 or the input string.
 */
package com.pu.resources.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("ALL")
public class DateTimeUtil {
    /**
     * Public and mutable, so changing the time zone, leniency or pattern of one of these changes
     * it for every caller. Locale.US keeps AM/PM markers and day names in English.
     */
    public static SimpleDateFormat DATE_FORMART_1 = new SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss", Locale.US);
    public static SimpleDateFormat DATE_FORMART_2 = new SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss.SSS", Locale.US);
    /**
     * hh is the 12-hour field paired with the a marker; E adds the day name and Z the numeric zone
     * offset.
     */
    public static SimpleDateFormat DATE_FORMART_3 = new SimpleDateFormat(
            "MM/dd/yyyy hh:mm:ss a", Locale.US);
    public static SimpleDateFormat DATE_FORMART_4 = new SimpleDateFormat(
            "MM/dd/yyyy hh:mm:ss a E", Locale.US);
    public static SimpleDateFormat DATE_FORMART_5 = new SimpleDateFormat(
            "MM/dd/yyyy hh:mm:ss a E Z", Locale.US);
    public static SimpleDateFormat DATE_FORMART_6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static SimpleDateFormat DATE_FORMART_7 = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static SimpleDateFormat DATE_FORMART_8 = new SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss a", Locale.US);
    public static SimpleDateFormat DATE_FORMART_9 = new SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss a E", Locale.US);
    public static SimpleDateFormat DATE_FORMART_10 = new SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss a E Z", Locale.US);
    /**
     * Seventeen digits from year down to milliseconds with no separators; hh gives the hour on a
     * 12-hour clock.
     */
    public static SimpleDateFormat DATE_FORMART_11 = new SimpleDateFormat("yyyyMMddhhmmssSSS", Locale.US);
    public static SimpleDateFormat DATE_FORMART_12 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * date格式转化为String格式
     *
     * @param date
     * @param DF
     */
    public static String toString(Date date, SimpleDateFormat DF) {
        String str = DF.format(date);
        return str;
    }

    /**
     * Calendar格式转化为String格式
     *
     * @param c
     */
    public static String toString(Calendar c, SimpleDateFormat DF) {
        String str = DF.format(c.getTime());
        return str;
    }

    /**
     * DateFormat.parse(String) reads from the start of the text and may ignore trailing
     * characters; any failure, including null input, is rethrown as IllegalArgumentException with
     * the cause attached.
     */
    public static Date toDateTime(String str_time, SimpleDateFormat DF) {
        Date d;
        try {
            d = DF.parse(str_time);
        } catch (Exception e) {
            throw new IllegalArgumentException("Wrong input of arguments!", e);
        }
        return d;
    }

    /**
     * Null or empty text skips parsing and returns null; otherwise the Calendar uses the default
     * zone and holds the parsed instant.
     */
    public static Calendar toCalendar(String str_time, SimpleDateFormat DF) {
        Calendar c = null;
        try {
            if (str_time != null && !str_time.equals("")) {
                Date d = DF.parse(str_time);
                c = Calendar.getInstance();
                c.setTime(d);
                return c;
            } else
                return c;
        } catch (Exception e) {
            throw new IllegalArgumentException("Wrong input of arguments!", e);
        }
    }

    //返回当前系统时间
    public static String getCurrentTime(String timeFormat) {
        String timestamp = "";
        try {
            Calendar c = Calendar.getInstance();
            // Uses the default locale; an invalid pattern throws IllegalArgumentException here,
            // which is caught so the method returns "".
            SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
            timestamp = formatter.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static String currentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }

    public static String currentMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }

    /**
     * Setting month minus one with day 1 relies on lenient Calendar rollover: a January input
     * becomes December of the previous year. Unparsable text makes stringToDate return null, and
     * setTime then throws NullPointerException.
     */
    public static String lastMonth(String startTime) {
        Calendar c = Calendar.getInstance();
        c.setTime(stringToDate(startTime, "yyyy-MM"));
        c.set(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) - 1), 1);
        return dateToString(c.getTime(), "yyyy-MM");
    }

    /**
     * Compares year, month and day-of-month as each Calendar reports them in its own time zone;
     * time of day is ignored.
     */
    public static boolean isTheSameDay(Calendar today, Calendar day) {
        int year_tody = today.get(Calendar.YEAR);
        int month_tody = today.get(Calendar.MONTH);
        int day_tody = today.get(Calendar.DAY_OF_MONTH);
        int year_day = day.get(Calendar.YEAR);
        int month_day = day.get(Calendar.MONTH);
        int day_day = day.get(Calendar.DAY_OF_MONTH);
        return (
                (year_tody == year_day) &&
                        (month_tody == month_day) &&
                        (day_tody == day_day));
    }

    public static boolean isTheSameMonth(Calendar today, Calendar month) {
        int year_tody = today.get(Calendar.YEAR);
        int month_tody = today.get(Calendar.MONTH);
        int year_day = month.get(Calendar.YEAR);
        int month_day = month.get(Calendar.MONTH);
        return (
                (year_tody == year_day) &&
                        (month_tody == month_day));
    }

    public static boolean isTheSameYear(Calendar today, Calendar year) {
        int year_tody = today.get(Calendar.YEAR);
        int year_day = year.get(Calendar.YEAR);
        return (year_tody == year_day);
    }

    /**
     * The Date overloads read fields in the default time zone; getYear is offset by 1900 and
     * getMonth is zero-based, but both sides share the offset so equality still holds. A null
     * argument throws NullPointerException.
     */
    public static boolean isTheSameDay(Date today, Date day) {
        int year_tody = today.getYear();
        int month_tody = today.getMonth();
        int day_tody = today.getDate();
        int year_day = day.getYear();
        int month_day = day.getMonth();
        int day_day = day.getDate();
        return (
                (year_tody == year_day) &&
                        (month_tody == month_day) &&
                        (day_tody == day_day));
    }

    public static boolean isTheSameMonth(Date today, Date month) {
        int year_tody = today.getYear();
        int month_tody = today.getMonth();
        int year_day = month.getYear();
        int month_day = month.getMonth();
        return (
                (year_tody == year_day) &&
                        (month_tody == month_day));
    }

    public static boolean isTheSameYear(Date today, Date year) {
        int year_tody = today.getYear();
        int year_day = year.getYear();
        return (year_tody == year_day);
    }

    /**
     * 时间的剩余天数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static String getDistance(long startTimeInMillis, long nowTimeInMillis) {
        // Each helper recomputes the same diff; only the largest positive unit is returned. For 90
        // minutes: day 0, hour 1, so the result is "1小时". If start is at or before now every part
        // is zero or negative (division truncates toward zero) and "" is returned.
        long day = getDistanceDays(startTimeInMillis, nowTimeInMillis);
        long hour = getDistanceHours(startTimeInMillis, nowTimeInMillis);
        long minute = getDistanceMinutes(startTimeInMillis, nowTimeInMillis);
        long second = getDistanceSecond(startTimeInMillis, nowTimeInMillis);
        if (day > 0) {
            return day + "天";
        } else if (hour > 0) {
            return hour + "小时";
        } else if (minute > 0) {
            return minute + "分";
        } else if (second > 0) {
            return second + "秒";
        } else {
            return "";
        }
    }

    /**
     * The string must be yyyy-MM-dd HH:mm:ss; unparsable text becomes 0 through stringToLong.
     * Units are measured from that time to now. From one day upward the date itself is shown
     * instead of a count.
     */
    public static String getDistance(String startTimeInMillis) {
        // The arguments are (now, parsed time), so diff is positive for past times. Each line
        // reads the clock again, so the four values may use slightly different "now". Unparsable
        // text gives 0, the day count is huge, getFormatTime then fails and the original text is
        // returned. A time 3h20m ago gives "3小时前"; a future time gives "".
        long day = getDistanceDays(new Date().getTime(), stringToLong(startTimeInMillis));
        long hour = getDistanceHours(new Date().getTime(), stringToLong(startTimeInMillis));
        long minute = getDistanceMinutes(new Date().getTime(), stringToLong(startTimeInMillis));
        long second = getDistanceSecond(new Date().getTime(), stringToLong(startTimeInMillis));
        if (day > 0) {
            return getFormatTime("yyyy-MM-dd", startTimeInMillis);
        } else if (hour > 0) {
            return hour + "小时前";
        } else if (minute > 0) {
            return minute + "分前";
        } else if (second > 0) {
            return second + "秒前";
        } else {
            return "";
        }
    }

    public static long getDistanceDays(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        // 24*60*60*1000 = 86,400,000 fits in int; long division truncates toward zero, so 36 hours
        // gives 1.
        return diff / (24 * 60 * 60 * 1000);
    }

    /**
     * 时间的剩余小时数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static int getDistanceHours(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        long day1 = diff / (24 * 60 * 60 * 1000);
        //获取相差的小时数
        int hour = (int) ((diff - day1 * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));

        return hour;
    }

    /**
     * 时间的剩余分钟数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static int getDistanceMinutes(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        long day1 = diff / (24 * 60 * 60 * 1000);
        //获取相差的小时数
        int hour1 = (int) ((diff - day1 * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        //获取相差的分钟数
        int minute1 = (int) (((diff - day1 * 24 * 60 * 60 * 1000) - hour1 * 60 * 60 * 1000) / (60 * 1000));

        return minute1;
    }

    /**
     * 时间的剩余秒数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static int getDistanceSecond(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        //获取相差的小时数
        long day1 = diff / (24 * 60 * 60 * 1000);
        int hour1 = (int) ((diff - day1 * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        //获取相差的分钟数
        int minute1 = (int) (((diff - day1 * 24 * 60 * 60 * 1000) - hour1 * 60 * 60 * 1000) / (60 * 1000));
        //获取相差的秒数
        int second1 = (int) ((((diff - day1 * 24 * 60 * 60 * 1000) - hour1 * 60 * 60 * 1000) - minute1 * 60 * 1000) / 1000);

        return second1;
    }

    /**
     * 时间的剩余天数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static String getTimeInterval(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        //获取相差的天数
        long day = diff / (24 * 60 * 60 * 1000);
        //获取相差的小时数
        int hour = (int) ((diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        //获取相差的分钟数
        int minute = (int) (((diff - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000));
        //获取相差的秒数
        int second = (int) ((((diff - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - minute * 60 * 1000) / 1000);

        // Leading spaces are part of the returned text. 45 minutes left gives "不足1小时"; less than
        // one second left gives "" because minute and second both truncate to 0.
        if(day > 0){
            return "   还有" + day + "天";
        }else if(day <= 0 && hour > 0){
            return "   还有" + hour + "小时";
        }else if(day <= 0 && hour <= 0 && (minute >0 || second > 0)){
            return "不足1小时";
        }else {
            return "";
        }
    }

    /**
     * 时间的剩余天数
     *
     * @param startTimeInMillis
     * @param nowTimeInMillis
     */
    public static String getTimeInterval2(long startTimeInMillis, long nowTimeInMillis) {
        long diff = startTimeInMillis - nowTimeInMillis;
        //获取相差的天数
        long day = diff / (24 * 60 * 60 * 1000);
        //获取相差的小时数
        int hour = (int) ((diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        //获取相差的分钟数
        int minute = (int) (((diff - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000));
        //获取相差的秒数
        int second = (int) ((((diff - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - minute * 60 * 1000) / 1000);

        // Countdown layout by largest unit: 1d 2h 3m 4s gives "1天 02:03:04", 5m 7s gives "05:07",
        // 9s gives "09s"; zero or negative gives "".
        if(day > 0){
            return String.format("%1$d天 %2$02d:%3$02d:%4$02d",day,hour,minute,second);
        }else if(hour > 0){
            return String.format("%1$02d:%2$02d:%3$02d",hour,minute,second);
        }else if(minute > 0){
            return String.format("%1$02d:%2$02d",minute,second);
        }else if(second > 0){
            return String.format("%1$02ds",second);
        } else {
            return "";
        }
    }

    /**
     * long类型转成String类型
     *
     * @param currentTime
     * @param formatType  要转换的时间格式 yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH:mm:ss
     */
    public static String longToString(long currentTime, String formatType) {
        // Zero is treated as no value. The value makes a round trip through longToDate, so fields
        // below the pattern's precision are dropped before the final formatting.
        if (currentTime == 0)
            return "";
        String strTime = null;
        try {
            Date date = longToDate(currentTime, formatType); // long类型转成Date类型
            strTime = dateToString(date, formatType); // date类型转成String
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * long转换为Date类型
     *
     * @param formatType 要转换的时间格式 yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH:mm:ss
     */
    public static Date longToDate(long currentTime, String formatType) {
        Date dateOld = null;
        try {
            // Formatting and re-parsing drops fields not in the pattern, e.g. "yyyy-MM-dd" yields
            // midnight of that day in the default zone. An invalid pattern leads to a null result.
            Date date = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
            String sDateTime = dateToString(date, formatType); // 把date类型的时间转换为string
            dateOld = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateOld;
    }

    /**
     * date转换为String
     *
     * @param data
     * @param formatType 要转换的时间格式 yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH:mm:ss
     */
    public static String dateToString(Date data, String formatType) {
        // Null date gives ""; an invalid pattern is caught and also gives "".
        if (data == null)
            return "";
        String dateString = "";
        try {
            dateString = new SimpleDateFormat(formatType).format(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    // string转换为data， strTime的时间格式必须要与formatType的时间格式相同
    public static Date stringToDate(String strTime, String formatType) {
        // Only ParseException is caught, giving null; an invalid pattern's
        // IllegalArgumentException or a null string's NullPointerException reaches the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long stringToLong(String time) {
        // Fixed pattern in the default zone; a parse failure returns 0, which callers receive as
        // the epoch rather than an error.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        long ts = 0;
        try {
            d = sdf.parse(time);
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * java String 与 Date 之间的转换
     *
     * @param dateStr 例如 "2009-8-8 8:08:08"
     * @param format  例如yyyy-MM-dd
     */
    public static Date stringFormat(String dateStr, String format) {
        // sdf 必须匹配 dateStr的格式要求
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Same behaviour as stringToDate: a ParseException yields null.
        Date d1 = null;
        try {
            d1 = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * @param DATE1
     * @param DATE2
     * @return DATE1 大于DATE2  1，DATE1小于DATE2 -1
     */
    public static int compareDate(Date DATE1, Date DATE2) {
        // Compares epoch milliseconds; equal instants give 0 and a null argument throws
        // NullPointerException.
        if (DATE1.getTime() > DATE2.getTime()) {
            return 1;
        } else if (DATE1.getTime() < DATE2.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }
    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12.
        return month + 1;
    }
    public static int getMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }
    public static int getDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }
    public static int getDay(String strData) {
        // Empty input and parse failure both return 1, so a caller cannot tell the first of the
        // month from bad input.
        if (TextUtils.isEmpty(strData)) return 1;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(strData));
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static String getFormatTime(String afterFormat, String time) {
        Date d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(afterFormat);
            // Input must match yyyy-MM-dd HH:mm:ss; on failure the null date makes format throw,
            // which is caught, and the unchanged input is returned.
            d = stringToDate(time, "yyyy-MM-dd HH:mm:ss");
            time = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Here the source text comes first, unlike the two-argument overload; failure again returns
     * the input unchanged.
     */
    public static String getFormatTime(String time, String afterFormat, String beforeFormat) {
        Date d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(afterFormat);
            d = stringToDate(time, beforeFormat);
            time = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 是否是今天
     * @param strDate
     */
    public static boolean isToday(String strDate){
        Date date = new Date();
        // Unparsable text gives a null day, and isTheSameDay then throws NullPointerException.
        Date day = DateTimeUtil.stringToDate(strDate, "yyyy-MM-dd");
        return DateTimeUtil.isTheSameDay(date,day);
    }
}
