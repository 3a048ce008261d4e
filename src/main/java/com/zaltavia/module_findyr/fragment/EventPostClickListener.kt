/*
 * On any click, posts an event carrying the code 17022 to the default EventBus, for whichever
 * subscribers are registered to handle it.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import app.lib.frame.common.event.Event as ActivityLookup
import org.greenrobot.eventbus.EventBus

object EventPostClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(ActivityLookup<Any>(17022))
    }
}
