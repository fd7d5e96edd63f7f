/*
 * Signs in as the seeded student against a stub server, opens the main screen and waits for the
 * user profile to be saved. It then taps each bottom tab by its view tag and checks that exactly
 * the matching fragment is visible each time. It ends back on home and checks that the home
 * fragment is the very same instance.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pu.lut.activity.LutMainAct;
import com.pu.resources.StubSession;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen stores the signed-in user and its four tabs show home, score, messages and
 * mine, one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class LutMainActTest {
    private StubSession session;

    @Before
    public void setUp() throws Exception {
        session = StubSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void tabsSwitchTheShownPageAndTheUserIsStored() {
        LutMainAct main = Shell.openMain(session, "student");
        // The profile is saved by a request that finishes after the screen opens, so it is polled
        // for.
        StubSession.waitUntil(() -> SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class) != null);
        assertEquals("张小明", SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class).getRealname());

        FragmentManager fm = main.getSupportFragmentManager();
        // A singleton list: at start home is the only fragment that is added, not hidden and has a
        // view.
        assertEquals(Collections.singletonList("HomeFrag"), Shell.shown(fm));
        Fragment home = Shell.fragment(fm, "HomeFrag");

        // Each pair is a tab's view tag and the simple class name of the page it shows; home comes
        // last so the loop ends where it began.
        String[][] tabs = {{"score", "ScoreFrag"}, {"msg", "MsgFrag"}, {"mine", "MineFrag"}, {"home", "HomeFrag"}};
        for (String[] tab : tabs) {
            StubSession.tap(main.getBinding().mCustomTabView.findViewWithTag(tab[0]));
            // The tag is the assertion message, so a failure names the tab that showed the wrong
            // page.
            assertEquals(tab[0], Collections.singletonList(tab[1]), Shell.shown(fm));
        }
        // going back shows the same home page again rather than a new one
        assertSame(home, Shell.fragment(fm, "HomeFrag"));
    }
}
