package com.brivarex.fintechapp.journey.vip.activity

import android.content.Context

import com.brivarex.fintechapp.journey.vip.net.VipApiManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAchieve(context: Context, achieveType: Int) {
  // Cancellation is rethrown; any other exception is printed and swallowed, and then nothing is dispatched.
  try {
    // The request runs on the IO dispatcher; the dispatch below resumes on the caller's
    // dispatcher.
    val result = withContext(Dispatchers.IO) {
      VipApiManager.getApiService().queryAchieve(achieveType)
    }
    VipAchievementActivity.dispatchByAchieveType(
      context,
      achieveType,
      result.data?.achievePageShowDTOs
    )
  } catch (e: Exception) {
    if (e is CancellationException) throw e
    e.printStackTrace()
  }
}
