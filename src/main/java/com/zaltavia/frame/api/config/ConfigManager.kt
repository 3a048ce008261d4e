/*
 * Keeps per-app configuration in a singleton whose values mostly live in SPUtils rather than in
 * memory: each stored property's getter reads its "key_" entry from SPUtils, and its setter writes
 * that entry and then the backing field. The QQ id and key are not stored; they are worked out on
 * every read from appId by picking a string resource for the matching SystemEnum entry, or "0"
 * when nothing matches. init() sets appId from the running package name, so it has to run before
 * the QQ values are read. Until then appId reads as "" and both QQ values come back as "0".
 */
package com.zaltavia.frame.api.config

import com.zaltavia.frame.api.R
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.utils.ResUtils
import com.zaltavia.utils.Utils
import com.zaltavia.utils.sp.SPUtils

/**
 * All state is shared through SPUtils.getInstance(), so every caller sees the same values
 * whichever thread or screen set them.
 */
object ConfigManager {


    /*************user*************/

    /**
     * 当前包id
     */
    var appId: String = ""
        get() = SPUtils.getInstance().get("key_appId", "") as String
        set(appId) {
            // The value is written to SPUtils before the field is set. The getter reads only
            // SPUtils, so the field assignment has no effect on what later reads return. For
            // example, after appId = "a1", appId reads "a1" from key_appId.
            SPUtils.getInstance().put("key_appId", appId)
            field = appId
        }

    /**
     * 当前包名
     */
    var app_package_name: String = ""
        get() = SPUtils.getInstance().get("key_app_package", "") as String
        set(packgName) {
            SPUtils.getInstance().put("key_app_package", packgName)
            field = packgName
        }


    /**
     * 微信开放平台应用id
     */
    var wechat_app_id: String = ""
        get() = SPUtils.getInstance().get("key_wechat_app_id", "") as String
        set(id) {
            SPUtils.getInstance().put("key_wechat_app_id", id)
            field = id
        }

    /**
     * qq开放平台appId
     */
    var qq_app_id: String = "0"
        get() {
            // The match is made against the current stored appId on every read, and the first
            // matching branch wins. For example, if appId equals SystemEnum.YZ.id, this returns
            // the yz_qq_appid resource. An appId of "" or an unlisted id gives "0".
            field = when (appId) {
                SystemEnum.CAIPU.id -> ResUtils.getString(R.string.cp_qq_appid)
                SystemEnum.YWZ.id -> ResUtils.getString(R.string.ywz_qq_appid)
                SystemEnum.YYQ.id -> ResUtils.getString(R.string.yyq_qq_appid)
                SystemEnum.YZ.id -> ResUtils.getString(R.string.yz_qq_appid)
                SystemEnum.YK.id -> ResUtils.getString(R.string.yk_qq_appid)
                SystemEnum.ZQB.id -> ResUtils.getString(R.string.zqb_qq_appid)
                SystemEnum.KKZ.id -> ResUtils.getString(R.string.kkz_qq_appid)
                SystemEnum.XZ.id -> ResUtils.getString(R.string.xz_qq_appid)
                SystemEnum.ZZB.id -> ResUtils.getString(R.string.zzb_qq_appid)
                SystemEnum.HBKD.id -> ResUtils.getString(R.string.hbkd_qq_appid)
                SystemEnum.HBKD2.id -> ResUtils.getString(R.string.hbkd2_qq_appid)
                SystemEnum.JJXLD.id -> ResUtils.getString(R.string.jjxld_qq_appid)
                SystemEnum.YXJL.id -> ResUtils.getString(R.string.yxjl_qq_appid)
                SystemEnum.TJZ.id -> ResUtils.getString(R.string.tjz_qq_appid)
                SystemEnum.LSDD.id -> ResUtils.getString(R.string.lsdd_qq_appid)
                SystemEnum.JJLCG.id -> ResUtils.getString(R.string.jjlcg_qq_appid)
                SystemEnum.HXDDZ.id -> ResUtils.getString(R.string.hxddz_qq_appid)
                SystemEnum.XKWY.id -> ResUtils.getString(R.string.xkwy_qq_appid)
                SystemEnum.ZQK.id -> ResUtils.getString(R.string.zqk_qq_appid)
                SystemEnum.XZMNQ.id -> ResUtils.getString(R.string.xzmnq_qq_appid)
                SystemEnum.MMY.id -> ResUtils.getString(R.string.mmy_qq_appid)
                SystemEnum.KXZH.id -> ResUtils.getString(R.string.kxzh_qq_appid)
                SystemEnum.SCZH.id -> ResUtils.getString(R.string.sczh_qq_appid)
                SystemEnum.XQDS.id -> ResUtils.getString(R.string.xqds_qq_appid)
                SystemEnum.XQ.id -> ResUtils.getString(R.string.xq_qq_appid)
                SystemEnum.TTXXX.id -> ResUtils.getString(R.string.ttxxx_qq_appid)
                SystemEnum.CNSLM.id -> ResUtils.getString(R.string.cnslm_qq_appid)
                SystemEnum.HCYTF.id -> ResUtils.getString(R.string.hcytf_qq_appid)
                else -> "0"
            }
            // The returned value is the freshly computed field, so an earlier assignment through
            // the setter is replaced here.
            return field
        }
        set(id) {
            // This only changes the backing field, and the next read of qq_app_id recomputes the
            // field from appId.
            field = id
        }

