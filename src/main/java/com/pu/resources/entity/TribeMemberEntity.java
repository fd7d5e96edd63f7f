/*
 * Holds one tribe member's profile strings, a level number and a checked flag. It turns the level
 * into display text, colors and background drawables for a given Context. All level helpers share
 * one mapping: levels 1 and 2 get distinct text, color and badge background, while any other level
 * gets empty text, the theme color and a null badge. String getters return "" for null or empty
 * values.
 */
package com.pu.resources.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.pu.resources.R;
import com.pu.resources.utils.ShapeHelper;

public class TribeMemberEntity {

    private String uid;

    private String username;

    private String realname;

    private String college;

    private String year;

    /**
     * Gson fills this from either the "logo" or the "face" JSON key and writes it back under
     * "logo".
     */
    @SerializedName(value = "logo", alternate = "face")
    private String logo;

    private String mobile;

    private int level;  //--- 成员等级 1主席  2管理员

    private String createdAt;

    /**
     * Defaults to false; it is held in memory and changed only through setChecked.
     */
    private boolean isChecked;

    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRealname() {
        return TextUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCollege() {
        return TextUtils.isEmpty(college) ? "" : college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getUsername() {
        return TextUtils.isEmpty(username) ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getYear() {
        return TextUtils.isEmpty(year) ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLevelText() {
        if (level == 1) {
            return "主席";
        } else if (level == 2) {
            return "管理员";
        }
        return "";
    }

    /**
     * Level 1 and every level other than 2 resolve to theme_color, so only level 2 changes the
     * text color. For example, level 0 gives theme_color.
     */
    public int getLevelTextColor(Context context) {
        if (level == 1) {
            return ContextCompat.getColor(context, R.color.theme_color);
        } else if (level == 2) {
            return ContextCompat.getColor(context, R.color.yellow_FAAD14);
        }
        return ContextCompat.getColor(context, R.color.theme_color);
    }

    /**
     * Returns null for any level other than 1 or 2, so a caller setting a background must accept
     * null. The two badges differ only in fill color, and both use the dp2 dimension in pixels.
     */
    public Drawable getLevelBg(Context context) {

        if (level == 1) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.theme_color_20));
        } else if (level == 2) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.yellow_FAAD14_20));
        }
        return null;
    }

    /**
     * Pairs with getActionBg. Level 2 gives theme_color text on a white shape outlined in
     * theme_color, while every other level, level 1 included, gives white text on a shape filled
     * with theme_color.
     */
    public int getActionTextColor(Context context) {
        return level == 2 ? ContextCompat.getColor(context, R.color.theme_color) : ContextCompat.getColor(context, R.color.white);
    }

    public Drawable getActionBg(Context context) {
        // The level 2 branch calls the four-argument drawShape with the dp1 size last. The other
        // branch calls the two-argument form with only the dp13 size and one color.
        return level == 2 ? ShapeHelper.getInstance().drawShape(
                context.getResources().getDimensionPixelSize(R.dimen.dp13),
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.theme_color),
                (context.getResources().getDimensionPixelSize(R.dimen.dp1))) :
                ShapeHelper.getInstance().drawShape(
                        context.getResources().getDimensionPixelSize(R.dimen.dp13),
                        ContextCompat.getColor(context, R.color.theme_color));

    }


    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
