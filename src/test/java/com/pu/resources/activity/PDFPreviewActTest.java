/*
 * Opens PDFPreviewAct on a file path of the stub server and waits for its loading dialog to close.
 * The success case checks the default title, compares the saved file byte for byte with the test
 * resource and expects the PDF view to be shown. The failure case asks for a file the server lacks
 * and expects the given title, a "下载失败" toast and the PDF view gone.
 */
package com.pu.resources.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Params;
import com.pu.resources.databinding.LayoutToolbarBinding;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The PDF preview downloads the served PDF into the app's Downloads/PU folder and shows the
 * PDF view, under the given title or "我的成绩单"; a failed download shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class PDFPreviewActTest {
    private StubSession server;

    @Before
    public void setUp() throws Exception {
        server = StubSession.start();
        // Granted before each test, so any media permission check the screen makes passes without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the preview and waits until its loading dialog has closed. */
    private PDFPreviewAct open(String file, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFPreviewAct.class)
                .putExtra(Params.WEB_URL, System.getProperty("api.url") + "files/" + file)
                .putExtra(Params.TITLE, title);
        PDFPreviewAct activity = Robolectric.buildActivity(PDFPreviewAct.class, intent).setup().get();
        // The latest dialog is the loading one; once hidden, the download has ended either way.
        StubSession.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static String title(PDFPreviewAct activity) {
        ViewGroup root = (ViewGroup) activity.getBinding().getRoot();
        // The toolbar is the root's first child, and its binding is fetched from that view.
        LayoutToolbarBinding toolbar = DataBindingUtil.getBinding(root.getChildAt(0));
        return toolbar.txvTitle.getText().toString();
    }

    @Test
    public void downloadsThePdfAndShowsIt() throws Exception {
        // A null title falls back to "我的成绩单".
        PDFPreviewAct activity = open("sample.pdf", null);
        // Expected at <external files>/Downloads/PU/sample.pdf, keeping the served file's name.
        File saved = new File(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "PU"), "sample.pdf");

        assertEquals("我的成绩单", title(activity));
        // The same file sits on the test classpath, so the saved copy must match it exactly.
        try (InputStream in = getClass().getResourceAsStream("/files/sample.pdf")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertEquals(View.VISIBLE, activity.getBinding().mPDFView.getVisibility());
    }

    @Test
    public void missingFileShowsTheEmptyPageUnderTheGivenTitle() {
        // A name the stub server does not serve, so the download fails.
        PDFPreviewAct activity = open("missing.pdf", "成绩单2024");

        assertEquals("成绩单2024", title(activity));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // On failure the PDF view is gone rather than left empty.
        assertEquals(View.GONE, activity.getBinding().mPDFView.getVisibility());
    }
}
