/*
 * Gates two file actions, loading files and opening a file selector, behind storage permission for
 * subclasses that implement both. Each protected entry point passes its action and a matching pair
 * of result launchers to checkAndDo. checkAndDo takes the special-storage path when
 * PermissionsManager reports it and the older runtime-permission path otherwise. Granted access
 * runs the action at once. Missing access shows a rationale dialog or launches a request, and the
 * launcher's callback later runs that same action or shows a dialog leading to the app settings.
 * Launchers are registered in property initializers so they exist before the fragment is created,
 * as the Activity Result API requires.
 */
package com.zallario.pdf.manager.editor.home.android

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zallario.pdf.manager.editor.home.vp.HomeContract
import com.zallario.pdf.manager.editor.permissions.AndroidRStoragePermissionRequest
import com.zallario.pdf.manager.editor.permissions.PermissionInformation
import com.zallario.pdf.manager.editor.permissions.PermissionsManager

import javax.inject.Inject

/**
 * Provide a mobile implementation of a Fragment used as a home screen.
 *
 * It provides routines to handle permission result.
 */
abstract class HomeFragmentKt : Fragment(),
    HomeContract.View {

    /**
     * Only read when special storage is reported but not granted, so it must be injected before
     * either check method can reach that branch, otherwise lateinit access throws.
     */
    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Result of the older permission request started by checkAndOpenFileSelector: true continues
     * with openFileSelector, false shows the settings dialog.
     */
    private val requestStorageOld =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                openFileSelector()
            } else {
                showPermissionAdvice()
            }
        }

    /**
     * Same as requestStorageOld but resumes loadFiles, so each result goes back to the action that
     * asked for it.
     */
    private val requestStorageOldForLoad =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                loadFiles()
            } else {
                showPermissionAdvice()
            }
        }

    /**
     * Special-storage launchers, split by action the same way as the older pair.
     */
    private val requestStorage =
        registerForActivityResult(AndroidRStoragePermissionRequest()) {
            if (it) {
                openFileSelector()
            } else {
                showPermissionAdvice()
            }
        }

    private val requestStorageForLoad =
        registerForActivityResult(AndroidRStoragePermissionRequest()) {
            if (it) {
                loadFiles()
            } else {
                showPermissionAdvice()
            }
        }

    private fun checkAndDo(
        onOk: () -> Unit,
        launcherForSpecialStorage: ActivityResultLauncher<Boolean>,
        launcherForOlderStorage: ActivityResultLauncher<String>
    ) {
        // When special storage is not granted, the rationale dialog always comes first, and only
        // its OK button starts checkManageFiles.
        if (PermissionsManager.isSpecialStorage()) {
            if (PermissionsManager.isSpecialStorageGranted()) {
                onOk()
            } else {
                showRationaleStoragePermission {
                    permissionsManager.checkManageFiles(launcherForSpecialStorage)
                }
            }

        } else {
            checkOldStoragePermission(
                onOk = onOk,
                requestStorage = launcherForOlderStorage
            )
        }
    }

    private fun checkOldStoragePermission(
        onOk: () -> Unit,
        requestStorage: ActivityResultLauncher<String>
    ) {
        if (ContextCompat.checkSelfPermission(
                requireContext(), PERMISSION_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            onOk()
        } else {
            // True after an earlier denial, so the user is told why before the system prompt;
            // otherwise the request launches directly.
            if (shouldShowRequestPermissionRationale(
                    PERMISSION_STORAGE
                )
            ) {
                showRationaleStoragePermission {
                    requestStorage.launch(PERMISSION_STORAGE)
                }
            } else {
                requestStorage.launch(PERMISSION_STORAGE)
            }
        }
    }

    /**
     * The intent is built before the dialog so the OK callback only has to start it;
     * requireContext throws if the fragment is detached.
     */
    private fun showPermissionAdvice() {
        val context = requireContext()
        val intent = PermissionInformation.createSettingsIntent(context)
        PermissionInformation.createDeniedDialog(context) {
            startActivity(intent)
        }.show(childFragmentManager)
    }


    private fun showRationaleStoragePermission(
        onOkClick: () -> Unit
    ) {
        val context = requireContext()
        PermissionInformation.createRationaleDialog(context, onOkClick)
            .show(childFragmentManager)
    }

    protected abstract fun loadFiles()

    protected abstract fun openFileSelector()

    protected fun checkAndLoadFiles() {
        checkAndDo(
            onOk = ::loadFiles,
            launcherForSpecialStorage = requestStorageForLoad,
            launcherForOlderStorage = requestStorageOldForLoad
        )
    }

    protected fun checkAndOpenFileSelector() {
        checkAndDo(
            onOk = ::openFileSelector,
            launcherForSpecialStorage = requestStorage,
            launcherForOlderStorage = requestStorageOld
        )
    }


    companion object {
        /**
         * Only the older permission path uses this.
         */
        private const val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

}
