/*
 * Describes one benefit intro item that can nest child items of the same type, with the type field
 * choosing its kind.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipBenefitIntroItems(
    val title: String? = null,
    val value: String? = null,
    val items: List<VipBenefitIntroItems>? = null,
    var birthdayEyeOpen: Boolean = false,
    val type: Int = TYPE_DEFAULT,
    val benefitLvlRequireFileUrl: String? = null,
    val lock: Boolean = false,
) {
    /**
     * The two negative codes are header and important, and zero is the default kind.
     */
    companion object {
        const val TYPE_HEADER = -1
        const val TYPE_IMPORTANT = -2
        const val TYPE_DEFAULT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_PURE_TEXT = 2
        const val TYPE_BIRTHDAY_ITEM = 3
    }
}
