/*
 * Request carrying an optional array of category codes. Equality and hashing compare the array
 * contents.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MedalStatusReq(
    val categoryCodeList: Array<String>? = null
) {
    /**
     * Generated data-class equality compares arrays by reference, so this compares contents
     * instead. Two nulls are equal, and null against non-null is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MedalStatusReq

        if (categoryCodeList != null) {
            if (other.categoryCodeList == null) return false
            if (!categoryCodeList.contentEquals(other.categoryCodeList)) return false
        } else if (other.categoryCodeList != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: equal contents give equal hashes, and null gives 0.
        return categoryCodeList?.contentHashCode() ?: 0
    }
}
