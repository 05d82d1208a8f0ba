// Stand-in for the maker's panels library (com.sellevex.premium22.panels.insistence): the panel offered
// when the user cancels the first one.
package com.sellevex.premium22.panels.insistence

import android.os.Bundle

data class InsistenceCancel(val panel: String, val extraData: Bundle? = null)
