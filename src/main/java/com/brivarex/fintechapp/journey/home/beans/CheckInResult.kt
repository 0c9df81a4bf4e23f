/*
 * Maps check-in outcomes to integer codes: 1 for success, 2 for failure.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * 签到结果
 */

enum class CheckInResult(val code: Int) {
    CheckInSuccess(1),// 签到成功
    CheckInFailed(2) // 签到失败
}
