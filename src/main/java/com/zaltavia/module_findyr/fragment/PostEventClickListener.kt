/*
 * Posts an Event with code 17022 to the default EventBus on each click.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import app.lib.frame.common.event.Event
import org.greenrobot.eventbus.EventBus

object PostEventClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(Event<Any>(17022))
    }
}
