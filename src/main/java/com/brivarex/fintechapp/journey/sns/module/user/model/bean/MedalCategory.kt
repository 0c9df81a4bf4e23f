/*
 * Fixed medal groups, each with its code, shown title and link label.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

enum class MedalCategory(val code: String, val title: String, val linkName: String) {
    HYLC("HYLC", "会员旅程", "前往会员"),
    NRHD("NRHD", "内容互动", "前往发现"),
    DTSH("DTSH", "低碳生活", "前往低碳生活")
}
