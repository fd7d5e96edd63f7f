/*
 * Builds SplashAct under three stored states and reads which screen it starts. Nothing stored
 * leads to LoginAct, a user with isInit 0 to InitUserAct, and isInit 1 to LutMainAct. No stub
 * server is involved.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pu.lut.activity.LutMainAct;
import com.pu.lut.activity.SplashAct;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.InitUserAct;
import com.talvonix.mine.activity.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher screen routes by the stored login and always finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActTest {

    private String routeFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The splash finishes itself during setup, whichever way it routes.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /**
     * Stores a user with only its init flag set, plus a token, as a finished login leaves them.
     */
    private void storeUser(int isInit) {
        UserInfo user = new UserInfo();
        user.setIsInit(isInit);
        SaveUtils.putObj(Constants.USER_INFO_KEY, user);
        SaveUtils.put(Constants.TOKEN_KEY, "token");
    }

    @Test
    public void nothingStoredOpensLogin() {
        // A fresh Robolectric environment holds no token and no user.
        assertEquals(LoginAct.class.getName(), routeFromSplash());
    }

    @Test
    public void userNotInitialisedOpensInit() {
        storeUser(0);
        assertEquals(InitUserAct.class.getName(), routeFromSplash());
    }

    @Test
    public void initialisedUserOpensMain() {
        storeUser(1);
        assertEquals(LutMainAct.class.getName(), routeFromSplash());
    }
}
