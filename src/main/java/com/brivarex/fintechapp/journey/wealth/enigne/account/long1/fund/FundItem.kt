package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

/**
 * A row of the long-term account fund page: a [FundHeaderVO], the fund config response itself,
 * a [FundAnalyseContainer] or the closing [FundTextItem]. The response bean is listed as it
 * comes, so any object can be a row; the fragment picks the holder by the row's class.
 */
typealias FundItem = Any

/** The closing text row of the fund page (shown by the footer holder). */
data class FundTextItem(val text: String)
