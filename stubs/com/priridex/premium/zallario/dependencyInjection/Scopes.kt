// Stand-in for the maker's panels library (com.priridex.premium.zallario.dependencyInjection): the
// Dagger scope of the library's panel graph.
package com.priridex.premium.zallario.dependencyInjection

import javax.inject.Scope

class Scopes {

    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PremiumZallario
}
