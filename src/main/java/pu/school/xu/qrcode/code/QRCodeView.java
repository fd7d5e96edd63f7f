package pu.school.xu.qrcode.code;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A scanner view. It has no camera here: a decoded text is handed in through
 * onScanResult, and reaches the delegate while spotting is on. Spotting stops after each hit, so
 * the screen calls startSpot again to scan the next code.
 */
public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    /**
     * Starts recognising codes; the camera is started first when it is off.
     */
    public void startSpot() {
        if (!cameraOpen) {
            startCamera();
        }
        spotting = true;
    }

    /**
     * Starts recognising codes, showing the scan frame.
     */
    public void startSpotAndShowRect() {
        startSpot();
    }

    private void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * A code was read with this text. While spotting, spotting stops and the delegate's
     * onScanQRCodeSuccess gets the text; otherwise the text is dropped.
     *
     * @return whether the delegate got the text
     */
    public boolean onScanResult(String result) {
        if (!spotting || delegate == null || result == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    public interface Delegate {
        /**
         * 处理扫描结果
         */
        void onScanQRCodeSuccess(String result);

        /**
         * 摄像头环境亮度发生变化
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /**
         * 处理打开相机出错
         */
        void onScanQRCodeOpenCameraError();
    }
}
