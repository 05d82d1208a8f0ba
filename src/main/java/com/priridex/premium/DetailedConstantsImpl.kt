/*
 * Reads a free-trial label plus singular, plural and a-prefixed labels for day, week, month and
 * year from the priridex string resources, and exposes them through DetailedConstants. Every value
 * is fetched once during construction, so later locale changes are not reflected.
 */
package com.priridex.premium

import android.content.Context
import com.sellevex.premium.visual.DetailedConstants
import com.zenvafen.premium.R

/**
 * context is a plain constructor parameter, not a property, so no reference to it is kept once
 * init finishes.
 */
class DetailedConstantsImpl(context: Context): DetailedConstants {
    /**
     * These vals have no initializer, so the compiler requires init to assign each one exactly
     * once.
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

    init {
        freeTrial = context.getString(R.string.lib_premium_priridex_free_trial)

        day = context.getString(R.string.lib_premium_priridex_day)
        days = context.getString(R.string.lib_premium_priridex_days)
        aDay = context.getString(R.string.lib_premium_priridex_a_day)

        week = context.getString(R.string.lib_premium_priridex_week)
        weeks = context.getString(R.string.lib_premium_priridex_weeks)
        aWeek = context.getString(R.string.lib_premium_priridex_a_week)

        month = context.getString(R.string.lib_premium_priridex_month)
        months = context.getString(R.string.lib_premium_priridex_months)
        aMonth = context.getString(R.string.lib_premium_priridex_a_month)

        year = context.getString(R.string.lib_premium_priridex_year)
        years = context.getString(R.string.lib_premium_priridex_years)
        aYear = context.getString(R.string.lib_premium_priridex_a_year)
    }
}
