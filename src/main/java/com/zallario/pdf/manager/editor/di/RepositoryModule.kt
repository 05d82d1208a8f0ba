/*
 * Supplies app-wide singletons: the settings object, one shared Gson, and the Firebase-backed
 * config repository. The repository is also published under the PremiumPanelExtraConfig type.
 */
package com.zallario.pdf.manager.editor.di

import android.content.Context
import com.google.gson.Gson
import com.zallario.pdf.manager.editor.data.AppSettings
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
    @Provides
    @Singleton
    fun providesAppSettings(context: Context): AppSettings {
        return AppSettings(context)
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun providesConfigRepository(context: Context, gson: Gson, appSettings: AppSettings): ConfigRepositoryFirebase {
        return ConfigRepositoryFirebase(context, gson, appSettings.remoteConfig)
    }

    @Provides
    @Singleton
    fun providesPremiumPanelExtraConfig(configRepository: ConfigRepositoryFirebase): PremiumPanelExtraConfig {
        return configRepository
    }
}
