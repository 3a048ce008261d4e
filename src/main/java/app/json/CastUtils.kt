/*
 * Lets a JsonValue be converted to a reified type by handing T's Java class to convert.
 */
package app.json

private inline fun <reified T> JsonValue.castTo() = this.convert(T::class.java)
