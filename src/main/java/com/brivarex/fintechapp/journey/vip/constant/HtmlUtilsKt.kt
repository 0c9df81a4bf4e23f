/*
 * Small helpers for HTML text and views. They wrap or strip tags, check whether an achieve type
 * code is an extended one by comparing enum ordinals, build unsynchronized lazy values, and show
 * or hide a TextView depending on its text.
 */
package com.brivarex.fintechapp.journey.vip.constant

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import kotlin.LazyThreadSafetyMode

/**
 * 包裹文本为HTML
 */
fun wrapHtml(value: String?) =
    "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}</style></header>$value</body><html>"

/**
 * 是否扩展权益类型
 */
fun isExtendedAchieveType(achieveType: Int?) = achieveType in listOf(
    AchieveTypeEnum.BUSINESS.ordinal,
    AchieveTypeEnum.HEALTH.ordinal,
    AchieveTypeEnum.INSURANCE.ordinal,
    AchieveTypeEnum.PINNACLE.ordinal,
    AchieveTypeEnum.TREASURE.ordinal,
)

/**
 * Uses no locking, so the value must only be read from one thread, such as the main thread.
 */
fun <T> lazyNone(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * 去掉字符串中的 <br/>
 */
fun String?.removeBrTags() = this?.replace("<br/>", "")
fun String.removeParagraphEnd() = replace("</p>", "")
fun String.removeParagraphStart() = replace("<p>", "")

/**
 * Each closing paragraph tag becomes a line break, and opening tags are left in place.
 */
fun String.paragraphEndToBreak() = replace("</p>", "<br>")

/**
 * 使 [TextView] 显示文字或者隐藏
 */
fun TextView.setTextOrHide(s: String?) {
    // Whitespace-only text also counts as blank, so it hides the view instead of showing empty
    // space.
    if (s.isNullOrBlank()) setGone() else {
        setVisible()
        text = s
    }
}

/**
 * 将字符串按 “url=” 分割为列表
 */
fun String?.splitByUrlParam() = this?.split("url=") ?: arrayListOf()
