// Stand-in for PRDownloader (not served by any registry): only the members this app calls.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private OnPauseListener onPauseListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;
    private volatile Call call;
    private volatile boolean stopped;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    /** Starts the download and returns its id, for PRDownloader.pause/cancel. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        // Ids come from a running counter here, so the same url, folder and file started twice get
        // two ids; PRDownloader derives the id from url, dirPath and fileName, so a repeat gets
        // the same one.
        downloadId = PRDownloader.nextId();
        PRDownloader.REQUESTS.put(downloadId, this);
        PRDownloader.EXECUTOR.execute(this::run);
        return downloadId;
    }

    void pause() {
        stop();
        if (onPauseListener != null) {
            onMain(onPauseListener::onPause);
        }
    }

    void cancel() {
        cancelled = true;
        stop();
        if (onCancelListener != null) {
            onMain(onCancelListener::onCancel);
        }
    }

    private void stop() {
        stopped = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void run() {
        if (onStartOrResumeListener != null) {
            onMain(onStartOrResumeListener::onStartOrResume);
        }
        File file = new File(dirPath, fileName);
        try {
            call = PRDownloader.CLIENT.newCall(new Request.Builder().url(url).build());
            if (stopped) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    fail("HTTP " + response.code() + " " + response.message());
                    return;
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (onProgressListener != null) {
                            Progress progress = new Progress(current, total);
                            onMain(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
            }
            PRDownloader.REQUESTS.remove(downloadId);
            onMain(() -> {
                if (!stopped) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                file.delete();
            } else if (!stopped) {
                fail(e.toString());
            }
        }
    }

    private void fail(String message) {
        PRDownloader.REQUESTS.remove(downloadId);
        onMain(() -> onDownloadListener.onError(new Error(message)));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
