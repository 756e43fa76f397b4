/*
 * Thin wrappers over PRDownloader. startDownLoad builds a request into a shared cache folder,
 * attaches the given listeners and starts it, returning the download id. pauseDownload and
 * cancelDownload take that id, and cancelAllDownload stops every request whatever its id.
 */
package com.lorvomex.meetsup.utils;

import android.content.Context;
import android.util.Log;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;

public class DownloadUtils {
    public static int startDownLoad(Context context, String url, String fileName, OnDownloadListener onDownloadListener, OnStartOrResumeListener onStartOrResumeListener,
                                    OnProgressListener onProgressListener, OnCancelListener onCancelListener, OnPauseListener onPauseListener) {
        // The folder is rebuilt on each call as the external cache directory plus files/, so all
        // downloads share it and only fileName tells them apart.
        String dirPath = context.getExternalCacheDir().getPath()+"/files/";
        Log.v("path", dirPath);
        // The int returned by start() is the handle later passed to pause or cancel.
        return PRDownloader.download(url, dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(onStartOrResumeListener)
                .setOnProgressListener(onProgressListener)
                .setOnCancelListener(onCancelListener)
                .setOnPauseListener(onPauseListener)
                .start(onDownloadListener);
    }

    public static void pauseDownload(int downloadId) {
        PRDownloader.pause(downloadId);
    }

    public static void cancelDownload(int downloadId) {
        PRDownloader.cancel(downloadId);
    }

    public static void cancelAllDownload() {
        PRDownloader.cancelAll();
    }
}
