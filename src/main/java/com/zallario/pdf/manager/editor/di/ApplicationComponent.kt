/*
 * Declares the app's singleton Dagger graph, built from seven modules for ads, application,
 * loading, premium, repository and view-model-factory bindings. Each inject overload fills the
 * @Inject members of one activity or fragment type. A new screen therefore needs its own overload
 * here before it can be injected. Any binding scoped @Singleton in those modules is created once
 * per component instance and shared by every target.
 */
package com.zallario.pdf.manager.editor.di

import com.zallario.pdf.manager.editor.LoadingActivity
import com.zallario.pdf.manager.editor.ads.di.AdsModule
import com.zallario.pdf.manager.editor.home.android.HomeActivity
import com.zallario.pdf.manager.editor.home.android.HomeFragment
import com.zallario.pdf.manager.editor.merger.MergerFragment
import com.zallario.pdf.manager.editor.premium.di.PremiumModule
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule
import com.zallario.pdf.manager.editor.settings.android.SettingsActivity
import com.zallario.pdf.manager.editor.settings.android.SettingsFragment
import com.zallario.pdf.manager.editor.splitter.SplitterFragment
import com.zallario.pdf.manager.editor.watermark.WatermarkFragment
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AdsModule::class,
    ApplicationModule::class,
    LoadingModule::class,
    PremiumModule::class,
    PremiumOldModule::class,
    RepositoryModule::class,
    ViewModelFactoryModule::class,
])
interface ApplicationComponent {

    fun inject(target: LoadingActivity)

    fun inject(target: HomeActivity)

    fun inject(target: HomeFragment)

    fun inject(target: MergerFragment)

    fun inject(target: SettingsActivity)

    fun inject(target: SettingsFragment)

    fun inject(target: SplitterFragment)

    fun inject(target: WatermarkFragment)

    /**
     * Exposes the graph's PremiumZallarioDI to code that cannot use field injection.
     */
    fun getPremiumZallarioDI(): PremiumZallarioDI
}
