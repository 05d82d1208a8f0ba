// Stand-in for the maker's billing library (com.sellevex.premium.visual): the words used to spell out a
// plan's period and trial ("3 days", "a month", ...).
package com.sellevex.premium.visual

interface DetailedConstants {
    val freeTrial: String
    val day: String
    val days: String
    val aDay: String
    val week: String
    val weeks: String
    val aWeek: String
    val month: String
    val months: String
    val aMonth: String
    val year: String
    val years: String
    val aYear: String
}
