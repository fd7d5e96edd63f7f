package com.pu.resources.constant;

/**
 * Codes of the home menu icons (ApplyButtonEntity.code) that pick what a tap opens.
 */
public class JumpTypeValue {
    //成果认定
    public static final String APPLY = "APPLY";
    //活动日历
    public static final String EVENT_CALENDAR = "EVENT_CALENDAR";
    //我的二维码
    public static final String QRCODE = "QRCODE";
    //我的活动
    public static final String MY_EVENT = "MY_EVENT";
    //问卷调查
    public static final String SURVEY = "SURVEY";
    //相册等带链接的页面
    public static final String PHOTO = "PHOTO";
}
