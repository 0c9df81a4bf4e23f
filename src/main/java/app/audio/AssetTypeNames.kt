/*
 * Holds a fixed array of eleven Chinese asset-type labels and a list built by appendItem from a
 * single tag string.
 */
package app.audio

import com.brivarex.fintechapp.journey.common.extension.appendItem

object AssetTypeNames {
    val assetTypes = arrayOf(
        "单次买入基金",

        "定投基金",

        "股票",

        "债券",

        "活期存款",

        "定期存款",

        "理财产品",

        "房产",

        "车辆",

        "现金",

        "企业年金",
    )

    val homepageTags = arrayListOf<String>().apply { appendItem("HOMEPAGE_DEFORMATION") }
}
