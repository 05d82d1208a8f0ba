// Stand-in for the maker's panels library (com.sellevex.premium22.panels.insistence): the panel offered
// when the user closes the first one, from the start-th close and then every repeat closes.
package com.sellevex.premium22.panels.insistence

import android.os.Bundle

data class InsistenceClose(val panel: String, val start: Int, val repeat: Int, val extraData: Bundle? = null)
