// Stand-in for the maker's billing library (com.sellevex.premium.visual): the library's default period
// words, plain English.
package com.sellevex.premium.visual

class DetailedConstantsImpl : DetailedConstants {
    override val freeTrial = "Free trial"
    override val day = "day"
    override val days = "days"
    override val aDay = "a day"
    override val week = "week"
    override val weeks = "weeks"
    override val aWeek = "a week"
    override val month = "month"
    override val months = "months"
    override val aMonth = "a month"
    override val year = "year"
    override val years = "years"
    override val aYear = "a year"
}
