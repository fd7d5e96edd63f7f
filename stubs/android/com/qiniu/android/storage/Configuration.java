// Stand-in for Qiniu's upload Configuration (qiniu-android-sdk 8.x; Central serves only 7.5.2, which lacks part of
// it). Only the two timeouts matter to the stand-in: it sends each file in one request to the app's back end.
package com.qiniu.android.storage;

public final class Configuration {
    /** Seconds. */
    final int connectTimeout;
    /** Seconds. */
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean concurrent) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
