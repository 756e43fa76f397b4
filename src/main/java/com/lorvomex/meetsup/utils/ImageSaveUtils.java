package com.lorvomex.meetsup.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The last saved photo file is kept in a static field shared across the whole process.
 */
public class ImageSaveUtils {

    private static File mPhotoFile;

    public static void setPhotoFile(File photoFile){
        mPhotoFile = photoFile;
    }

    public static File getPhotoFile(){
        return mPhotoFile;
    }

    /**
     * Save image to get the local path
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, String shareID) {
        // First save the picture
        File outputFile = getOutputMediaFile(context, shareID);
        // Without a folder, or on a write error (only logged), nothing below runs, so nothing is
        // reported or kept as saved.
        if (outputFile == null) {
            return;
        }
        try {
            FileOutputStream destination = new FileOutputStream(outputFile);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, destination);
            destination.flush();//Clear the buffer and force any buffered output bytes to be written out
            destination.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //A media scan event that notifies the media database to be updated in time after saving
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
        // Show the success prompt
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        // Save the path of the picture to the global
        setPhotoFile(outputFile);
    }

    /**
     * Create a File for saving an image
     */
    public static File getOutputMediaFile(Context context, String shareID) {
        // Returns null if the LLT folder is missing and cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LLT");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a screenshot with the current time stamp
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        String timeStamp = timeFormatter.format(new Date());
        // Finally, generate the image file name from the time stamp and the share id
        return new File(mediaStorageDir.getPath() + File.separator +
                "IMG_" + timeStamp + shareID + ".jpg");
    }
}
