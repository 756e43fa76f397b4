/*
 * Makes initFragments wait until camera, storage read and write, and phone-call permissions are
 * all held. If every permission is already granted, initFragments runs at once; otherwise all four
 * are requested with code 0. The activity forwards its permission results here, and initFragments
 * then runs only when every grant result for code 0 is a grant; any other code or a denial does
 * nothing.
 */
package com.lorvomex.meetsup;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TabHomeActivityPermissionsDispatcher {
    private static final int REQUEST_INITFRAGMENTS = 0;

    private static final String[] PERMISSION_INITFRAGMENTS = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};

    private TabHomeActivityPermissionsDispatcher() {
    }

    static void initFragmentsWithPermissionCheck(TabHomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITFRAGMENTS)) {
            target.initFragments();
        } else {
                ActivityCompat.requestPermissions(target, PERMISSION_INITFRAGMENTS, REQUEST_INITFRAGMENTS);
        }
    }

    static void onRequestPermissionsResult(TabHomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITFRAGMENTS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initFragments();
                }
                break;
            default:
                break;
        }
    }
}
