/*
 * Builds the non-cancelable dialogs shown around the storage permission, and the intent that opens
 * this app's details page in system settings. Both public dialog builders share one private
 * builder with the app name, launcher icon and a close button. They differ only in the positive
 * label and the message. The caller decides what the positive button does through the callback.
 */
package com.zallario.pdf.manager.editor.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zallario.pdf.manager.editor.R
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.dialogs.DialogStyle

object PermissionInformation {

    private fun createDialog(context: Context, onOkClick: () -> Unit, okRes: Int, message: Int): CustomDialog {
        return CustomDialog.Builder(DialogStyle.ZALLARIO)
            .title(R.string.application_name)
            .titleIconRes(R.mipmap.icon_launcher)
            .message(message)
            .positive(okRes)
            .negative(R.string.close)
            .cancelable(false)
            .build(context)
            .apply {
                // Only the positive button runs the callback, and the negative button and any
                // other type are ignored here.
                setButtonListener { buttonType ->
                    if (buttonType == CustomDialog.CustomDialogButton.POSITIVE) {
                        onOkClick()
                    }
                }
            }
    }

    fun createDeniedDialog(context: Context, onOkClick: () -> Unit): CustomDialog {
        return createDialog(context, onOkClick, R.string.go_to_app_setting, R.string.deny_permission_advice)
    }

    fun createRationaleDialog(context: Context, onOkClick: () -> Unit): CustomDialog {
        return createDialog(context, onOkClick, R.string.ok, R.string.manage_storage_permission_justification)
    }

    /**
     * The package URI scopes the details screen to this app instead of the general app list.
     */
    fun createSettingsIntent(context: Context): Intent {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        return intent
    }
}
