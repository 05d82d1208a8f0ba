// Stand-in for the maker's billing library (com.sellevex.premium.view): base of the full-screen premium
// panels. It asks the subclass to inject itself, then builds the subclass's view model.
package com.sellevex.premium.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellevex.premium.model.PremiumPanelReason
import com.zenvafen.dialogs.DialogStyle

abstract class PremiumPanelActivity<VM : ViewModel> : AppCompatActivity() {

    companion object {
        const val K_DIALOG_STYLE = "dialog_style"
        const val K_DIALOG_THEME = "dialog_theme"
        const val K_APP_ICON = "app_icon"
        const val K_APP_NAME = "app_name"
        const val K_APP_PREFIX = "app_prefix"
        const val K_REASON = "premium_panel_reason"

        /**
         * Writes the extras every panel reads back in loadArguments.
         */
        @JvmStatic
        fun prepareIntent(
            intent: Intent,
            dialogStyle: DialogStyle?,
            dialogTheme: Int,
            appIcon: Int,
            appName: Int,
            appPrefix: String,
            premiumPanelReason: PremiumPanelReason
        ) {
            intent.putExtra(K_DIALOG_STYLE, dialogStyle?.name)
            intent.putExtra(K_DIALOG_THEME, dialogTheme)
            intent.putExtra(K_APP_ICON, appIcon)
            intent.putExtra(K_APP_NAME, appName)
            intent.putExtra(K_APP_PREFIX, appPrefix)
            intent.putExtra(K_REASON, premiumPanelReason.name)
        }
    }

    lateinit var viewModel: VM

    protected var appIcon = 0
    protected var appName = 0
    protected var appPrefix: String? = null
    protected var premiumPanelReason: PremiumPanelReason? = null

    abstract fun getClassVM(): Class<VM>

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    abstract fun inyect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inyect()
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(getClassVM())
    }

    /**
     * Reads the extras written by prepareIntent.
     */
    protected fun loadArguments() {
        appIcon = intent.getIntExtra(K_APP_ICON, 0)
        appName = intent.getIntExtra(K_APP_NAME, 0)
        appPrefix = intent.getStringExtra(K_APP_PREFIX)
        premiumPanelReason = intent.getStringExtra(K_REASON)?.let { PremiumPanelReason.valueOf(it) }
    }
}
