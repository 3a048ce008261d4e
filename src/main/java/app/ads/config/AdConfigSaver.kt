/*
 * Persists server ad-slot settings as SPUtils string entries, one key per placement, so a reader
 * can find a slot's JSON under a fixed key. saveGromoreConfig writes one JSON array under a single
 * key. saveAdConfig spreads each entry across the keys its type_id maps to. saveAdConfig first
 * blanks all nineteen placement keys and only then writes, so stored values reflect only the
 * latest list and never mix in entries from an earlier call. The two methods write separate keys
 * and can be called in either order.
 */
package app.ads.config

import com.zaltavia.utils.bean.AdConfig2Data
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils

import java.util.ArrayList

object AdConfigSaver {
    /**
     * Stores the GroMore slot list (/config/gromoreAd) as JSON under "ad_gromore", where the
     * ad.gromore loaders look up their code by type_id; an empty list clears it.
     */
    @JvmStatic
    fun saveGromoreConfig(busData: List<AdGromoreConfigData.BusData>) {
        SPUtils.getInstance().put("ad_gromore", if (busData.isEmpty()) "" else JsonParser.toJson(busData))
    }

    /**
     * Maps each entry's type_id onto placement keys. "1" goes to ad_splash_new, "2" to seven
     * banner keys, "3" to seven express keys, and "4" to "7" to one key each. That makes nineteen
     * keys, exactly the set blanked first. Keys whose type_id is missing from the list stay empty,
     * and ids outside "1" to "7" are ignored.
     */
    @JvmStatic
    fun saveAdConfig(adConfigData: ArrayList<AdConfig2Data.BusData>) {
        // Empty input only clears, so every placement key ends as an empty string. This is the
        // same result as the clearing half of the other branch with no entries to write.
        if (adConfigData.isEmpty()) {
            SPUtils.getInstance().put("ad_splash_new", "")
            SPUtils.getInstance().put("ad_express_home_page_new", "")
            SPUtils.getInstance().put("ad_banner_detail_new", "")
            SPUtils.getInstance().put("ad_banner_detail_comment_new", "")
            SPUtils.getInstance().put("ad_banner_mine_new", "")
            SPUtils.getInstance().put("ad_video_dialog_new", "")
            SPUtils.getInstance().put("ad_express_dialog_new", "")
            SPUtils.getInstance().put("ad_express_draw_new", "")
            SPUtils.getInstance().put("ad_banner_game_new", "")
            SPUtils.getInstance().put("ad_express_home_page_vertical_new", "")
            SPUtils.getInstance().put("ad_banner_search_new", "")
            SPUtils.getInstance().put("short_video_banner", "")
            SPUtils.getInstance().put("news_detail_banner", "")
            SPUtils.getInstance().put("short_video_express", "")
            SPUtils.getInstance().put("short_video_full_screen", "")
            SPUtils.getInstance().put("news_list_express", "")
            SPUtils.getInstance().put("news_detail_express", "")
            SPUtils.getInstance().put("news_detail_recommend_express", "")
            SPUtils.getInstance().put("short_video_interaction", "")
        } else {
            // Clearing before the loop removes a placement the server dropped. For example, if the
            // previous list had type_id "6" and this one does not, ad_express_draw_new becomes
            // empty instead of keeping the old JSON.
            SPUtils.getInstance().put("ad_splash_new", "")
            SPUtils.getInstance().put("ad_express_home_page_new", "")
            SPUtils.getInstance().put("ad_banner_detail_new", "")
            SPUtils.getInstance().put("ad_banner_detail_comment_new", "")
            SPUtils.getInstance().put("ad_banner_mine_new", "")
            SPUtils.getInstance().put("ad_video_dialog_new", "")
            SPUtils.getInstance().put("ad_express_dialog_new", "")
            SPUtils.getInstance().put("ad_express_draw_new", "")
            SPUtils.getInstance().put("ad_banner_game_new", "")
            SPUtils.getInstance().put("ad_express_home_page_vertical_new", "")
            SPUtils.getInstance().put("ad_banner_search_new", "")
            SPUtils.getInstance().put("short_video_banner", "")
            SPUtils.getInstance().put("news_detail_banner", "")
            SPUtils.getInstance().put("short_video_express", "")
            SPUtils.getInstance().put("short_video_full_screen", "")
            SPUtils.getInstance().put("news_list_express", "")
            SPUtils.getInstance().put("news_detail_express", "")
            SPUtils.getInstance().put("news_detail_recommend_express", "")
            SPUtils.getInstance().put("short_video_interaction", "")

            // 按 type_id 写入对应广告位的配置
            for (busData in adConfigData) {
                // Entries are handled in list order and each put overwrites, so with two entries
                // of type_id "2" the second one's JSON ends up in all seven banner keys. The match
                // is on the exact string, so a value like "02" or " 2" falls through with no
                // write.
                when (busData.type_id) {
                    "1" -> {
                        SPUtils.getInstance().put("ad_splash_new", JsonParser.toJson(busData))
                    }
                    "2" -> {
                        SPUtils.getInstance().put("ad_banner_detail_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_banner_detail_comment_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_banner_mine_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_banner_game_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_banner_search_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("short_video_banner", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("news_detail_banner", JsonParser.toJson(busData))
                    }
                    "3" -> {
                        SPUtils.getInstance().put("ad_express_home_page_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_express_dialog_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("ad_express_home_page_vertical_new", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("short_video_express", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("news_list_express", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("news_detail_express", JsonParser.toJson(busData))
                        SPUtils.getInstance().put("news_detail_recommend_express", JsonParser.toJson(busData))
                    }
                    "4" -> {
                        SPUtils.getInstance().put("short_video_interaction", JsonParser.toJson(busData))
                    }
                    "5" -> {
                        SPUtils.getInstance().put("ad_video_dialog_new", JsonParser.toJson(busData))
                    }
                    "6" -> {
                        SPUtils.getInstance().put("ad_express_draw_new", JsonParser.toJson(busData))
                    }
                    "7" -> {
                        SPUtils.getInstance().put("short_video_full_screen", JsonParser.toJson(busData))
                    }
                }
            }
        }
    }
}
