/*
 * Sends an agreement request and the saved user's id to the history-insert endpoint on the IO
 * dispatcher, and never lets a failure reach the caller.
 */
package com.brivarex.fintechapp.journey.home.manager

import android.util.Log
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun insertAgreementHistoryRecord(agreementIdRequest: AgreementIdRequest?) {
                try {
                    // perform history insert off main thread
                    withContext(Dispatchers.IO) {
                        // A null request ends the block before any session read or network call.
                        if (agreementIdRequest == null) return@withContext null

                        val local = UserSession.loadUserResp(MainApplication.getInstance())
                        // A missing userId is sent as an empty string; the insert is not skipped.
                        val userId = local.userId?.toString() ?: ""
                        HomeApiManager.getService().historyInsert(
                            userId = userId,
                            agreementIdRequest = agreementIdRequest
                        )
                    }
                } catch (e: Exception) {
                    // On any exception, the code calls prepare() on DialogSequenceManager and then
                    // logs the error.
                    DialogSequenceManager.prepare()
                    Log.e("insertAgreementHistory", "showAgreementDialogFragment historyInsert = ${e.message}", e)
                }
}
