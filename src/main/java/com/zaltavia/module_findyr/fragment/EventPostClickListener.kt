package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.event.ActivityLookup
import lib.event.bus.EventDispatcher

object EventPostClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing happens locally; the result depends on subscribers to this event code.
        EventDispatcher.getDefault().post(ActivityLookup<Any>(17022))
    }
}
