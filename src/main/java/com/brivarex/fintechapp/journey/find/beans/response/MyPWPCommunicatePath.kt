package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 联系我的财务伙伴路径
 * @property pwpUrl String? 路径
 * @property whetherToAllocate Boolean 是否分配， true为已分配
 */
data class MyPWPCommunicatePath(val pwpUrl: String?, val whetherToAllocate: Boolean)
