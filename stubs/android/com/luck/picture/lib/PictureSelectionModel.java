// Stand-in for PictureSelector's PictureSelectionModel (v2 API of the app's fork). There is no gallery screen: a pick
// takes the selectionData files first, then the newest files of the public Pictures folder (DCIM/Camera for
// openCamera) of the chosen kind, up to maxSelectNum (1 in SINGLE mode). Crop, compress, preview and the
// display options are accepted and have no effect.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * forResult(int) packs the folder, mode, gif flag, capped maximum and earlier selection into an
 * intent for PictureSelectorActivity, which passes them to select. forResult(listener) calls
 * select at once on the calling thread and answers synchronously, with no screen shown first,
 * unlike the library's gallery.
 */
public class PictureSelectionModel {
    static final String EXTRA_DIR = "dir";
    static final String EXTRA_MODE = "chooseMode";
    static final String EXTRA_GIF = "gif";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_SELECTION = "selection";

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    private final Activity activity;
    private final int chooseMode;
    private final File dir;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean gif = true;
    private final ArrayList<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.dir = camera
                ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        gif = enable;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel isMultipleSkipCrop(boolean skip) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enable) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean enable) {
        return this;
    }

    /** Files already picked: they come back first and count toward maxSelectNum. */
    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        selectionData.clear();
        if (selected != null) {
            selectionData.addAll(selected);
        }
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    /**
     * Starts the picker activity; its RESULT_OK intent (read with PictureSelector.obtainMultipleResult) or
     * RESULT_CANCELED reaches the activity's onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(EXTRA_DIR, dir.getPath())
                .putExtra(EXTRA_MODE, chooseMode)
                .putExtra(EXTRA_GIF, gif)
                .putExtra(EXTRA_MAX, max())
                .putParcelableArrayListExtra(EXTRA_SELECTION, selectionData);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Calls onResult with the picked files, or onCancel when there are none. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<LocalMedia> picked = select(dir, chooseMode, gif, max(), selectionData);
        if (picked.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(picked);
        }
    }

    private int max() {
        // SINGLE caps the count at one, so maxSelectNum 9 gives 1, while maxSelectNum 0 stays 0
        // and picks nothing.
        return selectionMode == PictureConfig.SINGLE ? Math.min(1, maxSelectNum) : maxSelectNum;
    }

    static ArrayList<LocalMedia> select(File dir, int chooseMode, boolean gif, int max, List<LocalMedia> selected) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia media : selected) {
            // Earlier picks keep their order, and duplicates by equals are dropped; any beyond max
            // are cut, so max 2 with three earlier picks keeps the first two.
            if (picked.size() < max && !picked.contains(media)) {
                picked.add(media);
            }
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return picked;
        }
        List<File> newestFirst = new ArrayList<>(Arrays.asList(files));
        // Sorts by newest modification time first, and files with equal times fall back to name
        // order.
        Collections.sort(newestFirst, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : a.getName().compareTo(b.getName()));
        for (File file : newestFirst) {
            if (picked.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia(file.getPath());
            if (file.isFile() && accepts(file.getName(), chooseMode, gif) && !picked.contains(media)) {
                picked.add(media);
            }
        }
        return picked;
    }

    private static boolean accepts(String name, int chooseMode, boolean gif) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        boolean image = IMAGES.contains(ext) || (gif && ext.equals("gif"));
        boolean video = VIDEOS.contains(ext);
        if (chooseMode == PictureMimeType.ofImage()) {
            return image;
        }
        if (chooseMode == PictureMimeType.ofVideo()) {
            return video;
        }
        return image || video;
    }
}
