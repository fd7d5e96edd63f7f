/*
 * Describes one member of an activity for display, pairing raw text fields with methods that turn
 * two of them into colours and shapes. The sign label picks the sign-in drawables and text colour,
 * and the role text picks the role drawables and text colour. Each does so by comparing against
 * fixed Chinese strings in a set order. Every string getter returns "" for null or empty, so the
 * matching methods never see null and a missing value falls to their final default. Each styling
 * call needs a Context to resolve dimensions and colours from resources.
 */
package com.pu.resources.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.utils.ShapeHelper;

/**
 * 活动成员
 */
public class ActivityMemberEntity {
    private String uid; //	String	用户id
    private String realname; //	String	用户昵称
    private String logo; //	String	用户头像
    private String level; //	String	用户身份【报名者、管理员、签到员】
    private String signName; //	String	签到label
    private String year;
    private String college;

    /**
     * The same null-or-empty to "" rule holds for all seven text getters, so a blank value cannot
     * be told apart from an absent one.
     */
    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return TextUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLevel() {
        return TextUtils.isEmpty(level) ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSignName() {
        return TextUtils.isEmpty(signName) ? "" : signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getYear() {
        return TextUtils.isEmpty(year) ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCollege() {
        return TextUtils.isEmpty(college) ? "" : college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    /**
     * Builds the sign-status background with ShapeHelper, with the dp8 dimension in the second
     * argument and zeros elsewhere; only the fill colour varies. Grey grayD8 goes with 未签到 (not
     * signed in) or a label containing 未签退 (not signed out), and green otherwise.
     */
    public Drawable getSignInBg(Context context) {
        // Exact matches are tested first, while the two sign-out checks below use contains, so a
        // longer label with text around 未签退 or 已签退 still matches.
        if (getSignName().equals("未签到")) {
            return ShapeHelper.getInstance().createDrawable(0f, context.getResources().getDimensionPixelSize(R.dimen.dp8), 0f, 0f,
                    ContextCompat.getColor(context, R.color.grayD8));
        }
        if (getSignName().equals("已签到")) {
            return ShapeHelper.getInstance().createDrawable(0f, context.getResources().getDimensionPixelSize(R.dimen.dp8), 0f, 0f,
                    ContextCompat.getColor(context, R.color.green_7CBF82));
        }
        if (getSignName().contains("未签退")) {
            return ShapeHelper.getInstance().createDrawable(0f, context.getResources().getDimensionPixelSize(R.dimen.dp8), 0f, 0f,
                    ContextCompat.getColor(context, R.color.grayD8));
        }
        if (getSignName().contains("已签退")) {
            return ShapeHelper.getInstance().createDrawable(0f, context.getResources().getDimensionPixelSize(R.dimen.dp8), 0f, 0f,
                    ContextCompat.getColor(context, R.color.green_7CBF82));
        }

        // Any other label, including "" from a null signName, gets the same green as 已签到.
        return ShapeHelper.getInstance().createDrawable(0f, context.getResources().getDimensionPixelSize(R.dimen.dp8), 0f, 0f,
                ContextCompat.getColor(context, R.color.green_7CBF82));
    }

    /**
     * Puts the dp8 dimension in the third and fourth arguments instead of the second; 管理员
     * (administrator) maps to theme_color and 签到员 (sign-in staff) to yellow_FAAD14.
     */
    public Drawable getRoleBg(Context context) {
        if (getLevel().equals("管理员")) {
            return ShapeHelper.getInstance().createDrawable(0f, 0f, context.getResources().getDimensionPixelSize(R.dimen.dp8),
                    context.getResources().getDimensionPixelSize(R.dimen.dp8),
                    ContextCompat.getColor(context, R.color.theme_color));
        }
        if (getLevel().equals("签到员")) {
            return ShapeHelper.getInstance().createDrawable(0f, 0f, context.getResources().getDimensionPixelSize(R.dimen.dp8),
                    context.getResources().getDimensionPixelSize(R.dimen.dp8),
                    ContextCompat.getColor(context, R.color.yellow_FAAD14));
        }
        // Every other role, such as 报名者 or "", shares the administrator's theme colour.
        return ShapeHelper.getInstance().createDrawable(0f, 0f, context.getResources().getDimensionPixelSize(R.dimen.dp8),
                context.getResources().getDimensionPixelSize(R.dimen.dp8),
                ContextCompat.getColor(context, R.color.theme_color));
    }

    /**
     * Text colour to sit on getSignInBg: the same branches in the same order give gray8c for the
     * grey cases and white for the green ones, including the default. Example: a null signName
     * becomes "", matches nothing and yields white.
     */
    public int getSignTextColor(Context context) {
        if (getSignName().equals("未签到")) {
            return ContextCompat.getColor(context, R.color.gray8c);
        }
        if (getSignName().equals("已签到")) {
            return ContextCompat.getColor(context, R.color.white);
        }
        if (getSignName().contains("未签退")) {
            return ContextCompat.getColor(context, R.color.gray8c);
        }
        if (getSignName().contains("已签退")) {
            return ContextCompat.getColor(context, R.color.white);
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Mirrors getRoleBg branch for branch, so a role's text and background resolve from the same
     * colour resource.
     */
    public int getRoleTetColor(Context context) {
        if (getLevel().equals("管理员")) {
            return ContextCompat.getColor(context, R.color.theme_color);
        }
        if (getLevel().equals("签到员")) {
            return ContextCompat.getColor(context, R.color.yellow_FAAD14);
        }
        return ContextCompat.getColor(context, R.color.theme_color);
    }

    /**
     * Uses ShapeHelper.drawShape with the dp2 dimension and the _20 variants of the role colours,
     * in the same order and with the same default as getRoleBg.
     */
    public Drawable getRoleLineBg(Context context) {
        if (getLevel().equals("管理员")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.theme_color_20));
        }
        if (getLevel().equals("签到员")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.yellow_FAAD14_20));
        }
        return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                ContextCompat.getColor(context, R.color.theme_color_20));
    }

    /**
     * Chooses grayD8 for 未签到 and for labels containing 未签退, and green_7CBF82 for everything else,
     * the same choice getSignInBg makes.
     */
    public Drawable getSignInLineBg(Context context) {
        if (getSignName().equals("未签到")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.grayD8));
        }
        if (getSignName().equals("已签到")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.green_7CBF82));
        }
        if (getSignName().contains("未签退")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.grayD8));
        }
        if (getSignName().contains("已签退")) {
            return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                    ContextCompat.getColor(context, R.color.green_7CBF82));
        }

        return ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp2),
                ContextCompat.getColor(context, R.color.green_7CBF82));
    }
}
