package com.zaltavia.frame.api.bean

/**
 * autoloadAndBind 的返回：reload 为 true 时该微信已属于另一账号，需清除 token 重新登录。
 */
data class BindWechatCodeData(val reload: Boolean)
