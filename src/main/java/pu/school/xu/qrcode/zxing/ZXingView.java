package pu.school.xu.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import pu.school.xu.qrcode.code.QRCodeView;

/**
 * The QR code scanner view of the scan screen's layout.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
