/*
 * Holds a user's base account data as immutable values, all nested under the single busData
 * property of the outer response class. No logic runs here; callers read the fields directly from
 * an instance.
 */
package com.zaltavia.frame.api.bean

/**
 * The outer class is not a data class, so equals, hashCode and toString keep their default
 * identity behavior; only BusData gets the generated members.
 */
class UserBaseInfoRsp (val busData: BusData){

    /**
     * Money and coin amounts are kept as Strings, so callers must parse them before doing
     * arithmetic; flags mix types, with is_lock, status and auth as Int and the others as Boolean.
     */
    data class BusData(val active_days:Int,
                       val app_id:Int,
                       val balance: String,
                       val coin_balance: String,

                       val headimgurl: String,
                       val id: Long,
                       val invitation_balance: String,
                       val invitation_withdraw: String,
                       val is_lock: Int,

                       val nickname: String,
                       val register_time: String,
                       val status: Int,
                       val withdrawal_coupon_balance: String,
                       val withdrawal_coupon_total: String,
                       val can_input_invite_code:Boolean ,//当前是否可以输入邀请码
                       val can_input_invite_time:Long ,//过期时间
                       val openid: String,
                       val union_id: String,
                       val can_invite_code:Boolean ,
                       val invite_code:String ,
                       val invite_days:Int ,
                       val parent_name:String ,
                       val first_withdrawal_complete: Boolean,
                       val parent_id: String,
                       val auth: Int,
                       val withdrawal_total: String, // 累计提现
                       val today_coin: String, // 今日金币
                       val total_coin: String,
                       val alipay_bind :Boolean,// 是否绑定了支付宝
                       val bsn: String

                       )
}
