/*
 * Activity result contract that opens the all-files-access settings screen and, on return, reports
 * whether that access is now held.
 */
package com.zallario.pdf.manager.editor.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

class AndroidRStoragePermissionRequest : ActivityResultContract<Boolean, Boolean>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        val uri = Uri.fromParts("package", context.packageName, null)
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)

        // Passing false falls back to the general all-files settings list with no package URI, for
        // callers whose first launch found no handler.
        if (!input) {
            intent.data = null
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        }
        return intent
    }

    /**
     * The result code and intent are ignored, and the answer is read from the system on each
     * return.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return PermissionsManager.isSpecialStorageGranted()
    }
}
