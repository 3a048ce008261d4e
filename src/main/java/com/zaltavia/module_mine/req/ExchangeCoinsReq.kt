package com.zaltavia.module_mine.req

/** 金币兑换余额：兑换的金币数 */
data class ExchangeCoinsReq(val coins: Int)
