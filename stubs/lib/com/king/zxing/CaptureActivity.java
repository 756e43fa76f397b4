// Stand-in for ZXingLite 1.x (not served by any registry): only the members this app calls.
package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A scan screen: shows getLayoutId() and looks up its preview and viewfinder views. The camera is
 * a device and is not opened here; a decoded text is handed in through {@link #onResult(String)},
 * as the camera decoder would. Unless {@link #onResultCallback(String)} handles it, the text goes
 * back to the caller as extra "SCAN_RESULT" with RESULT_OK and the screen finishes.
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String KEY_RESULT = "SCAN_RESULT";

    private View surfaceView;
    private ViewfinderView viewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        surfaceView = findViewById(getSurfaceViewId());
        viewfinderView = findViewById(getViewfinderViewId());
    }

    /** The content layout; subclasses return theirs. */
    public int getLayoutId() {
        return 0;
    }

    public int getSurfaceViewId() {
        return View.NO_ID;
    }

    public int getViewfinderViewId() {
        return View.NO_ID;
    }

    /** Return true when the result is handled here; false sends it back and finishes. */
    public boolean onResultCallback(String result) {
        return false;
    }

    /** A decoded scan, as the camera decoder delivers it. */
    public void onResult(String result) {
        if (!onResultCallback(result)) {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
