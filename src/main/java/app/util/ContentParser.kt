/*
 * Replaceable stringifier and parser hooks back these helpers; until parser is reassigned, every
 * parse returns null.
 */
package app.util

var stringifier: (Any?) -> String = {
    it.toString()
}

var parser: (String?, Class<out Any?>) -> Any? = { _, _ ->
    null
}

inline fun <reified T> parse(content: String?): T? {
    return parseAs(content, T::class.java)
}

fun <T> parseAs(content: String?, clazz: Class<T>): T? {
    return parser(content, clazz) as? T
}

fun stringifySafely(any: Any?): String {
    return try {
        stringifier(any)
    } catch (e: Throwable) {
        // Any throw from the hook falls back to plain toString.
        any.toString()
    }
}
