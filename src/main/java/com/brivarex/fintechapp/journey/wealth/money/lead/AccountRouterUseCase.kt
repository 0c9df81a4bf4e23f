/*
 * Sends the user to a router URL only when the account type that an action needs is open, and
 * otherwise opens a guide screen. route sends logged-out users to login after queuing a
 * RetryCallback in taskChain. Logged-in users go straight to checkAccountStatusAndOpen. That
 * method fetches account amounts on the IO dispatcher, indexes them by accountType, and then calls
 * either LedgerRouter or openGuide.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.home.nav.LedgerRouter
import network.ApiClient
import app.result.ErrorResultMapper
import app.task.Task
import app.task.TaskCallback
import app.task.TaskChain
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.wealth.money.Clazz
import com.brivarex.fintechapp.journey.wealth.money.FullContainerActivity
import com.brivarex.fintechapp.journey.wealth.money.GuideContainerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountRouterUseCase(val activity: AppCompatActivity) {

    /**
     * Holds the retry task queued by loginThenRoute, and cancelPendingRequests cancels it through
     * cancel2.
     */
    private val taskChain: TaskChain = TaskChain.build()

    fun route(action: Int, router: String) {
        if (!UserSession.isEngineLoggedIn) {
            loginThenRoute(action, router)
            return
        }
        checkAccountStatusAndOpen(action, router)
    }

    fun cancelPendingRequests() {
        taskChain.cancel2()
    }

    fun checkAccountStatusAndOpen(action: Int, router: String) {
        // Returns silently, with no dialog and no navigation, when the user is not logged in, so a
        // retry that runs while still logged out does nothing.
        if (!UserSession.isEngineLoggedIn) {
            return
        }
        val progress = LoadingDialog(activity)
        activity.lifecycleScope.launch {
            progress.show()
            // The inner catch turns request exceptions into an error result, and the finally
            // dismisses the dialog even if the coroutine is cancelled while waiting.
            val result = try {
                withContext(Dispatchers.IO) {
                    try {
                        ApiClient.accountService().queryAccountAmount()
                    } catch (e: Exception) {
                        ErrorResultMapper.fromException(AppException(e))
                    }
                }
            } finally {
                progress.dismiss()
            }
            val res = result.toResource()

            // A failed response leaves the map empty, so actions 1 to 4 all go to the guide.
            // Entries with a null accountType are stored under 1, and a later entry of the same
            // type overwrites an earlier one.
            val accountMap = HashMap<Int, AccountAmountInfo>()
            if (res.isSuccessful) {
                res.data?.accountAmountInfoList?.forEach {
                    accountMap[it.accountType ?: 1] = it
                }
            }

            // Each action requires a specific account type to be open
            val hasAccount = when (action) {
                // For example, action 1 with a list holding an open account of type 3 opens the
                // URL, while a closed or missing type 3 opens guide 3; any action outside 1 to 4
                // skips the check.
                1 -> accountMap[3]?.isOpen() == true
                2 -> accountMap[1]?.isOpen() == true
                3 -> accountMap[4]?.isOpen() == true
                4 -> accountMap[2]?.isOpen() == true
                else -> true
            }
            if (hasAccount) {
                LedgerRouter.openUrl(activity, router)
            } else {
                openGuide(action)
            }
        }
    }

    private fun openGuide(action: Int) {
        // Passes the same number the action required as its account type, so action 2 opens guide
        // 1; any other action falls back to 3.
        val guide = when (action) {
            1 -> 3
            2 -> 1
            3 -> 4
            4 -> 2
            else -> 3
        }
        startFragmentActivity(GuideContainerFragment.create(guide))
    }

    private fun startFragmentActivity(fragment: GuideContainerFragment) {
        activity.startActivity(
            FullContainerActivity.createIntentWithArgs(
                activity, Clazz(fragment::class.java), fragment.arguments, false
            )
        )
    }

    private fun loginThenRoute(action: Int, router: String) {
        // Clearing first drops a retry queued by an earlier call, so only the latest action and
        // router are retried.
        taskChain.clear()
        taskChain.add(RetryCallback(action, router))
        LoginGuard.launchLogin(activity)
    }

    inner class RetryCallback(private val action: Int, private val router: String) : Task {
        @Override
        override fun execute(callback: TaskCallback) {
            callback.onSuccess()
            checkAccountStatusAndOpen(action, router)
        }
    }

    companion object
}
