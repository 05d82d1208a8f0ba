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
        /**
         * The library's panels read these back in loadArguments; the app's panel uses none of
         * them, so nothing is written.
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
        }
    }

    lateinit var viewModel: VM

    abstract fun getClassVM(): Class<VM>

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    abstract fun inyect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inyect()
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(getClassVM())
    }

    /**
     * Nothing to read: see prepareIntent.
     */
    protected fun loadArguments() {
    }
}
