/*
 * Vote response, which succeeds only when result equals 1; null fails.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class VoteForDingPanData(
    val result: Int?
){
    fun isSuccess():Boolean{
        return result == 1
    }
}
