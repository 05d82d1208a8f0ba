/*
 * Creates MaterialDialog instances. The progress variant builds a plain dialog first and then sets
 * the infinite-progress layout as its custom view.
 */
package com.zallario.pdf.manager.editor.util

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.zallario.pdf.manager.editor.R

object DialogsUtil {

    fun createDialog(context: Context): MaterialDialog {
        return MaterialDialog(context)

    }

    fun createProgressDialog(context: Context): MaterialDialog {

        return createDialog(context = context)
            .customView(R.layout.layout_dialog_progress_infinite)
    }

}
