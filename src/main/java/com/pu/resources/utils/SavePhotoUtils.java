/*
 * Saves images and videos into the device's shared DCIM album. Image entry points take a file
 * path, a Bitmap or a URL-encoded base64 string, turn it into a Bitmap and branch on the running
 * SDK. Before Android Q the JPEG is written straight to a DCIM/PU file and handed to the media
 * scanner. From Q on, a pending MediaStore row is inserted, filled through the ContentResolver and
 * then published by clearing IS_PENDING. Videos follow the same split but copy the source file
 * instead of compressing, and the Q-and-later paths delete their half-written row when a step
 * fails.
 */
package com.pu.resources.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.pu.resources.CommonApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.nio.file.Files;

public class SavePhotoUtils {


    /**
     * 将本地图片添加到相册（图片本身即存在本地，将图片信息进行添加）
     *
     * @param imageFilePath 本地图片路径
     */
    public static boolean saveImgFileToAlbum(String imageFilePath) {
        boolean isSuccess = false;
        try {
            // decodeFile returns null for a missing or undecodable file, which saveBitmapToAlbum
            // turns into false.
            Bitmap originalBitmap = BitmapFactory.decodeFile(imageFilePath);
            isSuccess = saveBitmapToAlbum(originalBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }


    public static boolean saveBitmapToAlbum(Bitmap imgBitmap) {
        // A null bitmap, such as one from a failed decode, returns false without touching storage.
        if (imgBitmap == null) {
            return false;
        }
        // Android Q brought scoped storage, so below it the file is written directly, and from Q
        // on it goes through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapToAlbumBeforeQ(imgBitmap);
        } else {
            return saveBitmapToAlbumAfterQ(imgBitmap);
        }
    }


    /**
     * 将图片base64编码字符串保存到相册
     *
     * @param imgBase64 base64字符串
     */
    public static boolean saveBitmapToAlbum(String imgBase64) {
        // The string is URL-decoded, base64-decoded and then downsampled by 8 in each dimension,
        // so the album gets a reduced image; an undecodable string yields null and so false.
        Bitmap imgBitmap = base64ToBitmap(imgBase64);
        if (imgBitmap == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapToAlbumBeforeQ(imgBitmap);
        } else {
            return saveBitmapToAlbumAfterQ(imgBitmap);
        }
    }


    /**
     * 适配Android Q以后保存
     *
     * @param imgBitmap 图片对象
     */
    private static boolean saveBitmapToAlbumAfterQ(Bitmap imgBitmap) {
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // When external storage is not mounted, the row goes into the internal images collection
        // instead.
        Uri mImageUri = sdCardExist ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        ContentValues imageContentValues = getImageContentValues();
        // The row is inserted with IS_PENDING set to 1, which hides it from other apps until the
        // write finishes; a null Uri means the insert failed and nothing was created.
        Uri uri = CommonApplication.getInstance().getContentResolver().insert(mImageUri, imageContentValues);
        if (uri == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            outputStream = CommonApplication.getInstance().getContentResolver().openOutputStream(uri);
            // JPEG at quality 50; a false return is turned into an exception so that the catch
            // below removes the pending row.
            if (!imgBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {
                throw new IOException("Bitmap compress returned false");
            }
            // Clearing the values first makes the update change only IS_PENDING, which publishes
            // the image.
            imageContentValues.clear();
            imageContentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            CommonApplication.getInstance().getContentResolver().update(uri, imageContentValues, null, null);
            return true;
        } catch (Exception e) {
            // Deleting the row keeps an empty, still-pending entry from staying in the collection.
            CommonApplication.getInstance().getContentResolver().delete(uri, null, null);
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Android Q以前保存
     *
     * @param imgBitmap 图片对象
     */
    private static boolean saveBitmapToAlbumBeforeQ(Bitmap imgBitmap) {
        boolean saveSuccess = false;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        File savePath = null;
        if (sdCardExist) {
            // Mounted storage saves into the public DCIM directory; otherwise the app-specific
            // external DCIM directory is used.
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            savePath = CommonApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        }
        // The target is DCIM/PU/<current millis>.jpg, so each save gets a new name unless two
        // saves fall in the same millisecond.
        File savedImage = new File(savePath, "PU" + File.separator + System.currentTimeMillis() + ".jpg");
        OutputStream outputStream = null;
        try {
            if (!savedImage.exists()) {
                // Creates the PU folder on first use; the empty file made here is then filled by
                // the stream.
                savedImage.getParentFile().mkdirs();
                savedImage.createNewFile();
            }
            outputStream = new BufferedOutputStream(new FileOutputStream(savedImage));
            saveSuccess = imgBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            // The bitmap is recycled after compressing, so the caller must not draw or reuse the
            // Bitmap it passed in once this pre-Q path has run; the Q-and-later path leaves it
            // intact.
            if (!imgBitmap.isRecycled()) {
                imgBitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //扫描一下，为了注册文件添加到相册
        MediaScannerConnection.scanFile(CommonApplication.getInstance().getApplicationContext(), new String[]{
                savedImage.getAbsolutePath()}, new String[]{"image/*"}, (path, uri) -> {

        });
        // The scan request is sent even when compression failed and its callback is empty, so the
        // result depends only on compress.
        return saveSuccess;
    }

    /**
     * 保存图片时，设置参数
     */
    public static ContentValues getImageContentValues() {

        // In this file only the Q-and-later image path uses these values. RELATIVE_PATH places the
        // file under DCIM/<package name>, the display name is <current millis>.jpg, and IS_PENDING
        // 1 keeps it hidden until it is published. Each timestamp is read separately, so the
        // values can differ by a millisecond.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + CommonApplication.getInstance().getPackageName());
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis());
        return values;
    }


    public static boolean saveVideoToAlbum(String videoPath) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoToAlbumBeforeQ(videoPath);
        } else {
            return saveVideoToAlbumAfterQ(videoPath);
        }
    }


    /**
     * 适配Android Q以后保存视频
     *
     * @param videoPath 完整视频地址
     */
    private static boolean saveVideoToAlbumAfterQ(String videoPath) {
        Uri localUri = null;
        try {
            // One timestamp is shared by all three date columns of the video row.
            long currentTimeMillis = System.currentTimeMillis();
            ContentResolver localContentResolver = CommonApplication.getInstance().getContentResolver();
            File tempFile = new File(videoPath);
            ContentValues localContentValues = getVideoContentValues(tempFile, currentTimeMillis);
            // Videos always go to the external collection, whereas images fall back to the
            // internal one when storage is not mounted.
            localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
            // This copy also deletes the source file, and it copies nothing unless the app's
            // target SDK is Q or higher too.
            copyFileAfterQ(localContentResolver, tempFile, localUri);
            localContentValues.clear();
            // ImageColumns inherits IS_PENDING from MediaColumns, so this is the same column the
            // video row has.
            localContentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            CommonApplication.getInstance().getContentResolver().update(localUri, localContentValues, null, null);
            // Broadcasts a scan request for the new content Uri so that galleries pick it up.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
            CommonApplication.getInstance().sendBroadcast(localIntent);
            return true;
        } catch (Exception e) {
            // localUri is still null if the failure happened before or during the insert, and then
            // there is no row to remove.
            if (localUri != null) {
                CommonApplication.getInstance().getContentResolver().delete(localUri, null, null);
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Android Q以前保存视频
     *
     * @param videoPath 完整视频地址
     */
    private static boolean saveVideoToAlbumBeforeQ(String videoPath) {
        File tempFile;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        File savePath = null;
        if (sdCardExist) {
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        } else {
            savePath = CommonApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        }
        tempFile = new File(videoPath);
        // The copy keeps the source's file name, so saving the same name twice overwrites the
        // earlier copy in DCIM/PU.
        File videoSavePath = new File(savePath, "PU" + File.separator + tempFile.getName());
        FileInputStream inStream = null;
        BufferedOutputStream outStream = null;
        try {
            inStream = new FileInputStream(tempFile);
            videoSavePath.getParentFile().mkdirs();
            outStream = new BufferedOutputStream(new FileOutputStream(videoSavePath));
            int byteread = 0; // 读取的字节数
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at end of stream; unlike the Q-and-later
            // path, the source file is kept.
            while ((byteread = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, byteread);
            }
            //保存完后，扫描一下相册文件
            MediaScannerConnection.scanFile(CommonApplication.getInstance().getApplicationContext(), new String[]{
                    videoSavePath.getAbsolutePath()}, new String[]{"video/*"}, (path, uri) -> {
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // be closed.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * 适配 android q 进行拷贝
     */
    private static void copyFileAfterQ(ContentResolver localContentResolver, File tempFile, Uri localUri) throws IOException {
        // Both the running SDK and the app's target SDK must be Q or higher; otherwise nothing is
        // copied and the source is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                CommonApplication.getInstance().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            // try-with-resources closes the output stream before the source is deleted; an
            // IOException from Files.copy reaches the caller, which removes the row, and the
            // source is not deleted in that case.
            try (OutputStream localOutputStream = localContentResolver.openOutputStream(localUri)) {
                Files.copy(tempFile.toPath(), localOutputStream);
            }
            tempFile.delete();
        }
    }

    /**
     * 视频时候，设置参数
     */
    public static ContentValues getVideoContentValues(File tempFile, long time) {

        ContentValues localContentValues = new ContentValues();
        // RELATIVE_PATH is set only from Q, where that column exists; it places the video under
        // DCIM/<package name>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + CommonApplication.getInstance().getPackageName());
        }
        localContentValues.put(MediaStore.MediaColumns.TITLE, tempFile.getName());
        localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, tempFile.getName());
        // The MIME type is video/mp4 whatever the source's extension.
        localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.MediaColumns.DATE_TAKEN, time);
        localContentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, time);
        localContentValues.put(MediaStore.MediaColumns.DATE_ADDED, time);
        // SIZE is the source length in bytes, or 0 if the file does not exist.
        localContentValues.put(MediaStore.MediaColumns.SIZE, tempFile.length());
        return localContentValues;
    }

    /**
     * 字符串转图片
     */
    public static Bitmap base64ToBitmap(String imgBase64) {
        Bitmap bitmap = null;
        byte[] imgBytes = null;
        try {
            // The input is percent-decoded as UTF-8 before base64 decoding; any exception,
            // including one from a null string, makes the method return null.
            imgBase64 = URLDecoder.decode(imgBase64, "UTF-8");
            imgBytes = android.util.Base64.decode(imgBase64, android.util.Base64.DEFAULT);
            bitmap = byteToBitmap(imgBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 字节数组转bitmap
     */
    public static Bitmap byteToBitmap(byte[] imgBytes) {
        SoftReference<Bitmap> srf = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 8 decodes one pixel for each 8x8 block, so a 1600x1200 image becomes
        // 200x150 and needs 1/64 of the memory.
        options.inSampleSize = 8;
        InputStream input = null;
        Bitmap btp = null;
        input = new ByteArrayInputStream(imgBytes);
        srf = new SoftReference<>(BitmapFactory.decodeStream(input, null, options));
        // Once it is read back with get(), the caller holds the Bitmap strongly; decodeStream
        // gives null for bytes that are not an image.
        btp = srf.get();
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return btp;
    }
}
