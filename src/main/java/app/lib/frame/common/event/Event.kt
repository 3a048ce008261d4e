package app.lib.frame.common.event

/**
 * The one EventBus event of the app: a code and optional data. Posters and subscribers must use
 * this class, since EventBus delivers by class.
 */
class Event<T> @JvmOverloads constructor(val code: Int, val data: T? = null)
