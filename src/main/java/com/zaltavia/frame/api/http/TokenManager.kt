/*
 * Keeps login and account values in SPUtils key-value storage, split between the default store
 * (appId, userID, openid) and the "login_data_file" store (token, alias, nickname, headimgurl).
 * Each save or setter writes both a private field and the store, but every getter reads only the
 * store.
 */
package com.zaltavia.frame.api.http

import com.zaltavia.utils.sp.SPUtils

object TokenManager {

    private var tokenX: String = ""
    private var userID: Int = 0


    private var appIdX: String = ""


    fun saveAppId(appId: String?) {
        // A null appId is stored as "", so getAppId cannot tell a saved null from nothing saved.
        appIdX = appId ?: ""
        SPUtils.getInstance().put("key_appId", appIdX)
    }

    fun getAppId(): String {
        return SPUtils.getInstance().get("key_appId", "") as String
    }

    fun saveToken(token: String?) {
        tokenX = token ?: ""
        SPUtils.getInstance("login_data_file").put("key_token", tokenX)
    }

    fun getToken(): String {
        return SPUtils.getInstance("login_data_file").get("key_token", "") as String
    }

    fun saveUserID(id: Int?) {
        // A null id is stored as 10000, the same default getUseID returns when the key is absent.
        userID = id ?: 10000
        SPUtils.getInstance().put("key_userID", userID)
    }

    fun getUseID():Int{
        // Casting to Number before toInt accepts whatever numeric type the store returns.
        return (SPUtils.getInstance().get("key_userID", 10000) as Number).toInt()
    }

    /** 同 getUseID()，供按属性读取的调用方 */
    val useID: Int
        /**
         * JvmName is needed because the default getter would compile to getUseID(), clashing on
         * the JVM with the function above.
         */
        @JvmName("useID") get() = getUseID()

    private var tokenZB: String = ""
    private var userZBID: Int = 0



    private var openid: String = ""

    fun getOpenid(): String {
        return SPUtils.getInstance().get("key_openid", "") as String
    }

    var alias: String = ""
        set(value) {
            // The getter ignores the backing field, so reads always come from the store.
            SPUtils.getInstance("login_data_file").put("key_push_alias", value)
            field = value
        }
        get() = SPUtils.getInstance("login_data_file").get("key_push_alias", "") as String

    fun saveOpenid(id: String?) {
        openid = id ?: ""
        SPUtils.getInstance().put("key_openid", openid)
    }

    var nickname: String = ""
        set(value) {
            SPUtils.getInstance("login_data_file").put("key_nickname", value)
            field = value
        }
        get() = SPUtils.getInstance("login_data_file").get("key_nickname", "") as String
    var headimgurl: String = ""
        set(value) {
            SPUtils.getInstance("login_data_file").put("key_headimgurl", value)
            field = value
        }
        get() = SPUtils.getInstance("login_data_file").get("key_headimgurl", "") as String



}
