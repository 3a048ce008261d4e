/*
 * Describes navigation setup: feature switches plus the view list of Item entries. Both classes
 * implement Serializable, so the whole tree can be serialized together.
 */
package com.zaltavia.core.main.data

import java.io.Serializable

data class NavigationData(
    val first_open: Int,
    val open_create_task: Int,
    val fudai: Boolean,
    val invite: Boolean,
    val real_name: Boolean,
    val withdrawalType: Int,
    val view: List<Item>
) : Serializable {
    /**
     * Item must stay Serializable; otherwise serializing a NavigationData whose view list is
     * non-empty fails with NotSerializableException.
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
