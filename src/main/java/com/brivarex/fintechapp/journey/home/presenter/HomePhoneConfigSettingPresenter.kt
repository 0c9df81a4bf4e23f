/*
 * Decides whether to show the push-notification prompt and releases dialog slot 8 in
 * DialogSequenceManager on every path that does not show it. checkPush reads the system
 * notification setting, syncs it with the locally stored history state and with the view model,
 * and then observes the server status. The dialog is cached together with the context it was built
 * for. Its cancel and dismiss listeners also release slot 8, so the slot is freed once the prompt
 * closes.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.content.DialogInterface
import androidx.core.app.NotificationManagerCompat
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.StartPushMessagesDialog
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

object HomePhoneConfigSettingPresenter {
    /**
     * Built with the context passed in, and rebuilt when a later call passes a different context.
     */
    private var  pushDialog:StartPushMessagesDialog? = null
    /**
     * Compared by reference, not equality, to decide whether the cached dialog must be rebuilt.
     */
    private var pushDialogContext: Context? = null
    private fun onPushDialogCancel(dialog: DialogInterface) {
        DialogSequenceManager.finishDialog(8)
    }

    private fun onPushDialogDismiss(dialog: DialogInterface) {
        DialogSequenceManager.finishDialog(8)
    }

    fun checkPush(context: Context, mViewModel: HomeViewModel) {
        val notificationManagerCompat =
            NotificationManagerCompat.from(context)
        val enabled = notificationManagerCompat.areNotificationsEnabled()//是否开启通知
        // The dialog is rebuilt only on the first call or when a different context object is
        // passed.
        if (pushDialog == null || pushDialogContext !== context) {
            pushDialog = StartPushMessagesDialog.Build()
                .setContext(context).onCreate()
            pushDialogContext = context
        }
        pushDialog?.setOnCancelListener { dialog -> onPushDialogCancel(dialog) }
        pushDialog?.setOnDismissListener { dialog -> onPushDialogDismiss(dialog) }

        if (isLoggedIn()) {
            // The value is read once before any update, so the checks below use the state from
            // before this call. The value -1 makes the code record the current setting as 1 when
            // enabled or 2 when disabled.
            val onStartState = SharedPrefsManager.getPushHistoryState()
            if (onStartState == -1) { // 1 打开 2 关闭
                val state = if (enabled) 1 else 2
                mViewModel.updatePushShowDialogState(state.toString())
                SharedPrefsManager.setPushHistoryState(state)
            }
            // Example: stored 2 and notifications now enabled records 1 and releases the slot;
            // stored 1 and now disabled records 2.
            if (enabled) {
                if (onStartState == 2) {
                    mViewModel.updatePushShowDialogState("1")
                    SharedPrefsManager.setPushHistoryState(1)
                }
                DialogSequenceManager.finishDialog(8)
            } else {
                // The callback releases the slot after the status request completes, whatever it
                // returns.
                mViewModel.getPushShowDialogState { _, _ ->
                    DialogSequenceManager.finishDialog(8)
                }
                if (onStartState == 1) {
                    mViewModel.updatePushShowDialogState("2")
                    SharedPrefsManager.setPushHistoryState(2)
                }
            }
            //根据status判断是否需要显示推送弹窗
            mViewModel.getPushShowDialogState().observe(
                context.getAppCompatActivity()
            ) { integerStringMap ->
                val result = integerStringMap["status"]
                // Only a status of exactly 2 shows the prompt; a missing or any other status
                // releases the slot.
                if (result == null || result != 2) {
                    DialogSequenceManager.finishDialog(8)
                } else {
                    pushDialog?.show()
                }
            }
        } else {
            //未登录不需要判断是否弹窗
            DialogSequenceManager.finishDialog(8)
        }
    }
}
