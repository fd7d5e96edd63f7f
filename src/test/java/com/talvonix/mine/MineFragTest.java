/*
 * Checks that the mine tab shows the user fetched from the server, clears the cache and opens each
 * of its entries. setUp logs in through MineSession, which stores the server's user under
 * USER_INFO_KEY. It then overwrites the stored nickname with "旧昵称", so the tab only shows "小明" if
 * it fetches the user again. The tab is hosted in a bare AppCompatActivity, and every test drives
 * it through the binding b. The helpers below click an entry and read the next started intent, and
 * tearDown stops the stub back end after each test.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.AboutAct;
import com.talvonix.mine.activity.AccountSecurityAct;
import com.talvonix.mine.activity.MyCollectAct;
import com.talvonix.mine.activity.MyQRCodeAct;
import com.talvonix.mine.activity.UpdateDescriptionAct;
import com.talvonix.mine.activity.UserInfoAct;
import com.talvonix.mine.databinding.FragMineBinding;
import com.talvonix.mine.fragment.MineFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The mine tab shows the user of uc/user/infocurr, clears the cache and opens its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragTest {
    /**
     * Owns the stub back end for one test and is stopped in tearDown.
     */
    private MineSession session;
    private FragMineBinding b;

    @Before
    public void setUp() throws Exception {
        // Login must run first: it stores the server's user under USER_INFO_KEY, which is the
        // object read back on the next line.
        session = new MineSession().login("student", "123456");
        UserInfo stale = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        // A nickname unlike the server's "小明" lets showsTheServersUser tell a fresh fetch from the
        // stored copy.
        stale.setNickname("旧昵称");
        SaveUtils.putObj(Constants.USER_INFO_KEY, stale);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = MineJumpUtils.getMineFrag();
        // commitNow runs the transaction at once, so the fragment's view and binding exist when
        // the next line reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        b = ((MineFrag) tab).getBinding();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void showsTheServersUser() {
        // The fetch is asynchronous, so the test waits for the name before asserting. The last
        // check proves the tab also saved the fresh user over the stale one.
        StubSession.waitUntil(() -> "小明".contentEquals(b.nameTv.getText()));
        assertEquals("示例大学", b.schoolTv.getText().toString());
        assertEquals("V1.0.5", b.verNameTv.getText().toString());
        assertEquals("小明", SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class).getNickname());
    }

    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        // Writes 50 * 1024 = 51200 zero bytes into the app's cache directory, so the cache is no
        // longer empty.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big"))) {
            out.write(new byte[50 * 1024]);
        }
        // The wait below only ends once the shown size differs from "0K", that is, after the
        // refresh has counted the 51200-byte file.
        b.mSmartRefreshLayout.autoRefresh();
        StubSession.waitUntil(() -> !"0K".contentEquals(b.cacheSizeTv.getText()));
        b.cacheView.performClick();
        ShadowDialog.getLatestDialog().findViewById(pu.school.xu.R.id.confirmTv).performClick();
        // Runs the main looper for one second of virtual time, so work posted by the confirmed
        // clear, including the size update, completes before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0K", b.cacheSizeTv.getText().toString());
    }

    /**
     * Clicks the entry and returns the next started intent. It asserts the intent is non-null, so
     * a click that opens nothing fails here and not with a null pointer later.
     */
    private Intent open(View entry) throws Exception {
        entry.performClick();
        Intent next = StubSession.nextIntent();
        assertNotEquals(null, next);
        return next;
    }

    private void assertOpens(View entry, Class<?> screen) throws Exception {
        assertEquals(screen.getName(), open(entry).getComponent().getClassName());
    }

    private void assertOpensWeb(View entry, String url) throws Exception {
        assertEquals(url, open(entry).getStringExtra(Params.WEB_URL));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // Each entry is clicked and its intent read before the next click, so an entry that starts
        // nothing fails its own check.
        assertOpens(b.userInfoView, UserInfoAct.class);
        assertOpens(b.qrcodeIv, MyQRCodeAct.class);
        assertOpens(b.accountSecurityTv, AccountSecurityAct.class);
        assertOpens(b.aboutTv, AboutAct.class);
        assertOpens(b.updateView, UpdateDescriptionAct.class);
        assertOpens(b.collectTv, MyCollectAct.class);
        // These screens are matched by class name as a string because they are not imported here.
        assertEquals("com.talvonix.activity.act.MyActivityAct", open(b.activityTv).getComponent().getClassName());
        assertEquals("com.talvonix.tribe.activity.MyTribeAct", open(b.tribeTv).getComponent().getClassName());
        // Web entries are matched by their WEB_URL extra instead of by the target component.
        assertOpensWeb(b.privacyPolicyTv, Constants.PRIVACY_URL);
        assertOpensWeb(b.applyTv, "https://h5.example/applyNew/#/myApplication");
        assertOpensWeb(b.complainTv, "https://h5.example/appeal/#/lesson/myAppeal");
    }
}
