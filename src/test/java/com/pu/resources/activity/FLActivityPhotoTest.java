package com.pu.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * C22: singlePhoto and multiPhoto hand the files the picker returns to their listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class FLActivityPhotoTest {

    public static class PickAct extends FLActivity {
    }

    private PickAct activity;

    /** Puts count images into the public Pictures folder, the oldest first. */
    public static List<File> pictures(int count) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
            file.setLastModified(1_000_000L + i * 1000L);
            files.add(file);
        }
        return files;
    }

    public static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Before
    public void setUp() {
        grantPhotoPermissions();
        activity = Robolectric.buildActivity(PickAct.class).setup().get();
    }

    /** Runs the picker screen the activity started and hands its result back. */
    private void pick() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void singlePhotoGivesTheNewestFile() throws Exception {
        File newest = pictures(3).get(2);
        List<String> got = new ArrayList<>();
        activity.singlePhoto(true, false, false, (path, name) -> {
            got.add(path);
            got.add(name);
        });
        pick();

        assertEquals(List.of(newest.getPath(), "p2.jpg"), got);
    }

    @Test
    public void multiPhotoGivesUpToCountFiles() throws Exception {
        List<File> files = pictures(5);
        List<String> got = new ArrayList<>();
        activity.multiPhoto(3, got::addAll);
        pick();

        assertEquals(List.of(files.get(4).getPath(), files.get(3).getPath(), files.get(2).getPath()), got);
    }
}
