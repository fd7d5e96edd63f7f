package pu.school.xu.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pu.school.xu.qrcode.code.QRCodeView;
import pu.school.xu.qrcode.zxing.QRCodeEncoder;
import pu.school.xu.qrcode.zxing.ZXingView;
import pu.school.xu.utils.DesUtil;

/**
 * The user's QR code (MyQRCodeAct: encode DesUtil.encrypt(text)) is read by the scanner
 * (ScanActivity: DesUtil.decrypt of what ZXingView hands its delegate) as the same text.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    static class Delegate implements QRCodeView.Delegate {
        final List<String> scanned = new ArrayList<>();

        @Override
        public void onScanQRCodeSuccess(String result) {
            scanned.add(result);
        }

        @Override
        public void onCameraAmbientBrightnessChanged(boolean isDark) {
        }

        @Override
        public void onScanQRCodeOpenCameraError() {
        }
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void userQrCodeIsScannedBackAsTheSameText() throws Exception {
        String text = "xyhui://uid/177463520985088/1700000000";
        String shown = DesUtil.encrypt(text);
        assertNotEquals(text, shown);
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(shown, 400);
        assertEquals(400, qr.getWidth());

        ZXingView scanner = new ZXingView(RuntimeEnvironment.getApplication(), null);
        Delegate delegate = new Delegate();
        scanner.setDelegate(delegate);
        // Nothing is spotted before startSpot.
        assertFalse(scanner.onScanResult(read(qr)));

        scanner.startCamera();
        scanner.startSpotAndShowRect();
        assertTrue(scanner.onScanResult(read(qr)));
        // Spotting stops after a hit until the screen starts it again.
        assertFalse(scanner.onScanResult(read(qr)));

        assertEquals(1, delegate.scanned.size());
        assertEquals(text, DesUtil.decrypt(delegate.scanned.get(0)));
    }

    @Test
    public void textNotMadeByTheAppDecryptsToEmpty() {
        assertEquals("", DesUtil.decrypt("not a code of ours"));
    }
}
