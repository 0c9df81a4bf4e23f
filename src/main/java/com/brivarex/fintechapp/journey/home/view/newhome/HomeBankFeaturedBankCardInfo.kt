/*
 * Holds one bank featured card: its type code, title, hint settings, tags and icons, all optional.
 * The companion shares a single More card carrying only BankFeaturedType.More.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.BankFeatureKKVO

@Keep
data class HomeBankFeaturedBankCardInfo(
    val type: Int? = null,
    val title: String? = null,
    val showHint: Boolean? = true,
    val hintContent: String? = null,
    val tags: List<BankFeatureKKVO>? = null,
    val icons: List<BankFeatureKKVO>? = null,
) {
    companion object {
        private val More = HomeBankFeaturedBankCardInfo(type = BankFeaturedType.More.type)

        fun getMore() = More
    }
}
