package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.event.ActivityLookup
import lib.event.bus.EventDispatcher

object EventPostRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Posts the same event code as EventPostClickListener.
        EventDispatcher.getDefault().post(ActivityLookup<Any>(17022))
    }
}
