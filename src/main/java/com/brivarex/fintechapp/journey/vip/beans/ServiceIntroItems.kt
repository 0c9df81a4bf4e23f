/*
 * Immutable tree node whose items list can nest further items; type defaults to TYPE_DEFAULT, one
 * of the four constants below.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class ServiceIntroItems(
    val title: String?=null,
    val value: String?=null,
    val imageUrl: String?=null,
    val serverPackageStopIssueTime: Long?=null,
    val items:List<ServiceIntroItems>?=null,
    val type:Int=TYPE_DEFAULT// 0 default 1 image 2pure text
) {
    companion object{
        const val TYPE_DEFAULT=0
        const val TYPE_IMAGE=1
        const val TYPE_PURE_TEXT=2
        /**
         * Value 3 is a fourth kind, beyond the three noted in the comment beside type.
         */
        const val TYPE_HEAD_IMG=3

    }
}
