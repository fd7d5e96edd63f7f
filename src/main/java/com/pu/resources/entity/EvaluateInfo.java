/*
 * Holds an average rating and a praise value as text; both getters return "-" instead of an empty
 * string when the value is null or empty.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * 评价信息
 */
public class EvaluateInfo {
    private String averageStar; //平均评分
    private String praise; //赞扬值

    public String getAverageStar() {
        return TextUtils.isEmpty(averageStar) ? "-" : averageStar;
    }

    public void setAverageStar(String averageStar) {
        this.averageStar = averageStar;
    }

    public String getPraise() {
        return TextUtils.isEmpty(praise) ? "-" : praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }
}
