/*
 * Pairs a user-center tab with its item count and priority.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity

class UserCenterTableBean(
    var tableType: UserCenterActivity.Companion.TabType,
    var tableListNum: Int,
    var tablePriority:TableBeanLevel
) : Comparable<UserCenterTableBean> {
    /**
     * Swapped arguments sort descending: count 5 against 3 gives a negative result, so 5 comes
     * first.
     */
    override fun compareTo(other: UserCenterTableBean): Int {
        // 按列表元素数量进行降序排序
        return other.tableListNum.compareTo(this.tableListNum)
    }
}
