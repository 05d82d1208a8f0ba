// Stand-in for the maker's billing library (com.sellevex.premium.visual): one feature line of a premium
// panel, a text and its icon (not kept: see PremiumDetails).
package com.sellevex.premium.visual

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PremiumDetailBinding(@StringRes text: Int, @DrawableRes icon: Int)
