// Stand-in for the maker's billing library (com.sellevex.premium.visual): the feature list a premium
// panel shows.
package com.sellevex.premium.visual

class PremiumDetails(val details: List<PremiumDetailBinding>)
