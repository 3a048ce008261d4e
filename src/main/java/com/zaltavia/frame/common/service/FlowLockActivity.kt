/*
 * Shows the flow lock layout over the lock screen with a transparent status bar. On API 27 and up
 * it calls setShowWhenLocked; below that it sets window flags that also turn the screen on.
 * onNewIntent stores each new intent, so later getIntent calls return the latest one.
 */
package com.zaltavia.frame.common.service

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.zaltavia.frame.common.R
import com.zaltavia.utils.StatusBarUtils

class FlowLockActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }

        //透明状态栏
        StatusBarUtils.transparencyBar(this)
        setContentView(R.layout.activity_flow_lock)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first created the activity.
        setIntent(intent)
    }

}
