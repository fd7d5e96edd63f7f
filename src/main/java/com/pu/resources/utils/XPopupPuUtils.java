/*
 * Copies an image obtained from an XPopup image loader into a PU folder under the public DCIM
 * directory and reports the outcome with a short toast. saveBmpToAlbum resolves the source file
 * and names the copy from the current time plus the source's image type. Below Android Q it writes
 * the file directly and broadcasts a media-scan intent. From Q on it inserts a pending MediaStore
 * row, streams into it and then clears the pending flag. Both paths hand the byte copy to
 * writeFileFromIS, which closes both streams and reports a failed copy by returning false.
 */
package com.pu.resources.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;
import com.pu.resources.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends XPopupUtils so the static getImageType helper is available for the file extension and
 * the MIME type.
 */
public class XPopupPuUtils extends XPopupUtils {
    /**
     * 保存图片到相册
     */
    public static void saveBmpToAlbum(Context context, XPopupImageLoader imageLoader, Object uri) {
        // A new single-thread executor per call keeps the file I/O off the caller's thread;
        // shutdown() right after execute() still lets the queued task run, then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File source;
                source = imageLoader.getImageFile(context, uri);

                // A null file from the loader means the image could not be fetched, so the user is
                // told and nothing is written.
                if (source == null) {
                    ToastUtil.showShort(context.getString(R.string.xpopup_image_not_exist));
                    return;
                }
                try {
                    File dirPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(dirPictures, "PU");
                    if (!file.exists()) file.mkdirs();
                    // The name is the millisecond clock plus the source's type, e.g. a png source
                    // saved when the clock reads 12345 gives 12345.png.
                    final File target = new File(file, System.currentTimeMillis() + "." + XPopupUtils.getImageType(source));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Deleting and recreating guarantees the copy starts from an empty file
                        // rather than appending to or overwriting part of an older one.
                        if (target.exists()) target.delete();
                        target.createNewFile();
                        boolean written;
                        try (OutputStream outputStream = new FileOutputStream(target)) {
                            written = writeFileFromIS(outputStream, new FileInputStream(source));
                        }
                        // A partial copy is removed so no truncated image stays on disk; the
                        // thrown IOException lands in the catch below, which shows the failure
                        // toast.
                        if (!written) {
                            target.delete();
                            throw new IOException("Image copy incomplete");
                        }
                        // The scan broadcast asks the media scanner to index the new file so it
                        // shows up in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.parse("file://" + target.getAbsolutePath());
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                    } else {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, target.getName());
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/" + XPopupUtils.getImageType(source));
                        Uri external;
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                        }
                        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/PU");
                        // IS_PENDING 1 keeps the new row hidden from other apps until the bytes
                        // are written and the flag is cleared below.
                        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
                        Uri insertUri = context.getContentResolver().insert(external, values);
                        // insert can return null when the provider refuses the row; the method
                        // then stops after the failure toast.
                        if (insertUri == null) {
                            ToastUtil.showShort(context.getString(R.string.xpopup_saved_fail));
                            return;
                        }
                        ContentResolver resolver = context.getContentResolver();
                        boolean written;
                        try (OutputStream outputStream = resolver.openOutputStream(insertUri)) {
                            written = writeFileFromIS(outputStream, new FileInputStream(source));
                        }
                        if (!written) {
                            // On an incomplete copy the pending row is deleted so no empty or
                            // broken entry remains in MediaStore.
                            resolver.delete(insertUri, null, null);
                            throw new IOException("Image copy incomplete");
                        }
                        // Clearing the values first makes the update change only IS_PENDING and
                        // leave name, type and path as inserted.
                        values.clear();
                        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                        resolver.update(insertUri, values, null, null);
                    }
                    ToastUtil.showShort(context.getString(R.string.xpopup_saved_to_gallery));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(context.getString(R.string.xpopup_saved_fail));
                }
            }
        });
        executor.shutdown();
    }

    /**
     * 写文件到本地
     */
    private static boolean writeFileFromIS(final OutputStream os, final InputStream is) {
        // Reads the input in 8192-byte chunks and writes each chunk through a buffered wrapper
        // until read() returns -1. It returns true only when the loop finishes without an
        // IOException, and in every case closes the input and then the wrapper, which flushes and
        // closes the given output stream.
        OutputStream os1 = null;
        try {
            os1 = new BufferedOutputStream(os);
            byte data[] = new byte[8192];
            int len;
            while ((len = is.read(data, 0, 8192)) != -1) {
                os1.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os1 != null) {
                    os1.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
