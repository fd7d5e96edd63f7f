// Stand-in for Qiniu's GlobalConfiguration (qiniu-android-sdk 8.x; Central serves only 7.5.2, which lacks it). The
// stand-in resolves no DNS itself, so the switch changes nothing.
package com.qiniu.android.storage;

public class GlobalConfiguration {
    private static final GlobalConfiguration INSTANCE = new GlobalConfiguration();

    public boolean isDnsOpen = true;

    public static GlobalConfiguration getInstance() {
        return INSTANCE;
    }
}
