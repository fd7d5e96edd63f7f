// Stand-in for Justson's Downloader request builder (com.download.library, not on Maven Central): downloads the URL
// over HTTP on a background thread into targetDir under the URL's file name, then reports on the main thread.
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceRequest {
    private final String url;
    private File targetDir;
    private boolean uniquePath;

    ResourceRequest(String url) {
        this.url = url;
    }

    public ResourceRequest targetDir(File dir) {
        targetDir = dir;
        return this;
    }

    /** true: a name already taken in targetDir gets a " (n)" suffix; false: the old file is replaced. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        this.uniquePath = uniquePath;
        return this;
    }

    /** Download even on a metered network; the stand-in never asks, so it has no effect. */
    public ResourceRequest setForceDownload(boolean force) {
        return this;
    }

    /**
     * On success onResult(null, file Uri, url, extra); on failure onResult(error, null, url, extra).
     */
    public void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> {
            Throwable error = null;
            File file = null;
            try {
                file = download();
            } catch (Throwable e) {
                error = e;
            }
            Throwable failure = error;
            Uri uri = file == null ? null : Uri.fromFile(file);
            Extra extra = new Extra();
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(failure, uri, url, extra));
        }, "download").start();
    }

    private File download() throws IOException {
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        File file = null;
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            file = target();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException e) {
            if (file != null) {
                file.delete();
            }
            throw e;
        } finally {
            connection.disconnect();
        }
    }

    private File target() {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "download";
        }
        File file = new File(targetDir, name);
        if (!uniquePath) {
            return file;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(targetDir, base + " (" + i + ")" + ext);
        }
        return file;
    }
}