    /**
     * qqappKey
     */
    var qq_app_key: String = "0"
        get() {
            // These branches mirror the qq_app_id mapping one for one. A new SystemEnum entry
            // needs a branch in both, or its key falls back to "0" while its id resolves, or the
            // other way round.
            field = when (appId) {
                SystemEnum.CAIPU.id -> ResUtils.getString(R.string.cp_qq_appkey)
                SystemEnum.YWZ.id -> ResUtils.getString(R.string.ywz_qq_appkey)
                SystemEnum.YYQ.id -> ResUtils.getString(R.string.yyq_qq_appkey)
                SystemEnum.YZ.id -> ResUtils.getString(R.string.yz_qq_appkey)
                SystemEnum.YK.id -> ResUtils.getString(R.string.yk_qq_appkey)
                SystemEnum.ZQB.id -> ResUtils.getString(R.string.zqb_qq_appkey)
                SystemEnum.KKZ.id -> ResUtils.getString(R.string.kkz_qq_appkey)
                SystemEnum.XZ.id -> ResUtils.getString(R.string.xz_qq_appkey)
                SystemEnum.ZZB.id -> ResUtils.getString(R.string.zzb_qq_appkey)
                SystemEnum.HBKD.id -> ResUtils.getString(R.string.hbkd_qq_appkey)
                SystemEnum.HBKD2.id -> ResUtils.getString(R.string.hbkd2_qq_appkey)
                SystemEnum.JJXLD.id -> ResUtils.getString(R.string.jjxld_qq_appkey)
                SystemEnum.YXJL.id -> ResUtils.getString(R.string.yxjl_qq_appkey)
                SystemEnum.TJZ.id -> ResUtils.getString(R.string.tjz_qq_appkey)
                SystemEnum.LSDD.id -> ResUtils.getString(R.string.lsdd_qq_appkey)
                SystemEnum.JJLCG.id -> ResUtils.getString(R.string.jjlcg_qq_appkey)
                SystemEnum.HXDDZ.id -> ResUtils.getString(R.string.hxddz_qq_appkey)
                SystemEnum.XKWY.id -> ResUtils.getString(R.string.xkwy_qq_appkey)
                SystemEnum.ZQK.id -> ResUtils.getString(R.string.zqk_qq_appkey)
                SystemEnum.XZMNQ.id -> ResUtils.getString(R.string.xzmnq_qq_appkey)
                SystemEnum.MMY.id -> ResUtils.getString(R.string.mmy_qq_appkey)
                SystemEnum.KXZH.id -> ResUtils.getString(R.string.kxzh_qq_appkey)
                SystemEnum.SCZH.id -> ResUtils.getString(R.string.sczh_qq_appkey)
                SystemEnum.XQDS.id -> ResUtils.getString(R.string.xqds_qq_appkey)
                SystemEnum.XQ.id -> ResUtils.getString(R.string.xq_qq_appkey)
                SystemEnum.TTXXX.id -> ResUtils.getString(R.string.ttxxx_qq_appkey)
                SystemEnum.CNSLM.id -> ResUtils.getString(R.string.cnslm_qq_appkey)
                SystemEnum.HCYTF.id -> ResUtils.getString(R.string.hcytf_qq_appkey)
                else -> "0"
            }
            return field
        }
        set(id) {
            field = id
        }

