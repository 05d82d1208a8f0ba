/*
 * Premium panel activity for the limit-reached case, showing feature labels and a countdown timer.
 * Callers configure a Builder, whose prepareIntent writes the shared panel extras through
 * PremiumPanelActivity.prepareIntent and adds its own description, countdown and flags. The
 * activity gets its view-model factory from the application's PremiumZallario component in inyect.
 * In onCreate it binds the layout to the view model and passes the countdown extra to
 * LimitReachedVM.initCountDown.
 */
package com.priridex.premium.zallario.limitReached

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sellevex.premium.launcher.PremiumPanelBuilder
import com.sellevex.premium.model.PremiumPanelReason
import com.sellevex.premium.view.PremiumPanelActivity
import com.sellevex.premium.visual.SizeAwareTextView
import com.priridex.premium.zallario.PanelVMFactory
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI
import com.zenvafen.dialogs.DialogStyle
import com.zenvafen.premium.zallario.R
import com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedPanelBinding
import javax.inject.Inject

class ActivityLimitReached : PremiumPanelActivity<LimitReachedVM>() {

    companion object {
        /**
         * Intent extra key shared by Builder.prepareIntent, which writes it, and initBinding,
         * which reads it. If only one side is renamed, the timer silently starts from 0.
         */
        private const val K_COUNT_DOWN = "count_down"
    }

    private val classVM = LimitReachedVM::class.java

    /**
     * Set only by the component's inject call in inyect, and returned by getViewModelFactory.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var premiumPriridexPanelFactory : PanelVMFactory

    override fun getClassVM(): Class<LimitReachedVM> {
        return classVM
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return premiumPriridexPanelFactory
    }

    /**
     * Fills premiumPriridexPanelFactory from the application's component; an application not
     * implementing PremiumZallarioDI.Provider makes the panel throw IllegalStateException.
     */
    override fun inyect() {
        // Copied to a local val so the is-check below can smart-cast it to the Provider interface,
        // which the Java-backed application property does not allow.
        val application = application
        if(application is PremiumZallarioDI.Provider){
            application.getPremiumZallarioDI().getPremiumZallarioComponent().inject(this)
        }else{
            throw IllegalStateException("La aplicación debe implementar la interfaz PremiumPriridexDI.Provider")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is bound, so argument loading is done by the time initBinding
        // reads viewModel and the intent.
        loadArguments()
        initBinding(DataBindingUtil.setContentView(this, R.layout.lib_premium_zallario_limit_reached_panel))
    }

    fun initBinding(binding : LibPremiumZallarioLimitReachedPanelBinding?){
        // With a null binding the method returns early, so no listeners are attached and the
        // countdown is never started.
        binding?: return
        binding.vm = viewModel
        // Closing goes through onBackPressed, so the close icon behaves the same as the system
        // back action.
        binding.appCompatImageViewClose.setOnClickListener { onBackPressed() }
        // Without LinkMovementMethod, links in the terms and privacy texts would display but not
        // respond to taps.
        binding.textViewTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        // The five feature labels form one Binder group, and the timer digits and separators below
        // form a separate group, so the two sets are bound independently.
        SizeAwareTextView.Binder()
            .add(binding.layoutFeatures.textViewFeature1)
            .add(binding.layoutFeatures.textViewFeature2)
            .add(binding.layoutFeatures.textViewFeature3)
            .add(binding.layoutFeatures.textViewFeature4)
            .add(binding.layoutFeatures.textViewFeature5)
            .bind()

        SizeAwareTextView.Binder()
            .add(binding.layoutTimer.textViewHours)
            .add(binding.layoutTimer.textViewHoursSeparator)
            .add(binding.layoutTimer.textViewMinutes)
            .add(binding.layoutTimer.textViewMinutesSeparator)
            .add(binding.layoutTimer.textViewSeconds)
            .bind()

        // A missing extra yields 0. The Builder always writes mCountDown, which is also 0 unless
        // countDown() was called.
        viewModel.initCountDown(intent.getLongExtra(K_COUNT_DOWN, 0))
    }

    /**
     * Fluent builder: each setter stores one value and returns this for chaining. appPrefix and
     * premiumPanelReason must be set before the intent is built; the other values fall back to 0
     * or null.
     */
    class Builder : PremiumPanelBuilder {

        private var mAppIcon = 0
        private var mAppName = 0
        private var mAppPrefix: String? = null
        private var mDialogStyle: DialogStyle? = null
        private var mDialogTheme = 0
        private var mFlags = 0
        private var mPremiumPanelReason: PremiumPanelReason? = null

        private var mPrimaryDescription : String? = null
        private var mCountDown : Long = 0

        constructor(context: Context?) : super(context)

        constructor(fragment: Fragment?) : super(fragment)

        constructor(appCompatActivity: AppCompatActivity?) : super(appCompatActivity) {
        }

        fun appIcon(appIcon: Int): Builder {
            mAppIcon = appIcon
            return this
        }

        fun appName(appName: Int): Builder {
            mAppName = appName
            return this
        }

        fun appPrefix(appPrefix: String?): Builder {
            mAppPrefix = appPrefix
            return this
        }

        fun countDown(countDown : Long) : Builder {
            mCountDown = countDown
            return this
        }

        fun dialogStyle(dialogStyle: DialogStyle?): Builder {
            mDialogStyle = dialogStyle
            return this
        }

        fun dialogTheme(theme: Int): Builder {
            mDialogTheme = theme
            return this
        }

        fun flags(flags: Int): Builder {
            mFlags = flags
            return this
        }

        fun premiumPanelReason(premiumPanelReason: PremiumPanelReason?): Builder {
            mPremiumPanelReason = premiumPanelReason
            return this
        }

        /**
         * Assembles the launch intent. requireNotNull throws IllegalArgumentException with the
         * given message when the prefix or the reason is still null. For example, calling
         * appPrefix("x") without premiumPanelReason(...) fails on the second check, before any
         * extra is written.
         */
        protected override fun prepareIntent(context: Context): Intent {
            val intent = Intent(context, ActivityLimitReached::class.java)
            val appPrefix = requireNotNull(mAppPrefix) { "Ha olvidado establecer el prefijo de la aplicación antes de crear el panel premium" }
            val premiumPanelReason = requireNotNull(mPremiumPanelReason) { "Ha olvidado establecer la razón por la que se muestra el panel premium" }
            PremiumPanelActivity.prepareIntent(
                intent,
                mDialogStyle,
                mDialogTheme,
                mAppIcon,
                mAppName,
                appPrefix,
                premiumPanelReason
            )
            // This key is a bare literal, not a constant. It stores null when primaryDescription()
            // was never called.
            intent.putExtra("primary_description", mPrimaryDescription)
            intent.putExtra(K_COUNT_DOWN, mCountDown)
            // addFlags ORs mFlags into the intent's existing flags, so with the default 0 nothing
            // changes.
            intent.addFlags(mFlags)
            return intent
        }

        fun primaryDescription(description : String?) : Builder
        {
            mPrimaryDescription = description
            return this
        }
    }
}
