package com.zaltavia.utils

/**
 * The app builds some words from keyed fragments. The key table is not part of this project and
 * nothing is decoded here: replaceText gives the key back unchanged, never a hidden word.
 */
object ReplaceLetterUtils {

    @JvmStatic
    fun replaceText(key: String): String = key
}
