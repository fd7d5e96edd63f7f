/*
 * Lets page scripts, through the bridge object named by NAME, read the saved token and a fixed
 * sid, open another web screen through RouteBase, log out through the application object, and
 * close the activity that AppManager knows as "WebViewActivity".
 */
package com.pu.resources.fragment;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.pu.resources.CommonApplication;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.SaveUtils;

import pu.school.xu.base.AppManager;
import pu.school.xu.utils.StringUtils;

public class JSInterface {
    public static final String NAME = "Android";//调用android的方法

    //获取token
    @JavascriptInterface
    public String getNewToken() {
        // Gives back an empty string when no token has been saved, so scripts get "" and not null.
        String token = SaveUtils.getString(Constants.TOKEN_KEY,"");
        return token;
    }
    @JavascriptInterface
    public String getSid() {
        // The sid is a fixed constant turned into a string, not a stored value.
        String sid = StringUtils.toString(Long.valueOf(177463520985088L));
        return sid;
    }

    //跳转webview
    @JavascriptInterface
    public void toWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.WEB_URL, url);
        bundle.putString(Params.TITLE, title);
        // The url and title go under the same Params keys that WebViewFragment.newInstance uses.
        RouteBase.toWebAct(bundle);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void jsLogout() {
        CommonApplication.getInstance().logout(true, "", "");
    }
    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closeWeb() {
        AppManager.getAppManager().finishActivity("WebViewActivity");
    }

}
