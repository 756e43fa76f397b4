/*
 * Builds a Uri for a file: a content Uri from the named FileProvider authority on Android N and
 * later, where file Uris cannot be shared with other apps, and a plain file Uri on older versions.
 */
package com.lorvomex.meetsup.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    public static Uri getUri(Context context, String authority, File file){
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(context, authority, file);
        } else {
            imgUri = Uri.fromFile(file);
        }
        return imgUri;
    }
}
