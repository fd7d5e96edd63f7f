/*
 * Forwards custom analytics events to the MobclickAgent library and supplies the BaseApplication
 * context, so callers need no Context of their own; any failure is printed and swallowed.
 */
package com.pu.resources.utils;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import pu.school.xu.base.BaseApplication;

public class MobclickAgentHelper {


    /**
     * @param eventId 事件id
     *
     * @param value 事件自定义类型
     * */
    public static void onEvent(String eventId, String value){
        try {
            MobclickAgent.onEvent(BaseApplication.getInstance().getApplicationContext(),eventId,value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Works like onEvent, but sends a map of event attributes instead of a single value.
     */
    public static void onEventObject(String eventId, Map<String, Object> object){
        try {
            MobclickAgent.onEventObject(BaseApplication.getInstance().getApplicationContext(),eventId,object);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
