package com.zaltavia.module_findyr.fragment

import kotlin.jvm.JvmStatic

/**
 * The second user-centre tab (master_id 169): the same user and update check as Wifi1MineFragment.
 */
class Wifi1Mine2Fragment : Wifi1MineFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Wifi1Mine2Fragment = Wifi1Mine2Fragment()
    }
}
