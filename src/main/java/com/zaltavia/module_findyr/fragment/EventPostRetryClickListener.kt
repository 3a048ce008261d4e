/*
 * Posts the same 17022-coded event to the default EventBus as the other event listener does, but
 * accepts a null clicked view.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import app.lib.frame.common.event.Event as ActivityLookup
import org.greenrobot.eventbus.EventBus

object EventPostRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(ActivityLookup<Any>(17022))
    }
}
