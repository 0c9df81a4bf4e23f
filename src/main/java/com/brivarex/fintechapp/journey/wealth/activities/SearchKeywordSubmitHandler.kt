package com.brivarex.fintechapp.journey.wealth.activities

/**
 * Fills in the given keyword and triggers a search
 */
private class SearchKeywordSubmitHandler(private val activity: SearchAllActivity) : (String) -> Unit {
    /**
     * The keyword is set before the click so the search reads it.
     */
    override fun invoke(keyword: String) {
        activity.getMViewBinding().tvCompleteAuto.setText(keyword)
        activity.getMViewBinding().tvSearch.callOnClick()
    }
}
