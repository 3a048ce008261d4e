package com.zaltavia.module_mine.req

/** 收益/金币明细的分页请求：页码从 1 开始 */
data class RecordListReq(var pageNum: Int)
