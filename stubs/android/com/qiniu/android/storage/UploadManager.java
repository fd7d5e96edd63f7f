// Stand-in for Qiniu's UploadManager (qiniu-android-sdk 8.x; Central serves only 7.5.2, and uploads would go to
// Qiniu's cloud). put() sends the file's bytes to the app's back end instead:
//   POST {api.url}qiniu/upload?key=<key>   Authorization: UpToken <token>   body: the raw bytes
// where {api.url} is the system property api.url (ending in "/"), else https://api.campus.example/.
// The server answers {"key":..., "hash":...}.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UploadManager {
    private static final String DEFAULT_BASE = "https://api.campus.example/";
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * Uploads off the main thread, then calls handler.complete on the main thread: with the server's key, an OK
     * ResponseInfo and the server's JSON, or with a failed ResponseInfo (error set) and null.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            String resultKey = key;
            ResponseInfo info;
            JSONObject json = null;
            try {
                json = upload(filePath, key, token);
                resultKey = json.optString("key", key);
                info = new ResponseInfo(200, null);
            } catch (HttpException e) {
                info = new ResponseInfo(e.code, e.getMessage());
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            String k = resultKey;
            ResponseInfo i = info;
            JSONObject j = json;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(k, i, j));
        }, "qiniu-upload").start();
    }

    private JSONObject upload(String filePath, String key, String token) throws IOException, JSONException {
        String base = System.getProperty("api.url", DEFAULT_BASE);
        String query = key == null ? "" : "?key=" + URLEncoder.encode(key, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "qiniu/upload" + query).openConnection();
        try {
            connection.setConnectTimeout(config.connectTimeout * 1000);
            connection.setReadTimeout(config.responseTimeout * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", "UpToken " + token);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(filePath); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new HttpException(code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                copy(in, body);
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static final class HttpException extends IOException {
        final int code;

        HttpException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
