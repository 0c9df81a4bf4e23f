package com.brivarex.fintechapp.journey.account.beans.response

import java.util.ArrayList

/**
 * 用户消息操作接口对应的实体
 */

data class StationSmsUserOperateResp(
    var removeInfoIdList: ArrayList<Long>? = null, // 服务端返回成功删除的消息ID
)
