// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
