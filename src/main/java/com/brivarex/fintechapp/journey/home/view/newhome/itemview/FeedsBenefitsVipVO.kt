/*
 * Holds one VIP benefit card for the home feed, reporting the HomeFeedsBenefitsVIP view type, and
 * getBtnHint turns its verification, VIP and lock state into a localized button label.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsBenefitsVipVO(
    val postUrl: String?,
    val title: String?,
    val benefitId: String?,
    val des: String?,
    val vipType: Int?,
    val routerLink: String?,
    val receiveType: Int?,
    val isLock: Boolean?,
    val achieveType: Int?,
    val currentLevel: Int? = null,
    val benefitImg: String? = null,
    var finishRNVerify: Boolean? = null,
    var userId: Long? = null,
    override val feedsId: String?
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsBenefitsVIP.type

    fun getBtnHint(ctx: Context): String {
        // Finished verification, from this item's flag or from HomeFragment, wins for any vipType
        // other than VIP, null included; a VIP item still falls through to the lock check.
        if ((finishRNVerify == true || HomeFragment.hasFinishedRNVerify()) && vipType != VIPType.VIP.type) {
            return ctx.getString(R.string.home_feeds_vip_try_it_now)
        }
        return when (vipType) {
            VIPType.VIP.type -> {
                // A null isLock counts as unlocked and gets the collect label.
                if (isLock == true) {
                    ctx.getString(R.string.home_feeds_rights_unlock)
                } else {
                    ctx.getString(R.string.home_feeds_rights_to_collect)
                }
            }

            VIPType.NONE_VIP.type -> {
                ctx.getString(R.string.home_feeds_unlock_with_hsbc_vip)
            }

            else -> {
                ctx.getString(R.string.home_feeds_unlock_with_hsbc_vip)
            }
        }
    }


}
