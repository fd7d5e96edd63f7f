// Stand-in for Justson's Downloader DownloadListenerAdapter (com.download.library, not on Maven Central): override
// onResult to hear how a download ended.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    /** throwable is null on success, path is null on failure. The return value is not used by the stand-in. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
