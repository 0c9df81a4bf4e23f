/*
 * Maps income and expense category codes to icons and Chinese labels. findIncomeStatic picks an
 * icon entry by asset type, and when nothing matches it falls back on the investment type.
 * categoryNames is a separate code-to-label table, and nothing here links it to the icon list.
 */
package app.category

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.IncomeStatic

object IncomeCategories {
    /** The object itself, for callers that read it as `IncomeCategories.instance`. */
    val instance: IncomeCategories get() = this

    /**
     * Searched in list order, so when a code appears more than once only its first entry is
     * returned; entries not given an icon keep whatever default IncomeStatic declares.
     */
    private val incomeStatics = arrayListOf(
        IncomeStatic(10501, icon = R.drawable.icon_income_jjbt),
        IncomeStatic(10502, icon = R.drawable.icon_income_shjk),
        IncomeStatic(10503, icon = R.drawable.icon_income_lcsy),
        IncomeStatic(10504, icon = R.drawable.icon_income_ljzy),
        IncomeStatic(10505, icon = R.drawable.icon_income_bxlp),
        IncomeStatic(10511, icon = R.drawable.icon_income_gz),
        IncomeStatic(10511, icon = R.drawable.icon_income_new),
        IncomeStatic(10512, icon = R.drawable.icon_income_new),
        IncomeStatic(10513, icon = R.drawable.icon_income_jy),
        IncomeStatic(10514, icon = R.drawable.icon_income_zj),
        IncomeStatic(10521, icon = R.drawable.icon_expend_rcxf),
        IncomeStatic(10532, icon = R.drawable.icon_expend_fd),
        IncomeStatic(10523, icon = R.drawable.icon_expend_cd),
        IncomeStatic(10533, icon = R.drawable.icon_expend_bf),
        IncomeStatic(10530, icon = R.drawable.icon_expend_jjdt),
        IncomeStatic(10531, icon = R.drawable.icon_expend_tzlc),
        IncomeStatic(10534, icon = R.drawable.icon_expend_jc),
    )

    /**
     * Map lookup gives null for codes it lacks, such as 10501, and both -1 and 0 share one label.
     */
    val categoryNames = hashMapOf(
        -1 to "其他收入",
        0 to "其他收入",
        10500 to "用户自定义",

        // 收入分类
        10511 to "工资",
        10512 to "其他工作收入",
        10513 to "经营收入",
        10514 to "租金收入",
        10515 to "借贷利息收入",
        10516 to "其他投资收入",

        // 支出分类
        10521 to "日常开支",
        10522 to "自住房贷款",
        10523 to "车贷",
        10524 to "其他生活支出",
        10525 to "投资房贷款",
        10526 to "其他贷款",
        10527 to "保障型保费",
        10528 to "储蓄型保费",
        10529 to "投资型保费",
        10530 to "基金定投",
        10531 to "其他理财支出"
    )

    /**
     * Returns the first entry whose assetType matches. With no match, investType 10501 gives a new
     * IncomeStatic(10501), and any other value gives code 0 with the generic expense icon; for
     * example (99999, 10501) yields IncomeStatic(10501).
     */
    fun findIncomeStatic(assetType: Int, investType: Int): IncomeStatic {
        return incomeStatics.firstOrNull { assetType == it.assetType }
            ?: if (investType == 10501) IncomeStatic(investType) else IncomeStatic(0, icon = R.drawable.icon_expend_new)
    }
}
