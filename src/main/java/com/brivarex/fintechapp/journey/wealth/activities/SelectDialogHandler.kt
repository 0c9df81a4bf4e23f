/*
 * Clears the search history once the user confirms the dialog, keeping the activity's in-memory
 * history, the history views and the stored copy in step. For logged-in users the records are
 * cleared through the view model, and a no-op callback ignores the result. For other users the
 * empty history is saved to shared preferences.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData

/** No-op callback for clearing the search history */
internal object ClearHistoryNoOpCallback : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {}
}

/**
 * Dialog callback for search history deletion
 */
internal class SelectDialogHandler(
    private val activity: SearchAllActivity
) : (com.brivarex.fintechapp.journey.common.arch.base.SelectDialog) -> Boolean {
    override fun invoke(p2: com.brivarex.fintechapp.journey.common.arch.base.SelectDialog): Boolean {
        if (UserManager.isEngineLoggedIn) {
            activity.searchHistory = PWPSearchHistoryData(arrayListOf())
            activity.mViewBinding.rlHistory.setGone()
            activity.mViewBinding.flHistory.removeAllViews()
            activity.mViewModel.clearRecordSearch(false, 0, ClearHistoryNoOpCallback)
        } else {
            // The empty history must be assigned before serialising, because the saved JSON is
            // taken from this field.
            activity.searchHistory = PWPSearchHistoryData(arrayListOf())
            activity.mViewBinding.rlHistory.setGone()
            activity.mViewBinding.flHistory.removeAllViews()
            SharedPrefsManager
                .saveSearchHistory(Gson().toJson(activity.searchHistory))
        }
        return true
    }
}
