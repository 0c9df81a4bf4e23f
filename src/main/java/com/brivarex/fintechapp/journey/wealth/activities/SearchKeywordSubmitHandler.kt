package com.brivarex.fintechapp.journey.wealth.activities

/**
 * Fills in the given keyword and triggers a search
 */
internal class SearchKeywordSubmitHandler(private val activity: SearchAllActivity) : (String) -> Unit {
    /**
     * The keyword is set before the click so the search reads it.
     */
    override fun invoke(keyword: String) {
        activity.mViewBinding.tvCompleteAuto.setText(keyword)
        activity.mViewBinding.tvSearch.callOnClick()
    }
}
