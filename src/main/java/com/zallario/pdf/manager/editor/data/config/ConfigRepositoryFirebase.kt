package com.zallario.pdf.manager.editor.data.config

import android.content.Context
import com.sellevex.firebase.UpdateFirebaseHelper
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.insistence.InsistenceCancel
import com.sellevex.premium22.panels.insistence.InsistenceClose
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zallario.pdf.manager.editor.data.config.app.RemoteConfig
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reads Firebase Remote Config and builds premium panel insistence settings from JSON values.
 * Construction starts the Firebase work, and awaitInit reports its outcome.
 */
class ConfigRepositoryFirebase(
    context: Context,
    private val gson: Gson,
    private val preferences: RemoteConfig,
    private val debug: Boolean = false,
) : PremiumPanelExtraConfig {
    companion object {
        /**
         * Configuració per la insistencia.
         *
         * Si la clau és "premium_panel_insistence_test" buscara un objecte amb el formato:[InsistenceConfig]
         */
        private const val INSISTENCE_CONFIG_PREFIX = "premium_panel_insistence_"
    }

    /**
     * Configuració de insistencia.
     * @param cancelPanel Panell de cancelació.
     * @param closePanel Configuració del panell de tancament.
     * @param reasonsConfig Configuració per a cada raó de la crida.
     */
    private data class InsistenceConfig(
        val cancelPanel: String?,
        val closePanel: InsistenceCloseConfig?,
        val reasonsConfig: Map<String, InsistenceConfig>?
    )

    /**
     * Configuració del panell de tancament.
     * @param panel Panell a mostrar.
     * @param start Inici a partir del qual es mostra el panell.
     * @param repeat Quantitat de pass amb el que es repeteix el panell.
     */
    private data class InsistenceCloseConfig(
        val panel: String,
        val start: Int,
        val repeat: Int
    )

    /**
     * Serveix per a generar un objecte en paquet Gson.
     */
    private inline fun <reified T> fromJson(gson: Gson, json: String): T =
        gson.fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * Token de la instal·lació de Firebase.
     */
    lateinit var id: String

    /**
     * Valor de text de la configuració remota per a [key].
     */
    private fun getStringValue(key: String): String = config.getString(key)

    /**
     * This is declared before the init block so it is already filled when initFirebase passes it
     * as defaults. UpdateFirebaseHelper entries overwrite RemoteConfigDefaults entries on shared
     * keys.
     */
    val configMap = RemoteConfigDefaults.toMap(context).toMutableMap().also { map ->
        map.putAll(UpdateFirebaseHelper.getDefaults(context))
    }

    /**
     * Tasques d'inicialització de la configuració remota.
     */
    lateinit var taskConfig: Task<Void>
    lateinit var taskDefaults: Task<Void>
    lateinit var taskActivated: Task<Boolean>

    /**
     * Inicialitza Firebase i obté el token de la instal·lació.
     */
    init {
        initFirebase()

        FirebaseInstallations.getInstance().getToken(false)
            .addOnSuccessListener {
                // This is set asynchronously and never on failure, so reading id before the token
                // arrives throws.
                id = it.token
            }
    }

    /**
     * Part referent a FirebaseConfig per a poder realitzar les operatives.
     */
    lateinit var config: FirebaseRemoteConfig

    /**
     * Configura FirebaseRemoteConfig i llança les tasques d'inicialització.
     */
    private fun initFirebase() {
        val instance = FirebaseRemoteConfig.getInstance()
        val pendingActivation = preferences.pendingActivation
        val seconds = when {
            // Fetches are throttled to one per hour in normal use. The interval is zero in debug
            // or with a pending activation, so a fresh fetch is never skipped.
            !debug && !pendingActivation -> 3600L
            else -> 0L
        }
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(seconds)
            .build()

        taskConfig = instance.setConfigSettingsAsync(settings)
        taskDefaults = instance.setDefaultsAsync(configMap)
        taskActivated = when {
            // With a pending activation, activation waits for the new values. Otherwise activate
            // applies values from an earlier fetch, and this fetch only takes effect on a later
            // activation.
            pendingActivation -> instance.fetchAndActivate()
            else -> {
                instance.fetch()
                instance.activate()
            }
        }
        config = instance
    }

    // Espera a que se inicialice la configuración en segundo plano.
    suspend fun awaitInit(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                taskConfig.await()
                taskDefaults.await()
                taskActivated.await()
                val successful = taskActivated.isSuccessful
                // The flag is cleared only after a successful activation, so a failed run keeps
                // the zero interval on the next construction.
                if (successful && preferences.pendingActivation) {
                    preferences.pendingActivation = false
                }
                successful
            } catch (e: Exception) {
                Timber.e(e, "Error al inicializar RemoteConfig")
                false
            }
        }
    }

    /**
     * Retorna els plans de subscripció extra configurats.
     */
    fun getExtraSubscriptionPlanes(): List<SubscriptionInfo>? = try {
        val value = getStringValue(RemoteConfigDefaults.EXTRA_SUBSCRIPTIONS_PLANES.key)
        // An empty value or unparsable JSON both give null.
        if (value.isNotEmpty()) fromJson<List<SubscriptionInfo>>(gson, value) else null
    } catch (e: Exception) {
        null
    }

    /**
     * Part de la insistencia i tancament del panell extra premium.
     */
    override fun getInsistencePanelConfig(parameters: PanelCreator.Parameters): InsistenceFragmentConfig {
        var insistenceConfig: InsistenceConfig? = null
        var insistenceCancel: InsistenceCancel? = null
        var insistenceClose: InsistenceClose? = null

        try {
            // The key is the prefix plus the panel id, so panel id "test" reads
            // premium_panel_insistence_test. Only syntax errors are caught, and they leave the
            // config null.
            insistenceConfig = fromJson<InsistenceConfig?>(gson, getStringValue(INSISTENCE_CONFIG_PREFIX + parameters.panelId))
        } catch (error: JsonSyntaxException) {
            Timber.e(error, "Error al parsar la configuración de insistencia para ${parameters.panelId}")
        }
        val reasonsConfig = insistenceConfig?.reasonsConfig
        if (insistenceConfig != null && reasonsConfig != null && reasonsConfig.containsKey(parameters.reason)) {
            // A matching reason entry replaces the whole config rather than merging with it. A
            // null entry turns insistence off.
            insistenceConfig = reasonsConfig[parameters.reason]
        }
        val cancelPanel = insistenceConfig?.cancelPanel
        if (insistenceConfig != null && cancelPanel != null) {
            insistenceCancel = InsistenceCancel(cancelPanel)
        }
        val closePanel = insistenceConfig?.closePanel
        if (insistenceConfig != null && closePanel != null) {
            insistenceClose = InsistenceClose(
                panel = closePanel.panel,
                start = closePanel.start,
                repeat = closePanel.repeat
            )
        }
        // A missing cancelPanel or closePanel leaves that part null.
        return InsistenceFragmentConfig(parameters, insistenceCancel, insistenceClose)
    }
}
