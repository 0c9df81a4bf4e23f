/*
 * One vote option with its choice count and percentage text; isSelected is true only when
 * selectFlag equals 1.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class VoteOptionDetail(
    val contentVoteOptionId: String, // 投票项目编号
    val optionTitle: String, // 投票项目标题
    val dataCnt: Int?, // 投票项目选择次数
    val selectFlag: Int,
    val percentage: String?,
) {
    val isSelected: Boolean
        get() = selectFlag == 1
}
