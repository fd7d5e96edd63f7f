// Stand-in for Umeng analytics' MobclickAgent (the served jars fail JVM verification, and it is cloud telemetry):
// events are dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
