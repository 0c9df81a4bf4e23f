package com.brivarex.fintechapp.journey.home.beans

/**
 * The status value carries the code, not the ordinal; currently the two match.
 */
enum class ActiveStatus(val status: Int) {
	// 活动状态 0：未开始 1: 报名中 2: 报名结束 3: 进行中 4: 已结束
	NotStart(0),
	ReceivingApplication(1),
	ApplicationEnd(2),
	InProgress(3),
	End(4)
}
