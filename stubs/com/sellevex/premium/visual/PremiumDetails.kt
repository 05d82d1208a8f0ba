// Stand-in for the maker's billing library (com.sellevex.premium.visual): the feature list a premium
// panel shows. The stand-in panel screen shows none, so it is not kept.
package com.sellevex.premium.visual

class PremiumDetails(details: List<PremiumDetailBinding>)
