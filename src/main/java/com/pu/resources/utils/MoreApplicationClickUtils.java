/*
 * Sends a tapped ApplyButtonEntity to a screen chosen by its code. Some codes open a fixed web
 * page, and the photo code opens the entry's own URL, all through RouteBase.toWebAct. Other codes
 * open the QR-code or activity-management screens through their jump helpers. A code that matches
 * no branch, or the calendar code, does nothing.
 */
package com.pu.resources.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.pu.resources.constant.JumpTypeValue;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ApplyButtonEntity;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.mine.MineJumpUtils;

public class MoreApplicationClickUtils {

    public static void click(ApplyButtonEntity mData) {
        if (mData == null) {
            return;
        }
        // Codes are compared with equals on getCode(), so the entry's code must be non-null;
        // branches are checked in order and at most one runs.
        if (mData.getCode().equals(JumpTypeValue.APPLY)) {
            Bundle bundle = new Bundle();
            bundle.putString(Params.TITLE, "成果认定");
            bundle.putString(Params.WEB_URL, "https://h5.pu-app.example/applyNew/#/");
            RouteBase.toWebAct(bundle);
        } else if (mData.getCode().equals(JumpTypeValue.EVENT_CALENDAR)) {
            //活动日历不做处理
        } else if (mData.getCode().equals(JumpTypeValue.QRCODE)) {
            MineJumpUtils.toMyQrCode(false);

        } else if (mData.getCode().equals(JumpTypeValue.MY_EVENT)) {
            ActivityJumpUtils.toActivityManageAct();


        } else if (mData.getCode().equals(JumpTypeValue.SURVEY)) {
            //问卷调查
            Bundle bundle = new Bundle();
            bundle.putString(Params.WEB_URL, "https://h5.pu-app.example/applyNew/#/questionnaire");
            bundle.putString(Params.TITLE, "问卷调查");
            RouteBase.toWebAct(bundle);
        } else if(mData.getCode().equals(JumpTypeValue.PHOTO)){
            // A photo entry without a URL is ignored rather than opening an empty page; otherwise
            // its own URL and name become the page address and title.
            if(TextUtils.isEmpty(mData.getUrl())){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(Params.WEB_URL, mData.getUrl());
            bundle.putString(Params.TITLE, mData.getName());
            RouteBase.toWebAct(bundle);
        }
    }
}
