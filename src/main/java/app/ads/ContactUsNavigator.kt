/*
 * Opens the contact-us screen by its router path, and jump forwards to navigateToContactUs.
 */
package app.ads

import core.frame.base.common.util.IntentUtils

/**
 * 联系我们页面跳转
 */
object ContactUsNavigator {

    fun jump(jump_id: Int) {
        navigateToContactUs()
    }

    fun navigateToContactUs() {
        IntentUtils.navigation("/moduleMine/ContactUsSkinActivity1")
    }
}
