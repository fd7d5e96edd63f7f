/*
 * Checks the QR code screen's content and its 30-second renewal without waiting in real time. The
 * RxJava computation scheduler is replaced by a TestScheduler, so the countdown moves only when
 * the test advances clock. The shown bitmap is taken from the ImageView, decoded with ZXing's
 * QRCodeReader, decrypted with DesUtil and matched against the expected user link. tearDown resets
 * RxJavaPlugins, so later tests get the real schedulers again.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pu.resources.StubSession;
import com.pu.resources.route.mine.MineJumpUtils;
import com.talvonix.mine.activity.MyQRCodeAct;
import com.talvonix.mine.databinding.ActQrcodeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import pu.school.xu.utils.DesUtil;

/**
 * The user's QR code holds the DES text of id, server time and user name, and is made again
 * every 30 s.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActTest {
    /**
     * Virtual time for every computation-scheduler timer created while the handler below is
     * installed.
     */
    private final TestScheduler clock = new TestScheduler();
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // The handler has to be in place before the screen starts its timer, so it is set ahead of
        // login and of opening the screen.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        session = new MineSession().login("student", "123456");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        session.stop();
    }

    private static Bitmap shown(ImageView view) {
        // Returns null until the image view holds a BitmapDrawable, so the waits treat an unset or
        // non-bitmap image as nothing shown.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One ARGB int per pixel, copied row by row with stride w. For example, a 300 x 300 bitmap
        // fills 90000 entries.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void qrHoldsTheUserAndTimeAndIsRenewedEvery30s() throws Exception {
        MineJumpUtils.toMyQrCode(false);
        ActQrcodeBinding b = StubSession.open(MyQRCodeAct.class).getBinding();
        StubSession.waitUntil(() -> shown(b.qrcodeIv) != null);
        Bitmap first = shown(b.qrcodeIv);

        // Group 1 captures the server time in seconds between the user id 1001 and the user name.
        Matcher m = Pattern.compile("xyhui://user/1001/(\\d+)/student").matcher(DesUtil.decrypt(read(first)));
        assertTrue(m.matches());
        // Accepts a timestamp within 10 s of the current time in seconds. A code made 3 s ago
        // gives a difference of 3 and passes.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(m.group(1))) < 10);
        assertEquals("我的UID为：1001", b.uidTv.getText().toString());

        // After 10 of the 30 seconds, the tip ends in " 20s" (30 - 10 = 20).
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        StubSession.waitUntil(() -> b.tipTv.getText().toString().endsWith(" 20s"));
        // 20 more seconds reaches 30 in total, which triggers a new code. The wait compares by
        // reference because the new code is a different Bitmap object.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        StubSession.waitUntil(() -> shown(b.qrcodeIv) != first);
        assertNotSame(first, shown(b.qrcodeIv));
        // Only the prefix is checked, because the timestamp part changes with each renewal.
        assertTrue(DesUtil.decrypt(read(shown(b.qrcodeIv))).startsWith("xyhui://user/1001/"));
    }
}
