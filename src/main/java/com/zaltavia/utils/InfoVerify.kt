/*
 * Validates an 18-character ID number in three steps: format, a strict birth-date parse, then the
 * weighted check digit.
 */
package com.zaltavia.utils

/**
 * Checks a mainland ID card number: 18 characters, a valid birth date and check digit.
 */
object InfoVerify {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECKS = "10X98765432"

    @JvmStatic
    fun isIDCard(id: String?): Boolean {
        val s = id?.trim() ?: return false
        if (!Regex("\\d{17}[0-9Xx]").matches(s)) return false
        // Characters 6 to 13 hold yyyyMMdd; non-lenient parsing rejects dates such as month 13.
        val birth = s.substring(6, 14)
        try {
            val f = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US)
            f.isLenient = false
            f.parse(birth)
        } catch (e: Exception) {
            return false
        }
        // Each of the first 17 digits times its weight; the sum mod 11 indexes CHECKS, so
        // remainder 2 expects 'X'.
        val sum = (0 until 17).sumOf { (s[it] - '0') * WEIGHTS[it] }
        return CHECKS[sum % 11] == Character.toUpperCase(s[17])
    }
}
