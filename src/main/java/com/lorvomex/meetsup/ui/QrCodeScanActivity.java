/*
 * Full-screen QR scanning screen built on the zxing CaptureActivity base, which gets its layout,
 * camera surface and viewfinder from the three id getters. The back button finishes without
 * setting a result. The album button opens the image picker for one image. When the picker returns
 * OK, the first image's compressed file is decoded and its text is handed back to the caller under
 * the SCAN_RESULT extra before the activity finishes.
 */
package com.lorvomex.meetsup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.utils.ImageSelectUtils;

import java.util.ArrayList;
import java.util.List;

public class QrCodeScanActivity extends CaptureActivity {
    private static final int SELECT_IMAGE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window features must be requested before super.onCreate inflates the layout, and
        // findViewById below works only after that inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());

        List<LocalMedia> mSelectList = new ArrayList<>();

        // The list starts empty and goes in as previously selected data; request code 11 brings
        // the picker's answer back to onActivityResult below.
        findViewById(R.id.btnAlbum).setOnClickListener(view -> ImageSelectUtils.selectImage(QrCodeScanActivity.this, 1, false, mSelectList, SELECT_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any OK result is read as a picker list; super still runs
        // afterwards for every result.
        if (resultCode == RESULT_OK) {
            // image result list of selected images
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            //Image selection callback
            Log.e("TAG", result.get(0).getCompressPath());
            // Only the first entry is used because the picker was opened with a maximum of one
            // image.
            String codeString = CodeUtils.parseCode(result.get(0).getCompressPath());
            // A failed decode and empty text both become "", so callers always get the SCAN_RESULT
            // extra.
            if (codeString == null || TextUtils.isEmpty(codeString)) {
                codeString = "";
            }
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", codeString);
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public int getSurfaceViewId() {
        return R.id.surfaceView;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }
}
