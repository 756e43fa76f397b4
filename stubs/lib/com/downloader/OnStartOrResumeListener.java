// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
