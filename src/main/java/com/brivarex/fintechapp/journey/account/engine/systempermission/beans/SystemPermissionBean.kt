/*
 * Holds the display data for one system permission entry, with a default settings label.
 */
package com.brivarex.fintechapp.journey.account.engine.systempermission.beans

import androidx.annotation.DrawableRes

data class SystemPermissionBean(
    val type: Int = 0,
    val name: String = "",
    val desc: String = "",
    @DrawableRes val img: Int = 0,
    val setting: String = "去设置",
)
