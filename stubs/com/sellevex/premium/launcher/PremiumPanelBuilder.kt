// Stand-in for the maker's billing library (com.sellevex.premium.launcher): a panel request bound to the
// fragment, activity or context that opens it. PremiumHelper.openPremiumActivity(builder) launches it.
package com.sellevex.premium.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class PremiumPanelBuilder {

    private val context: Context?
    private val fragment: Fragment?

    /**
     * Null opens the panel with startActivity; a code opens it with startActivityForResult, so the
     * result comes back to the fragment or activity the builder was made with.
     */
    var requestCode: Int? = null

    constructor(context: Context?) {
        this.context = context
        this.fragment = null
    }

    constructor(fragment: Fragment?) {
        this.context = null
        this.fragment = fragment
    }

    constructor(appCompatActivity: AppCompatActivity?) : this(appCompatActivity as Context?)

    protected abstract fun prepareIntent(context: Context): Intent

    fun launch() {
        val code = requestCode
        if (fragment != null) {
            val intent = prepareIntent(fragment.requireContext())
            if (code != null) fragment.startActivityForResult(intent, code) else fragment.startActivity(intent)
        } else if (context != null) {
            val intent = prepareIntent(context)
            if (context is Activity) {
                if (code != null) context.startActivityForResult(intent, code) else context.startActivity(intent)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
