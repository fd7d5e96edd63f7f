/*
 * Small string helpers for joining values while skipping nulls, converting between a list and one
 * string joined by "#", keeping a most-recent-first keyword list capped at 20 entries, and
 * choosing a fallback for empty strings. List2String and String2List are the two halves of the "#"
 * format. validateString refuses keywords containing "#", so the list still splits back into the
 * same entries.
 */
package com.pu.resources.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StringBuilderUtils {

    /**
     * Null arguments are skipped rather than appended as "null"; e.g. ("a", null, "b") gives "ab",
     * and no arguments give "".
     */
    public static String contactString(String... args) {
        StringBuilder resultBuilder = new StringBuilder();
        for (String s :
                args) {
            if (null != s) {
                resultBuilder.append(s);
            }
        }
        return resultBuilder.toString();
    }

    /**
     * Each non-null value goes through append(Object), which uses its toString text; e.g. ("id",
     * 7) gives "id7".
     */
    public static String contactObjectToString(Object... args) {
        StringBuilder resultBuilder = new StringBuilder();
        for (Object s :
                args) {
            if (null != s) {
                resultBuilder.append(s);
            }
        }
        return resultBuilder.toString();
    }

    /**
     * 列表转成以#分隔的字符串
     *
     * @param list 字符串列表
     * @return 转化成字符串结果
     */
    public static String List2String(List<String> list) {
        if (null == list || list.isEmpty()) {
            return "";
        }
        StringBuilder resultBuilder = new StringBuilder();
        int size = list.size();
        // The separator goes only between entries, so ["a", "b", "c"] gives "a#b#c", and a null
        // entry is appended as "null".
        for (int i = 0; i < size; i++) {
            resultBuilder.append(list.get(i));
            if (i < size - 1) {
                resultBuilder.append("#");
            }
        }
        return resultBuilder.toString();
    }

    /**
     * 以#分隔的字符串转成列表
     *
     * @param str 字符串
     * @return 转化成列表结果，字符串为空时返回null
     */
    public static List<String> String2List(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a#b#" gives [a, b], while "#a" keeps a
        // leading empty string.
        String[] strArray = str.split("#");
        for (String s :
                strArray) {
            result.add(s);
        }
        return result;
    }


    /**
     * 将关键词放到列表首位，列表最多保留20条
     *
     * @param KeyName 关键词
     * @param list    字符串列表
     * @return 处理后的字符串列表
     */
    public static List<String> validateString(String KeyName, List<String> list) {
        // A keyword containing the separator "#" is never inserted, and the list comes back untouched.
        if (null != KeyName && KeyName.contains("#")) {
            return list;
        }
        // swap exchanges the keyword with the first entry instead of shifting the others; e.g. [a,
        // b, c] with c gives [c, b, a]. A new keyword is inserted at the front. list must be
        // mutable and non-null, and it is changed in place.
        if (list.contains(KeyName)) {
            Collections.swap(list, 0, list.indexOf(KeyName));
        } else {
            list.add(0, KeyName);
        }
        if (list.size() > 20) {
            // Removal runs from the end so lower indexes stay valid, leaving only the first 20
            // entries.
            for (int i = list.size() - 1; i >= 20; i--) {
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * Returns smallerStr when non-empty, else defaultData when non-empty, else "", with null and
     * "" both counting as empty.
     */
    public static String validString(String smallerStr, String defaultData) {
        if (TextUtils.isEmpty(defaultData)) {
            return TextUtils.isEmpty(smallerStr) ? "" : smallerStr;
        } else {
            return TextUtils.isEmpty(smallerStr) ? defaultData : smallerStr;
        }
    }

    public static String validString(String smallerStr) {
        return validString(smallerStr, null);
    }
}
