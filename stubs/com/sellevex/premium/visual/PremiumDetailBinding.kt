// Stand-in for the maker's billing library (com.sellevex.premium.visual): one feature line of a premium
// panel, a text and its icon.
package com.sellevex.premium.visual

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PremiumDetailBinding(@param:StringRes val text: Int, @param:DrawableRes val icon: Int)
