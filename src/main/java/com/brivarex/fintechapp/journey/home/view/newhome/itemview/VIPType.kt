package com.brivarex.fintechapp.journey.home.view.newhome.itemview

/**
 * VIP类型
 * @param type VIP类型
 */
enum class VIPType(val type: Int) {
    /**
     * 非VIP
     */
    NONE_VIP(0),
    /**
     * VIP
     */
    VIP(1),
}
