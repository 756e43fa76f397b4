// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

/** Why a download failed: an HTTP status the server answered or an I/O failure. */
public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{" + message + "}";
    }
}
