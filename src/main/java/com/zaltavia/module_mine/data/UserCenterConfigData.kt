/*
 * Describes user-center configuration: banner slides plus common and game entry lists, each item
 * pairing an image with a jump id.
 */
package com.zaltavia.module_mine.data

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class UserCenterConfigData(
    val banner: List<Banner>,
    val enter: Enter
) {
    data class Banner(
        val img: String,
        val jump_id: Int,
        val position_id: Int,
        val position_value: String
    ) : SimpleBannerInfo() {
        /**
         * XBanner reads each slide's image through this override, so img supplies the value the
         * banner loads.
         */
        override fun getXBannerUrl(): String {
            return img
        }
    }

    data class Enter(
        val common: List<Common>,
        val game: List<Game>
    )

    data class Common(
        val img: String,
        val jump_name: String,
        val jump_id: Int
    )

    data class Game(
        var img: String,
        val jump_name: String,
        val jump_id: Int
    )
}
