/*
 * Nested data classes model a skin configuration response: BusData carries two step values and a
 * list of Rule_menu entries.
 */
package com.zaltavia.frame.api.bean

import java.util.ArrayList

/** 皮肤接口配置 返回数据 类 */
data class SkinConfigData(
        var busData: BusData
) {
    data class BusData(
            val rule_step: Int,
            val rule_menu: ArrayList<Rule_menu>,
            val task_step: Int
    )

    data class Rule_menu(
            val img: String,
            val name: String,
            val jump_id: Int
    )
}
