/*
 * Maps strings to Android resource ids: asset category names and numeric platform codes to icon
 * drawables, and short numeric codes to text colors. Both tables are private HashMaps filled once
 * at initialization and read only through the two String? extension functions, which do
 * exact-match lookups, so a key with trailing spaces or other formatting finds nothing.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import com.brivarex.fintechapp.journey.R

/**
 * 资产的分类code : 投资，储蓄，活
 */
private val bitMapSet = hashMapOf<String, Int>().apply {
    // Category names and platform codes share this one table, so a single lookup serves both kinds
    // of key.
    this["投资钱"] = R.drawable.icon_home_invert
    this["储蓄钱"] = R.drawable.icon_home_savings
    this["活钱"] = R.drawable.icon_home_money
    this["负债"] = R.drawable.icon_home_fz
    this["房车和其他"] = R.drawable.icon_home_housecar
    this["借出钱"] = R.drawable.icon_home_lend

    //平台图标，11008,11009 为同一个图标
    this["11001"] = R.drawable.icon_home_platform_zfb
    this["11002"] = R.drawable.icon_home_platform_mycf
    this["11003"] = R.drawable.icon_home_platform_qm
    this["11004"] = R.drawable.icon_home_platform_ttjj
    this["11005"] = R.drawable.icon_home_platform_xq
    this["11007"] = R.drawable.icon_home_platform_ths
    this["11008"] = R.drawable.icon_home_platform_hfhx
    this["11009"] = R.drawable.icon_home_platform_hfhx
    this["11011"] = R.drawable.icon_home_platform_txlct
    this["11012"] = R.drawable.icon_home_platform_jdjr
    this["11013"] = R.drawable.icon_home_platform_xmtxjr
    this["11014"] = R.drawable.icon_home_platform_dxm
    this["11015"] = R.drawable.icon_home_platform_ftnn
    this["11016"] = R.drawable.icon_home_platform_dfcf
    this["11017"] = R.drawable.icon_home_platform_htzj2
    this["11018"] = R.drawable.icon_home_platform_pazj
    this["11019"] = R.drawable.icon_home_platform_zszq
    this["11020"] = R.drawable.icon_home_platform_gfzj
    this["11021"] = R.drawable.icon_home_platform_gtja
    this["11022"] = R.drawable.icon_home_platform_htzj
    this["11023"] = R.drawable.icon_home_platform_swhy
    this["11024"] = R.drawable.icon_home_platform_zxzj
    this["11025"] = R.drawable.icon_home_platform_zxjt
    this["11026"] = R.drawable.icon_home_platform_gxzj
    this["11027"] = R.drawable.icon_home_platform_zsyh
    this["11028"] = R.drawable.icon_home_platform_zgyh
    this["11029"] = R.drawable.icon_home_platform_gsyh
    this["11030"] = R.drawable.icon_home_platform_jsyh
    this["11031"] = R.drawable.icon_home_platform_nyyh
    this["11032"] = R.drawable.icon_home_platform_payh
    this["11033"] = R.drawable.icon_home_platform_yzyh
    this["11034"] = R.drawable.icon_home_platform_jtyh
    this["11035"] = R.drawable.icon_home_platform_msyh
    this["11036"] = R.drawable.icon_home_platform_hxyh
    this["11037"] = R.drawable.icon_home_platform_wsyh
    this["11038"] = R.drawable.icon_home_platform_wzyh
    this["11039"] = R.drawable.icon_home_platform_zxyh
    this["11040"] = R.drawable.icon_home_platform_xyyh
    this["11041"] = R.drawable.icon_home_platform_gdyh
    this["11042"] = R.drawable.icon_home_platform_pfyh
    this["11043"] = R.drawable.icon_home_platform_hfyh
}

/**
 * Returns null for a null receiver or any string not in the table, leaving the fallback to
 * callers; for example "11010" has no entry and yields null.
 */
fun String?.getBitmapDrawable(): Int? {
    return bitMapSet[this]
}

/**
 * code 对应的文字颜色
 */
private val bitMapSetColor = hashMapOf<String, Int>().apply {
    // Keys are strings, so a code passed as "01" does not match "1".
    this["1"] = R.color.color_FC5461
    this["2"] = R.color.color_FF7C1D
    this["3"] = R.color.color_C6A600
    this["4"] = R.color.color_4CADF4
    this["5"] = R.color.color_BD7CFF
    this["6"] = R.color.color_FF71E0
}

/**
 * Unlike getBitmapDrawable this never returns null: a null receiver or an unmapped code such as
 * "7" gets color_111111. The result is a color resource id, so it must be resolved through the
 * app's resources before it can be used as a color value.
 */
fun String?.getTextColor(): Int {
    return bitMapSetColor[this] ?: R.color.color_111111
}
