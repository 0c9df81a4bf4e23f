package com.brivarex.fintechapp.journey.home.view.newhome.models

/**
 * Each type string equals its constant's name, so either one can be compared.
 */
enum class FeedsInfoType(val type: String) {
    REC("REC"), //推荐
    EVENT("EVENT"), //活动
    CONTENT("CONTENT"), //内容
    INTERACT("INTERACT"), //互动
    FUND("FUND"), //基金
    INSURANCE("INSURANCE"), //保险
    TOOL("TOOL"), //工具箱
    RIGHTS("RIGHTS"), //我的权益
    ASSISTANT("ASSISTANT"), //智能助理
}
