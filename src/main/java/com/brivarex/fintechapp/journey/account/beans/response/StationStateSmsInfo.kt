/*
 * ObjectBox entity holding one user's SMS popup state: when the SMS was read, its position, when
 * the popup shows next, and expiry data for account-deletion messages.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 makes ObjectBox assign a new id on the first put.
 */
@Entity
data class StationStateSmsInfo(
    @Id var id: Long = 0,
    var infoId: Long? = null,
    var readTime: Long? = null,//读取到短信的时间
    var position: Int = 0,//短信的位置
    var userId: String? = null,//短信属于那个用户
    var nextTime: Long? = null,//下次弹出短信窗的时间
    var isCancelAccount: Boolean = false,//是否是过期删除账号短信,默认false
    var cancelTime: Long? = null, //过期删除账号短信的失效时间
)
