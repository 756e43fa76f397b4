// Stand-in for ZXingLite 1.x (not served by any registry): only the members this app calls.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The scan screen as a fragment: inflates getLayoutId() and looks up its preview and viewfinder
 * views. The camera is not opened; a decoded text is handed in through {@link #onResult(String)}.
 * Unless {@link #onResultCallback(String)} handles it, the host activity returns it as extra
 * "SCAN_RESULT" with RESULT_OK and finishes.
 */
public class CaptureFragment extends Fragment {
    private View surfaceView;
    private ViewfinderView viewfinderView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        surfaceView = view.findViewById(getSurfaceViewId());
        viewfinderView = view.findViewById(getViewfinderViewId());
        return view;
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

    /** Return true when the result is handled here; false sends it back and finishes the host. */
    public boolean onResultCallback(String result) {
        return false;
    }

    /** A decoded scan, as the camera decoder delivers it. */
    public void onResult(String result) {
        if (!onResultCallback(result)) {
            Activity activity = getActivity();
            Intent intent = new Intent();
            intent.putExtra(CaptureActivity.KEY_RESULT, result);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
