// Stand-in for Justson's Downloader Extra (com.download.library, not on Maven Central): the task's details in the
// library. The app only checks that one was passed.
package com.download.library;

public class Extra {
    Extra() {
    }
}
