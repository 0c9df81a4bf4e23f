/*
 * Builds the bank-featured home view object from a floor detail response. mapFloorDetails first
 * writes each floor's divCode onto that floor's first resource group, then takes only those first
 * groups and sorts bank floor groups ahead of the rest. buildBankCards then turns each group into
 * a card. The card's type depends on the group's divCode and on whether more than one group is
 * present. The divCode step changes the input beans in place, so callers see the overwritten codes
 * afterward.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models.bankfeatured

import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import com.brivarex.fintechapp.journey.home.beans.ResourceBitGroupInfoList
import com.brivarex.fintechapp.journey.home.view.newhome.BankFeaturedType
import com.brivarex.fintechapp.journey.home.view.newhome.HomeBankFeaturedBankCardInfo
import com.brivarex.fintechapp.journey.home.view.newhome.HomeBankFeaturedVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.BankFeatureKKVO

object HomeBankFeaturedMapper {
    /**
     * A null list gives no cards. A null group still gives a card with a null title, hint, icons
     * and tags, but it keeps a type from resolveFloorType.
     */
    private fun buildBankCards(input: List<ResourceBitGroupInfoList?>?): List<HomeBankFeaturedBankCardInfo> {
        if (input == null) return emptyList()
        val result = mutableListOf<HomeBankFeaturedBankCardInfo>()
        input.forEachIndexed { index, shelf ->
            result.add(
                HomeBankFeaturedBankCardInfo(
                    type = resolveFloorType(input, index),
                    title = shelf?.shelfName,
                    showHint = shelf?.shelfDescription?.isNotEmpty(),
                    hintContent = shelf?.shelfDescription,
                    icons = shelf?.resourceBitList?.filter { it.buttonStyleType == 5 }?.take(2)?.map { convertIcon(it) },
                    tags = shelf?.resourceBitList?.filter { it.buttonStyleType == 4 }?.take(4)?.map { convertIcon(it) }
                )
            )
        }
        return result
    }

    private fun convertIcon(it: KingKongIcon): BankFeatureKKVO {
        return BankFeatureKKVO(
            it.iconPictureUrl,
            it.iconPictureId,
            it.buttonTextInfo?.superscriptText,
            it.iconText,
            it.jumpUrl,
            it.loginFlag,
            it.targetLinkInfo
        )
    }

    /**
     * With two or more groups, bank groups become Bank and all others Insurance. With one group
     * the Only variants are used: for example [bank, insurance] gives Bank then Insurance, while
     * [insurance] alone gives OnlyInsurance.
     */
    private fun resolveFloorType(input: List<ResourceBitGroupInfoList?>, index: Int): Int {
        return if (input.size > 1) {
            if (input.getOrNull(index)?.divCode == "NEW_BANK_FLOOR") {
                BankFeaturedType.Bank.type
            } else {
                BankFeaturedType.Insurance.type
            }
        } else {
            if (input.getOrNull(index)?.divCode == "NEW_BANK_FLOOR") {
                BankFeaturedType.OnlyBank.type
            } else {
                BankFeaturedType.OnlyInsurance.type
            }
        }
    }

    // Bank floor groups are sorted ahead of the others
    private fun compareGroups(
        a: ResourceBitGroupInfoList?,
        b: ResourceBitGroupInfoList?
    ): Int {
        // Null groups count as non-bank. Any two non-bank groups compare equal, so the sort keeps
        // their original relative order.
        val av = when {
            a?.divCode == "NEW_BANK_FLOOR" && b?.divCode == "NEW_BANK_FLOOR" -> 0
            a?.divCode == "NEW_BANK_FLOOR" -> -1
            b?.divCode == "NEW_BANK_FLOOR" -> 1
            else -> 0
        }
        return av
    }

    fun mapFloorDetails(input: FloorDetailListData): HomeBankFeaturedVO {
        // Each floor's first group takes over the floor's divCode
        input.floorDetailList?.forEach { floor ->
            floor.resourceBitGroupInfoList?.getOrNull(0)?.apply {
                divCode = floor.divCode
            }
        }
        // A floor with no groups contributes a null entry. That entry is kept and still becomes a
        // card.
        val groups = input.floorDetailList?.map { it.resourceBitGroupInfoList?.getOrNull(0) }
            ?.sortedWith(Comparator(::compareGroups))

        return HomeBankFeaturedVO(
            items = buildBankCards(groups),
            useLinearLayoutManager = groups?.size ?: 0 < 2
        )
    }
}
