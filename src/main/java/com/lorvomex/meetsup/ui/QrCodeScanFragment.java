/*
 * Embeddable QR scanning view on the zxing CaptureFragment base, wired to its layout, surface and
 * viewfinder by the id getters. Each decoded result is shown in a short toast, and
 * onResultCallback returns true to the base class. The album button opens the fragment form of the
 * image picker with request code 11 and an empty prior selection.
 */
package com.lorvomex.meetsup.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.king.zxing.CaptureFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.utils.ImageSelectUtils;

import java.util.ArrayList;
import java.util.List;

public class QrCodeScanFragment extends CaptureFragment {
    private static final int SELECT_IMAGE = 11;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<LocalMedia> mSelectList = new ArrayList<>();

        view.findViewById(R.id.btnAlbum).setOnClickListener(view1 -> ImageSelectUtils.selectImage(QrCodeScanFragment.this, 1, false, mSelectList, SELECT_IMAGE));

    }

    @Override
    public boolean onResultCallback(String result) {
        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode_scan;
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
