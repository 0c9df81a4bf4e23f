package com.brivarex.fintechapp.journey.wealth.fragments

import com.brivarex.fintechapp.journey.R
import kotlin.jvm.internal.Lambda

/**
 * Chooses the handler by comparing the clicked label with string resources resolved in the current
 * locale.
 */
internal class SearchCategoryClick(
    private val fragment: SearchFragment
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        fragment.run {
            // The first matching label wins, and a label matching none of these does nothing.
            if (it == getString(R.string.fund)) {
                handleFundClick()
            } else if (it == getString(R.string.insurance)) {
                handleInsuranceClick()
            } else if (it == getString(R.string.tool)) {
                handleToolClick()
            } else if (it == getString(R.string.topic_title)) {
                handleTopicClick()
            } else if (it == getString(R.string.collectActivity)) {
                handleEventClick()
            } else if (it == getString(R.string.find_video)) {
                handleVideoClick()
            } else if (it == getString(R.string.news_title)) {
                handleNewsClick()
            }
        }

    }
}
