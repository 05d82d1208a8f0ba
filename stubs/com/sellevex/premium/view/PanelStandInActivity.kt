// Stand-in for the maker's billing library (com.sellevex.premium.view): the screen opened for every
// library panel (other plans, limited offer, panels by id). It names the panel and the reason it was
// opened for and can only be closed; it sells nothing.
package com.sellevex.premium.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PremiumPanelBuilder
import com.sellevex.premium.model.PremiumPanelReason

class PanelStandInActivity : AppCompatActivity() {

    companion object {
        const val K_PANEL = "panel"
        private const val K_REASON = "premium_panel_reason"

        fun createIntent(context: Context, panel: String, reason: String?): Intent =
            Intent(context, PanelStandInActivity::class.java)
                .putExtra(K_PANEL, panel)
                .putExtra(K_REASON, reason)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(this).apply {
            text = intent.getStringExtra(K_PANEL)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        })
        layout.addView(TextView(this).apply {
            text = intent.getStringExtra(K_REASON)
        })
        layout.addView(Button(this).apply {
            text = "Close"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }

    /**
     * The request a panel launcher builds; PremiumHelper.openPremiumActivity opens it.
     */
    class Builder(
        fragment: Fragment,
        private val panel: String,
        private val premiumPanelReason: PremiumPanelReason?
    ) : PremiumPanelBuilder(fragment) {

        override fun prepareIntent(context: Context): Intent =
            createIntent(context, panel, requireNotNull(premiumPanelReason) { "No reason set for the $panel panel" }.name)
    }
}
