/*
 * Static helpers that decide whether file storage permission is still needed and open the system
 * screen that grants all-files access. Both request overloads try the app-specific settings page
 * first. If no activity handles it, they retry with the general list. The outcome comes back
 * through the caller's onActivityResult with the given request code.
 */
package com.zallario.pdf.manager.editor.permissions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionHelper {

    private fun getPackageUri(activity: Activity): Uri {
        return Uri.fromParts("package", activity.packageName, null)
    }

    /**
     * True when storage access is missing. On R and later it checks the all-files manager flag,
     * and on M through Q the runtime write permission. Below M it returns false because
     * permissions are granted at install.
     */
    fun needsRequestPermissionFiles(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            !Environment.isExternalStorageManager()
        else {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        }

    }

    fun requestManageStoragePermission(activity: Activity, requestCode: Int) {
        val intent =
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, getPackageUri(activity))
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // Clearing the data drops the package URI, since the general settings action is sent
            // without one.
            intent.data = null
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun requestManageStoragePermission(fragment: Fragment, requestCode: Int) {
        // If the fragment is detached, the URI is null and the intent carries no package data.
        val uri = fragment.activity?.let { getPackageUri(it) }
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            intent.data = null
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
