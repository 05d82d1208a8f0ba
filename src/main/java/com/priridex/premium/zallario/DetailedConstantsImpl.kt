/*
 * Supplies the same thirteen DetailedConstants labels as the priridex variant, but reads them from
 * the zallario string keys. Which implementation is constructed decides which label set the caller
 * receives.
 */
package com.priridex.premium.zallario

import android.content.Context
import com.sellevex.premium.visual.DetailedConstants
import com.zenvafen.premium.zallario.R

/**
 * Labels come from the zallario resource set and keys, and each one is fixed at construction using
 * the context's locale at that moment.
 */
class DetailedConstantsImpl(context: Context): DetailedConstants {
    /**
     * Declared without initializers, so init must assign every one, and a missing assignment fails
     * compilation.
     */
    override val freeTrial: String
    override val day: String
    override val days: String
    override val aDay: String
    override val week: String
    override val weeks: String
    override val aWeek: String
    override val month: String
    override val months: String
    override val aMonth: String
    override val year: String
    override val years: String
    override val aYear: String

    /**
     * R is imported from com.zenvafen.premium.zallario, so every lib_premium_zallario key used
     * here must be declared in that resource set for this file to compile. The priridex keys
     * belong to the other R.
     */
    init {
        freeTrial = context.getString(R.string.lib_premium_zallario_free_trial)

        day = context.getString(R.string.lib_premium_zallario_day)
        days = context.getString(R.string.lib_premium_zallario_days)
        aDay = context.getString(R.string.lib_premium_zallario_a_day)

        week = context.getString(R.string.lib_premium_zallario_week)
        weeks = context.getString(R.string.lib_premium_zallario_weeks)
        aWeek = context.getString(R.string.lib_premium_zallario_a_week)

        month = context.getString(R.string.lib_premium_zallario_month)
        months = context.getString(R.string.lib_premium_zallario_months)
        aMonth = context.getString(R.string.lib_premium_zallario_a_month)

        year = context.getString(R.string.lib_premium_zallario_year)
        years = context.getString(R.string.lib_premium_zallario_years)
        aYear = context.getString(R.string.lib_premium_zallario_a_year)
    }
}
