/*
 * Makes init wait for the WRITE_EXTERNAL_STORAGE permission. If the permission is already held,
 * init runs at once; otherwise it is requested with code 0.
 * LoadingActivity.onRequestPermissionsResult forwards the answer here, which leads to init on a
 * grant or to onPermissionDenied on refusal.
 */
package com.zallario.pdf.manager.editor;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LoadingActivityPermissionsDispatcher {
  private static final int REQUEST_INIT = 0;

  private static final String[] PERMISSION_INIT = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private LoadingActivityPermissionsDispatcher() {
  }

  static void initWithPermissionCheck(LoadingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INIT)) {
      target.init();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INIT, REQUEST_INIT);
    }
  }

  static void onRequestPermissionsResult(LoadingActivity target, int requestCode,
      int[] grantResults) {
    // Other request codes are left to the activity.
    switch (requestCode) {
      case REQUEST_INIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.init();
        } else {
          target.onPermissionDenied();
        }
        break;
      default:
        break;
    }
  }
}
