// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
