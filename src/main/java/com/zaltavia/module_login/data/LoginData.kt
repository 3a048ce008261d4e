/*
 * Models a login result as nested immutable data classes: busData carries expires_in, the pass
 * flag, a token, an Info record and an Old_Wechat record.
 */
package com.zaltavia.module_login.data

data class LoginData(val busData: BusData) {
    /**
     * Old_Wechat resolves from the enclosing LoginData scope, because it is declared beside
     * BusData rather than inside it.
     */
    data class BusData(val expires_in: Int, val info: Info, val pass : Boolean, val old_wechat: Old_Wechat, val token: String) {
         /**
          * The balance fields are Strings, so arithmetic on them needs parsing first.
          */
         data class Info(val active_days:Int,
                        val app_id:Int,
                         val balance:String,
                         val coin_balance:String,
                         val headimgurl:String,
                         val id:Int,
                         val invitation_balance:String,
                         val invitation_withdraw:String,
                         val is_lock:Int,
                         val nickname:String,
                         val register_time:String,
                         val status:Int,
                         val withdrawal_coupon_balance:String,
                         val withdrawal_coupon_total:String)
    }
    data class Old_Wechat(val headimgurl: String,val nickname: String)
}
