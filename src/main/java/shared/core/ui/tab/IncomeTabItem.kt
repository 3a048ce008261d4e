package shared.core.ui.tab

/** 明细页的一个标签：id 为记录类型（"1" 余额，"2" 金币），title 为标签文字 */
data class IncomeTabItem(val id: String, val title: String)
