// Stand-in for Justson's Downloader (com.download.library, JitPack only, not on Maven Central): entry point of a
// download request.
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
    private static final DownloadImpl INSTANCE = new DownloadImpl();

    private DownloadImpl() {
    }

    public static DownloadImpl getInstance(Context context) {
        return INSTANCE;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(url);
    }
}
