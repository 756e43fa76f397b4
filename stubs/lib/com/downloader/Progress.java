// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

/** Bytes written so far and the length the server announced (-1 when it announced none). */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
