package com.brivarex.fintechapp.journey.sns.data.bean.idea

import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.R

/**
 * Gson reads id from the "wendaId" JSON key; the other fields use their own names as keys.
 */
data class DiscussFocusBean(
    @SerializedName("wendaId") var id: Long,
    var title: String?=null,
    var bindVote: Boolean? = null,
    var bindPK: Boolean? = null,
    var hasHot: Boolean = false,
    var hasReward: Boolean = false,
    var tag: String? = null,
    //流览量
    var viewsCount: Long? = null,
    //回应数
    var answersCount: Long? = null,
    var lottery: String? = null
) {

    /**
     * Builds the label list in a fixed order: PK, vote, lottery, reward, hot, then custom tag.
     * Each pair holds a drawable resource id and its text.
     */
    fun getFocusFlagList(): List<Pair<Int, String>> =
        (ArrayList<Pair<Int, String>>()).apply {
            // Only an explicit true adds the label, so null and false both skip it; icon labels
            // carry empty text.
            if (bindPK == true) add(
                R.mipmap.ico_idea_circular_label_pk to
                    ""
            )
            if (bindVote == true) add(
                R.mipmap.ico_idea_circular_label_vote to
                    ""
            )
            // Lottery counts as set when it is non-null and non-empty; its content is never shown.
            if (!lottery.isNullOrEmpty()) add(
                R.mipmap.ico_idea_circular_label_lottery to
                    ""
            )
            if (hasReward) add(
                R.mipmap.ico_idea_circular_label_reward to
                    ""
            )
            if (hasHot) add(
                R.mipmap.ico_idea_circular_label_hot to
                    ""
            )
            // A whitespace-only tag such as " " still passes this check; the tag text is paired
            // with a custom background.
            tag?.takeIf { it.isNotEmpty() }?.let {
                add(
                    R.drawable.bg_sns_circle_custom_flag to
                        it
                )
            }
        }
}