    /**
     * 是否浏览
     */
    var browse_state: Boolean = false
        get() = SPUtils.getInstance().get("key_browse_state", false) as Boolean
        set(value) {
            // With no stored entry, the getter falls back to false.
            SPUtils.getInstance().put("key_browse_state", value)
            field = value
        }

    /**
     * This is stored as a plain string under key_config_navigation and reads "" until it is set.
     */
    var config_navigation: String = ""
        get() = (SPUtils.getInstance().get("key_config_navigation", "") as String)
        set(value) {
            SPUtils.getInstance().put("key_config_navigation", value)
            field = value
        }

    /**
     *qq号登录
     */
    var first_qq: Int = 1
        get() = SPUtils.getInstance().get("key_first_qq", 1) as Int
        set(value) {
            // With no stored entry, the getter falls back to 1. The getter casts with "as Int", so
            // a non-Int stored under this key would throw ClassCastException on read.
            SPUtils.getInstance().put("key_first_qq", value)
            field = value
        }

    /**
     * qq号
     */
    var qq_number: String = ""
        get() = SPUtils.getInstance().get("key_qq_number", "") as String
        set(value) {
            // This reads "" until set. The same cast rule applies: a non-String under the key
            // throws on read.
            SPUtils.getInstance().put("key_qq_number", value)
            field = value
        }

    /**
     * qq群
     */
    var qq_number_group: String = ""
        get() = SPUtils.getInstance().get("key_qq_number_group", "") as String
        set(value) {
            // This is kept under its own key, separate from qq_number, and reads "" until set.
            SPUtils.getInstance().put("key_qq_number_group", value)
            field = value
        }

    /**
     * qq号码图片
     */
    var qq_img: String = ""
        get() = SPUtils.getInstance().get("key_qq_img", "") as String
        set(value) {
            // This holds whatever string the caller stores, and reads "" when absent.
            SPUtils.getInstance().put("key_qq_img", value)
            field = value
        }

    /**
     * 微信账号
     */
    var wechat_account: String = ""
        get() = SPUtils.getInstance().get("key_wechat_account", "") as String
        set(value) {
            // This is stored under key_wechat_account and defaults to "".
            SPUtils.getInstance().put("key_wechat_account", value)
            field = value
        }

    var wechat_qr_code: String = ""
        get() = SPUtils.getInstance().get("key_wechat_qr_code", "") as String
        set(value) {
            // This is kept separate from login_wechat_qr_code; each has its own key and default
            // "".
            SPUtils.getInstance().put("key_wechat_qr_code", value)
            field = value
        }
    var login_wechat_qr_code: String = ""
        get() = SPUtils.getInstance().get("key_login_wechat_qr_code", "") as String
        set(value) {
            // This reads "" until a value is put under key_login_wechat_qr_code.
            SPUtils.getInstance().put("key_login_wechat_qr_code", value)
            field = value
        }

    /**
     * 设置当前包id
     */
    fun init() {
        // joinToString is used only to visit every SystemEnum entry, and the joined string of
        // names is discarded. When several entries share the package name, the last one assigns
        // appId. When none match, appId keeps its previously stored value.
        SystemEnum.values().joinToString {
            // The comparison is with the installed package name, so the same build reports a
            // different appId under a different package name.
            if (Utils.getAppContext().packageName == it.packgName) {
                appId = it.id
            }
            // The name returned by the lambda only feeds the discarded joined string.
            it.name
        }
    }

    /**
     * Because T is reified, enumValues works for the caller's enum type at each inline call site.
     */
    inline fun <reified T : Enum<T>> printAllValues() {
        // The names are printed with joinToString's default ", " separator and no trailing
        // newline. For an enum with entries A and B, this prints "A, B".
        print(enumValues<T>().joinToString { it.name })
    }
}
