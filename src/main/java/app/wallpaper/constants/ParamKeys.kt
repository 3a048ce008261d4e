/*
 * Holds the key "param" as a constant private to this object.
 */
package app.wallpaper.constants

object ParamKeys {
    private const val PARAM_KEY: String = "param"
}
