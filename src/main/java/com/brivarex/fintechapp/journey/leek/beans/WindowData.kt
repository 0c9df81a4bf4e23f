/*
 * Carries a possibly null list of JiuyanPop entries; the companion holds string constants that
 * label content kinds and popup positions (top, centre, bottom).
 */
package com.brivarex.fintechapp.journey.leek.beans

data class WindowData(
    val jiuyanPops: List<JiuyanPop>?,
){
    companion object {
        const val TAG_SCORE = "JIUYAN_SCORE" // 分数
        const val TAG_NEWS = "NEWS" // 新闻
        const val TAG_VIDEO = "VIDEO" // 视频
        const val TAG_CENTER_DIV_CODE = "HUITOU_POPUPS" // 中部弹窗
        const val TAG_BOTTOM_DIV_CODE = "HUITOU_POPUPS_BOTTOM" // 底部弹窗
        const val TAG_TOP_DIV_CODE = "HUITOU_POPUPS_TOP" // 顶部弹窗
        const val TAG_TODAY_VIEW = "TODAY_VIEW" // 今日研判
    }
}
