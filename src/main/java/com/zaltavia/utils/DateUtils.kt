/*
 * Fields of the current date, read from a new Calendar in the default time zone per call.
 */
package com.zaltavia.utils

import java.util.Calendar

/**
 * Parts of today's date.
 */
object DateUtils {

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Calendar.MONTH is 0-based; +1 makes January 1.
     */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    @JvmStatic
    fun getCurrentDayOfMonth(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
