/*
 * A WebView with JavaScript and DOM storage turned on, which forwards page events to a
 * ControllView set by the host. The chrome client reads the controllView field at each callback,
 * so setControllView may come before or after pages load. Title and progress events are dropped
 * while no ControllView is set. File-chooser requests are answered so that they do not stay
 * pending.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView for the app's H5 pages. Links open inside the view, JavaScript and DOM storage are on,
 * and the page title, the load progress and file-chooser requests go to the ControllView.
 */
public class PUX5WebView extends WebView {
    private ControllView controllView;

    public PUX5WebView(Context context) {
        this(context, null);
    }

    public PUX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        setWebViewClient(new WebViewClient());
        // Each override calls super first and then forwards the event only if a ControllView is
        // present.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (controllView != null) {
                    controllView.setWebTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (controllView != null) {
                    controllView.progressStatus(newProgress);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (controllView != null) {
                    controllView.openFile(uploadMsg, acceptType, capture);
                } else {
                    // With no ControllView, the upload request is completed at once with no file.
                    uploadMsg.onReceiveValue(null);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning false leaves the request unhandled. Returning true tells the WebView
                // that filePathCallback will be answered through the ControllView.
                if (controllView == null) {
                    return false;
                }
                controllView.openFile(filePathCallback, fileChooserParams);
                return true;
            }
        });
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Passing null detaches the host; later events are then dropped or declined as above.
     */
    public void setControllView(ControllView controllView) {
        this.controllView = controllView;
    }

    /**
     * The host page's title bar, progress bar and file picker.
     */
    public interface ControllView {
        void setWebTitle(String title);

        void progressStatus(int newProgress);

        void openFile(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

        void openFile(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
