/*
 * Flattens a benefit response's groups into one benefitList. tabIndexList records the flat
 * position where each group, or tab, starts, so flat positions and tab indexes can be mapped both
 * ways. Groups with subcategories add their subcategory benefits, each tagged with its subcategory
 * title, and their total count goes into benefitSubSize. Other groups add their own benefits.
 */
package com.brivarex.fintechapp.journey.vip.model

import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.beans.BenefitGroup
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp

class VipBenefitIntroModel(vipBenefitRsp: VipBenefitRsp) {
    var benefitSubSize: HashMap<Int, Int> = hashMapOf()
    var benefitList: MutableList<BenefitBean> = mutableListOf()
    var benefitGroupList: List<BenefitGroup>
    private val tabIndexList: IntArray

    init {

        tabIndexList = IntArray(vipBenefitRsp.benefitGroups?.size ?: 0)
        vipBenefitRsp.benefitGroups?.forEachIndexed { index, benefitGroup ->
            tabIndexList[index] = benefitList.size
            val subCategoryBenefitList = benefitGroup.subCategoryBenefitList
            if (!subCategoryBenefitList.isNullOrEmpty()) {
                for (subCategoryBenefitGroup in subCategoryBenefitList) {
                    subCategoryBenefitGroup.benefits?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { benefitBean ->
                                benefitBean.subCategoryTitle =
                                    subCategoryBenefitGroup.categoryTitle
                            }
                            benefitList.addAll(it)
                        }
                    }
                }

                var listSize = 0
                for (subCategoryBenefitGroup in subCategoryBenefitList) {
                    listSize += subCategoryBenefitGroup.benefits?.size ?: 0
                }
                benefitSubSize[index] = listSize
            } else {
                benefitGroup.benefits?.let {
                    benefitList.addAll(it)
                }
            }
        }
        // A null benefitGroups throws here, after the flat list has already been built empty.
        benefitGroupList = vipBenefitRsp.benefitGroups!!
    }

    fun getSubListRealIndex(position: Int): Int {
        // Example: with starts [0,3,7] and position 5, binarySearch returns -3, so index 1 and the
        // result is 5-3=2.
        val result = tabIndexList.binarySearch(position)

        return if (result >= 0) {
            position - tabIndexList[result]
        } else {
            val index = -result - 2
            position - tabIndexList[index]
        }
    }

    fun getSubListSize(tabIndex: Int): Int = benefitSubSize[tabIndex] ?: 0

    fun indexOfBenefit(id: String?): Int {
        if (id != null) {
            benefitList.forEachIndexed { index, benefitBean ->
                if (benefitBean.id == id) {
                    return index
                }
            }
        }
        // A null or unknown id falls back to 0, the same as the first benefit.
        return 0
    }

    fun tabIndexOfBenefit(benefitIndex: Int): Int {
        // Example: with starts [0,3,7] and benefitIndex 5, the first start above 5 is at index 2,
        // so tab 1 is returned.
        tabIndexList.forEachIndexed { index, i ->
            if (i > benefitIndex) {
                return index - 1
            }
        }
        return tabIndexList.size - 1
    }

    fun indexOfBenefit(tabIndex: Int): Int {
        // A tabIndex outside the group count throws.
        return tabIndexList[tabIndex]
    }
}
