/*
 * Routes the app start. With a saved profile and a stored token it opens the init flow when
 * getIsInit() is not 1, or the main screen when it is; otherwise it opens login.
 */
package com.pu.lut.activity;

import android.os.Bundle;

import com.pu.lut.LutApplication;
import com.pu.lut.R;
import com.pu.resources.activity.FLActivity;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.SaveUtils;

public class SplashAct extends FLActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        UserInfo userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY,UserInfo.class);
        // Both a saved profile and a non-empty token are needed, so a profile without a token
        // still goes to login.
        if(userInfo!=null&& LutApplication.getInstance().isLogon()) {
            if(userInfo.getIsInit()!=1)
                RouteBase.toInit();
            else
                RouteBase.toMainAct();
        }else
            MineJumpUtils.toLoginAct();
        // The splash finishes straight after starting the next screen, so it does not stay on the
        // back stack.
        finish();
    }
}
