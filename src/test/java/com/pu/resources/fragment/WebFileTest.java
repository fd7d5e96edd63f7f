/*
 * Drives the file chooser, the download listener and the long-press handler of the page's WebView.
 * External storage is mounted and camera and media permissions are granted up front, so no prompt
 * interrupts the flows. showFileChooser calls onShowFileChooser with a callback that records what
 * the page would get, and results come back through the activity's result path via receiveResult.
 * Downloads and image saves run against a StubSession server and confirm one or two dialogs, then
 * the test checks the toast text and that the saved bytes match the served resource.
 */
package com.pu.resources.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.luck.picture.lib.PictureSelectorActivity;
import com.pu.resources.StubSession;
import com.pu.resources.activity.WebViewActivity;
import com.pu.resources.activity.WebViewActivityTest;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import pu.school.xu.base.AppManager;

/**
 * A file picked or a video recorded for the page's file input reaches the page, a cancel hands back null.
 * A download from the page, or a long-pressed image, is saved to Downloads/PU with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFileTest {
    private WebViewActivity activity;
    private ShadowWebView page;

    @Before
    public void openPage() {
        // Storage is mounted first so the public Downloads and DCIM folders resolve for the save
        // and record tests.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = WebViewActivityTest.open("https://h5.campus.example/form", "表单");
        page = WebViewActivityTest.page(WebViewActivityTest.fragment(activity));
    }

    @After
    public void closeScreens() {
        AppManager.getAppManager().finishAllActivity();
    }

    /** The page's file input for the accepted type: gives what the page's callback receives. */
    private AtomicReference<Uri[]> showFileChooser(String acceptType) {
        // Seeding with an empty array rather than null tells a callback never called apart from
        // one called with null.
        AtomicReference<Uri[]> received = new AtomicReference<>(new Uri[0]);
        ValueCallback<Uri[]> callback = received::set;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{acceptType}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        page.getWebChromeClient().onShowFileChooser((android.webkit.WebView) WebViewActivityTest.fragment(activity)
                .getBinding().webView.getView(), callback, params);
        // Idling lets the chooser launch run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    /** The page's image input answered by the chooser: returns what the page's callback received. */
    private AtomicReference<Uri[]> chooseFile(int resultCode, Intent data) {
        AtomicReference<Uri[]> received = showFileChooser("image/*");
        // The image input must start a system chooser for a result; any other action fails the
        // assertion.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // receiveResult delivers the result to the activity with the request code the chooser was
        // started with.
        shadowOf(activity).receiveResult(chooser.intent, resultCode, data);
        return received;
    }

    @Test
    public void pickedFileReachesThePage() {
        Uri picked = Uri.parse("content://media/external/images/media/12");
        // RESULT_OK with a data URI must reach the page as a one-element array holding that URI.
        AtomicReference<Uri[]> received = chooseFile(Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received.get());
    }

    @Test
    public void cancelHandsBackNull() {
        assertNull(chooseFile(Activity.RESULT_CANCELED, null).get());
    }

    /** A video input opens the camera (PictureSelector); the recording reaches the page through WebViewActivity. */
    @Test
    public void recordedVideoReachesThePage() throws Exception {
        // A file placed under DCIM/Camera gives the picker a recording to return; its content does
        // not matter to the assertion.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        File video = new File(camera, "v1.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        AtomicReference<Uri[]> received = showFileChooser("video/*");

        ShadowActivity.IntentForResult recorder = shadowOf(activity).getNextStartedActivityForResult();
        // The picker activity is built from the started intent, and its result code and intent are
        // passed back by hand, so the recording travels the route a real result would take.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, recorder.intent).setup().get();
        shadowOf(activity).receiveResult(recorder.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The page must receive a file URI for the recorded video.
        assertArrayEquals(new Uri[]{Uri.fromFile(video)}, received.get());
    }

    @Test
    public void cancelledVideoHandsBackNull() {
        AtomicReference<Uri[]> received = showFileChooser("video/*");
        ShadowActivity.IntentForResult recorder = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled recording hands null to the callback, replacing the seeded empty array.
        shadowOf(activity).receiveResult(recorder.intent, Activity.RESULT_CANCELED, null);
        assertNull(received.get());
    }

    private static byte[] served(String name) throws Exception {
        // The classpath resource /files/name holds the expected bytes; getResourceAsStream returns
        // null for a missing one, so readAllBytes then throws NullPointerException.
        try (InputStream in = WebFileTest.class.getResourceAsStream("/files/" + name)) {
            return in.readAllBytes();
        }
    }

    /** Confirms the dialog shown after the given one; returns it. */
    private Dialog confirmAfter(Dialog previous) {
        // Waits for a showing dialog other than previous, so chained calls confirm dialogs in the
        // order they appear; with null, the first dialog shown matches.
        StubSession.waitUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(pu.school.xu.R.id.confirmTv).performClick();
        return dialog;
    }

    private void assertSaved(String name) throws Exception {
        // The file is expected in Downloads/PU under its bare name, for example cover1.png without
        // the query.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PU"), name);
        // The save may finish after the click, so the toast is polled for before its text and the
        // file's bytes are compared.
        StubSession.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文件保存至：" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(served(name), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void downloadIsSavedToDownloadsPu() throws Exception {
        StubSession server = StubSession.start();
        try {
            // The URL is built from the api.url system property so the download points at the stub
            // server.
            page.getDownloadListener().onDownloadStart(System.getProperty("api.url") + "files/sample.pdf",
                    "", "attachment", "application/pdf", 0);
            // A single confirmation dialog comes before the download.
            confirmAfter(null);
            assertSaved("sample.pdf");
        } finally {
            server.stop();
        }
    }

    @Test
    public void longPressedImageIsSavedWithoutItsQuery() throws Exception {
        StubSession server = StubSession.start();
        try {
            // The hit-test result makes the long press see an image whose URL carries ?w=200.
            page.setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.IMAGE_TYPE,
                    System.getProperty("api.url") + "files/cover1.png?w=200"));
            android.view.View view = WebViewActivityTest.fragment(activity).getBinding().webView.getView();
            shadowOf(view).getOnLongClickListener().onLongClick(view);
            // Two dialogs are confirmed in turn, the second one waited for after the first; the
            // saved name drops the query, giving cover1.png.
            confirmAfter(confirmAfter(null));
            assertSaved("cover1.png");
        } finally {
            server.stop();
        }
    }
}
