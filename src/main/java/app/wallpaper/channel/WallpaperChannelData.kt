/*
 * Holds a parsed channel-list response: status code, message and counts kept as strings, plus a
 * list of channel entries.
 */
package app.wallpaper.channel

data class WallpaperChannelData(
    val errno: String,
    val errmsg: String,
    val consume: String,
    val total: String,
    val data: ArrayList<ChannelItem>
) {
    /**
     * isSelect defaults to false and is a var, so selection state lives on the entry itself and
     * counts in equals and hashCode.
     */
    data class ChannelItem(
        var isSelect: Boolean = false,
        var id: String,
        var name: String,
        var order_num: String,
        var tag: String,
        var create_time: String
    ) {
        override fun toString(): String {
            return "BusData(isSelect=" + isSelect + ", id=" + id + ", name=" + name + ", order_num=" + order_num +
                    ", tag=" + tag + ", create_time=" + create_time + ")"
        }
    }
}
