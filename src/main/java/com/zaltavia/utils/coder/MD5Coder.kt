package com.zaltavia.utils.coder

import java.security.MessageDigest

/**
 * MD5 of a UTF-8 string as 32 lower-case hex digits.
 */
object MD5Coder {

    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
