/*
 * JvmName makes Java callers reach this function as AssetDistributedRespKt.asPlatformIcon(code).
 */
@file:JvmName("AssetDistributedRespKt")

package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.R

/**
 * Exact string match of a platform code to its drawable id; "11008" or any other unlisted code
 * falls back to icon_assets_zdy.
 */
fun String.asPlatformIcon() = when (this) {
    "11001" -> R.drawable.icon_platform_zfb
    "11002" -> R.drawable.icon_platform_my
    "11003" -> R.drawable.icon_platform_qm
    "11004" -> R.drawable.icon_platform_ttjj
    "11005" -> R.drawable.icon_platform_dj
    "11006" -> R.drawable.icon_platform_xq
    "11007" -> R.drawable.icon_platform_ths
    "11009" -> R.drawable.icon_platform_hfhx
    else -> R.drawable.icon_assets_zdy
}
