// Stand-in for the maker's panels library (com.sellevex.premium22.panels.insistence): the fragment that
// wraps a panel with its cancel/close follow-ups. Here it only names the wrapped panel; it sells nothing.
package com.sellevex.premium22.panels.insistence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class InsistencePremiumPanelFragment : Fragment() {

    companion object {
        private const val K_PANEL = "panel"

        fun newInstance(config: InsistenceFragmentConfig): InsistencePremiumPanelFragment =
            InsistencePremiumPanelFragment().apply {
                arguments = bundleOf(K_PANEL to config.panelParameters.panelId)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = requireArguments().getString(K_PANEL) }
}
