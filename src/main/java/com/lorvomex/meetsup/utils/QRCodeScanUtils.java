/*
 * Opens QrCodeScanActivity for a result from an activity or a fragment. The caller's request code
 * comes back with the SCAN_RESULT extra. createQRCode renders data as a QR bitmap of size 600 with
 * no logo.
 */
package com.lorvomex.meetsup.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.king.zxing.util.CodeUtils;
import com.lorvomex.meetsup.ui.QrCodeScanActivity;

public class QRCodeScanUtils {
    public static void scan(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, QrCodeScanActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void scan(Fragment fragment, int requestCode) {
        // Starting through the fragment delivers the result to the fragment's own
        // onActivityResult.
        Intent intent = new Intent(fragment.getContext(), QrCodeScanActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Bitmap createQRCode(String data) {
        return CodeUtils.createQRCode(data, 600, null);
    }

}
