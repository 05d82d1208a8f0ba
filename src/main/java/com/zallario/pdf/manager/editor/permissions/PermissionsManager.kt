/*
 * Checks storage permission state against a context and launches the all-files access request
 * through a launcher built on AndroidRStoragePermissionRequest.
 */
package com.zallario.pdf.manager.editor.permissions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionsManager constructor(private val context: Context) {

    companion object {
        fun isSpecialStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        fun isSpecialStorageGranted() =
            Environment.isExternalStorageManager()
    }

    /**
     * Launching with true asks for the app-specific page. If no activity resolves it, the retry
     * with false opens the general list.
     */
    fun checkManageFiles(launcher: ActivityResultLauncher<Boolean>) {
        try {
            launcher.launch(true)
        } catch (e: ActivityNotFoundException) {
            launcher.launch(false)
        }
    }

    fun getGrantedWriteExternalPermission(): Boolean {
        val grantedRegular = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        // isSpecialStorage checks only the SDK level, so on R and later this returns true even
        // without the runtime permission.
        return grantedRegular || isSpecialStorage()
    }
}
