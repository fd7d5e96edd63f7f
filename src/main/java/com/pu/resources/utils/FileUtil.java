/*
 * Builds paths in a "pu" folder on external storage, writes strings there, copies files byte by
 * byte and reads asset files as GBK text. getFilename creates the folder when missing, so
 * writeContent can open its target directly. Most failures are printed and swallowed, leaving
 * callers a null, false or partial result.
 */
package com.pu.resources.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

@SuppressWarnings("ALL")
public class FileUtil {
    public static final String PU_DIR = "pu";

    public static void writeContent(String content,String fileName){
        try {
            // Opens in overwrite mode, so existing content is replaced; the text is encoded as
            // UTF-8.
            FileOutputStream fos = new FileOutputStream(getFilename(fileName));
            try {
                fos.write(content.getBytes("UTF-8"));
            } finally {
                fos.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getFilename(String fileName) {
        String basePath = Environment.getExternalStorageDirectory().getPath();
        File rootFile = new File(basePath,PU_DIR);
        if (!rootFile.exists()){
            // The result of mkdirs is ignored, so a failed creation shows up later when the file
            // is opened.
            rootFile.mkdirs();
        }
        return rootFile.getAbsolutePath() + "/" + fileName;
    }

    public static boolean copyFile(String oldPath, String newPath) {
        InputStream inStream=null;FileOutputStream fs=null;
        try { int byteread = 0;
            File oldfile = new File(oldPath);
            // Returns true only when the source is an existing regular file and all bytes were
            // written and flushed. A missing source or an IOException gives false. The finally
            // block closes both streams on every path, including after return true, and an
            // existing target is overwritten.
            if (oldfile.exists() && oldfile.isFile()) {
                inStream = new FileInputStream(oldfile); //读入原文件
                fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();  return true;
            }
        }
        catch (IOException e) { return false; }
        finally {
            try{
                if(fs!=null) fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(inStream!=null) inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } return false;
    }

    public static String getStringFromAssert(Context context, String fileName) {
        String Result="";
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled with one read call before the bytes
            // are decoded as GBK; any IOException makes the method return null rather than "".
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            try {
                is.read(buffer);
            } finally {
                is.close();
            }
            Result = new String(buffer,"GBK");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Result;
    }

    public static String getImageLocalPath(Context context) {
       // requireNonNull throws NullPointerException when getExternalFilesDir returns null; the
       // returned directory is not created here.
       return Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath()+ File.separator+PU_DIR+File.separator+"image";
    }
}
