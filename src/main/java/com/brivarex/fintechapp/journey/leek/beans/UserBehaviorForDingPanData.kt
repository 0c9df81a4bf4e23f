/*
 * Holds a behavior result; null or anything but 1 means failure.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class UserBehaviorForDingPanData(//用户行为接口返回一个结果数据
    val result: Int?
){
    fun isSuccess(): Boolean {//行为触发结果
        return result?.let { it == 1 }?:false
    }
}
