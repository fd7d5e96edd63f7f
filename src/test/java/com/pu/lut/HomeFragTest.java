/*
 * Drives the home tab of the main screen against a stub back end that is started fresh for each
 * test. open() shows the main screen as a named stub user, waits for the menu adapter and takes
 * one nextScreen() result, so later checks see only the screens the test's own taps open. Menu
 * taps first force a layout so the RecyclerView has item views to search. For scan, the camera
 * permission answer is handed back to the activity by hand.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.lut.activity.LutMainAct;
import com.pu.lut.databinding.FragHomeBinding;
import com.pu.lut.fragment.HomeFrag;
import com.pu.resources.StubSession;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.constant.Params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * The home page's own parts: menu grid and its taps, the unread dot, "create activity", scan and
 * the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragTest {
    private StubSession session;
    private LutMainAct main;
    private FragHomeBinding home;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub session, stopped in tearDown, so server-side state such as
        // read messages does not carry over to the next test.
        session = StubSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void open(String user) {
        main = Shell.openMain(session, user);
        HomeFrag frag = (HomeFrag) Shell.fragment(main.getSupportFragmentManager(), "HomeFrag");
        home = frag.getBinding();
        // menuItems needs the adapter, so the test waits until one is set.
        StubSession.waitUntil(() -> home.menuRv.getAdapter() != null);
        StubSession.nextScreen();
    }

    private List<TextView> menuItems() {
        RecyclerView rv = home.menuRv;
        // A RecyclerView that is not on screen has no children until it is measured and laid out;
        // 1080 px wide with unbounded height gives every menu item a view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i).findViewById(R.id.titleTv));
        }
        return out;
    }

    private void tapMenu(String name) {
        for (TextView title : menuItems()) {
            if (title.getText().toString().equals(name)) {
                // Taps the title's parent, the item view, rather than the title text itself.
                StubSession.tap((View) title.getParent());
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void menuShowsTheIconsAndEachOpensItsPage() throws Exception {
        open("chair");
        List<String> names = new ArrayList<>();
        for (TextView t : menuItems()) {
            names.add(t.getText().toString());
        }
        // The chair user sees exactly these six items in this order, plus the create-activity
        // entry.
        assertEquals(Arrays.asList("成果认定", "问卷调查", "校园相册", "我的二维码", "我的活动", "活动日历"), names);
        assertEquals(View.VISIBLE, home.addActivityView.getVisibility());

        tapMenu("成果认定");
        // Web menu items open the web screen and carry the page address in the WEB_URL extra.
        assertEquals("com.pu.resources.activity.WebViewActivity", StubSession.nextScreen());
        assertEquals("https://h5.pu-app.example/applyNew/#/", StubSession.lastIntent().getStringExtra(Params.WEB_URL));
        tapMenu("校园相册");
        StubSession.nextScreen();
        assertEquals("https://h5.campus.example/photo/#/", StubSession.lastIntent().getStringExtra(Params.WEB_URL));
        tapMenu("我的二维码");
        assertEquals("com.talvonix.mine.activity.MyQRCodeAct", StubSession.nextScreen());
        tapMenu("我的活动");
        assertEquals("com.talvonix.activity.act.ActivityManageAct", StubSession.nextScreen());
        tapMenu("活动日历");
        // The calendar item starts no screen at all.
        assertNull(StubSession.nextScreen());
    }

    @Test
    public void unreadDotFollowsTheServerCount() {
        open("student");
        // A student user gets no create-activity entry. The unread dot appears once the server's
        // count arrives.
        assertEquals(View.GONE, home.addActivityView.getVisibility());
        StubSession.waitUntil(() -> home.unReadTv.getVisibility() == View.VISIBLE);

        // the messages are read elsewhere; coming back to the home tab asks again
        boolean[] read = {false};
        // Fetching the system messages through the API stands in for reading them elsewhere; the
        // observer only flags that the answer came back, and it fails on an error.
        MsgApi.getSysMsg(1).compose(MsgApi.getInstance().applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                read[0] = true;
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                throw new AssertionError(t.message);
            }
        }));
        StubSession.waitUntil(() -> read[0]);
        // Switching to the mine tab and back to home asks the server again, and the dot must then
        // disappear.
        StubSession.tap(main.getBinding().mCustomTabView.findViewWithTag("mine"));
        StubSession.tap(main.getBinding().mCustomTabView.findViewWithTag("home"));
        StubSession.waitUntil(() -> home.unReadTv.getVisibility() == View.GONE);
    }

    @Test
    public void punishedUserGetsTheServerMessage() {
        open("punished");
        StubSession.tap(home.createActivityIv);
        // The toast text is the server's own message for the punished user, and tapping create
        // opens no screen.
        StubSession.waitUntil(() -> "您多次报名后未参加活动，暂停发布活动30天".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StubSession.nextScreen());
    }

    @Test
    public void otherUserCreatesAnActivity() {
        open("chair");
        StubSession.tap(home.createActivityIv);
        StubSession.waitUntil(() -> StubSession.nextScreen() != null);
        assertEquals("com.talvonix.activity.act.CreateActivityAct", StubSession.lastIntent().getComponent().getClassName());
    }

    /**
     * Taps scan and answers the camera prompt.
     */
    private void scan(int answer) {
        StubSession.tap(home.scanIv);
        // The scan tap must ask for the camera permission and nothing else.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded on the shadow application, so later permission checks pass;
            // a denial records nothing there.
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer);
        // Robolectric does not deliver the answer on its own, so the test calls the activity's
        // callback with the chosen result for each requested permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        StubSession.waitUntil(() -> true);
    }

    @Test
    public void scanAsksForTheCameraThenOpensTheScanner() {
        open("student");
        scan(PackageManager.PERMISSION_GRANTED);
        assertEquals("com.talvonix.mine.activity.ScanActivity", StubSession.nextScreen());
    }

    @Test
    public void scanWithoutCameraSaysSoAndMessagesOpenTheCentre() {
        open("student");
        // The rationale flag for the camera is set before the denial, the setup under which the
        // test expects the camera-permission toast.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        scan(PackageManager.PERMISSION_DENIED);
        assertEquals("请打开相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(StubSession.nextScreen());

        StubSession.tap(home.msgIv);
        // The message icon opens the message centre; only the end of the class name is checked.
        assertTrue(StubSession.nextScreen().endsWith(".MsgAct"));
    }
}
