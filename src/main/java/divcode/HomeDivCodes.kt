package divcode

/**
 * Floor (div) codes of the asset pages: the page code whose floors are loaded, and the codes of
 * the yellow notification bars that those floors carry.
 */
object HomeDivCodes {
    fun fundPageCode(): String = "FUND_ENTRY_ACCOUNT_PAGE"

    fun defaultPageCode(): String = "QUICK_ENTRY_ACCOUNT_PAGE"

    fun defaultDivCode(): String = "FINANCIAL_ASSET_DETAIL_PAGE"

    fun floorDivCode(): String = defaultDivCode()

    fun notificationDivCode(): String = "FUND_ASSET_DETAIL_YELLOW_BAR"

    fun bankDivCode(): String = "BANK_ASSET_DETAIL_YELLOW_BAR"

    fun stockDivCode(): String = "STOCK_ASSET_DETAIL_YELLOW_BAR"

    fun bondDivCode(): String = "BOND_ASSET_DETAIL_YELLOW_BAR"
}
