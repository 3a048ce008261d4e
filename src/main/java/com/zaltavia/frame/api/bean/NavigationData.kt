/*
 * Holds integer and boolean flags plus a list of Item entries, all Serializable together.
 */
package com.zaltavia.frame.api.bean

import java.io.Serializable

data class NavigationData(
        val first_open: Int,
        val open_create_task: Int,
        val fudai: Boolean,
        val invite: Boolean,
        val view: List<Item>
) : Serializable {
    /**
     * Item must stay Serializable, or serializing the outer view list fails.
     */
    data class Item(
            val id: Int,
            val name: String,
            val salve_id: Int,
            val master_id: Int,
            val color: String,
            val color_lose: String,
            val icon_choose: String,
            val icon_lose: String,
            val status: Int
    ) : Serializable
}
