/*
 * Shows the signed-in user's station messages as one summary row per message subtype, read from
 * the local message boxes, and sets the app badge to the unread total. refreshMessages runs on
 * every onResume and after "mark all read", so the list and badge follow the local store. The
 * clear button opens a centered popup that dims the window while shown. Confirming in the popup
 * marks messages read locally and through the view model, whose allMsgRead result is passed to the
 * LiveDataBus for other screens.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MyMsgAdapter
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.BadgeUpdater
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ActivityMyMessageBinding
import com.brivarex.fintechapp.journey.databinding.PopupAllReadMessageBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationCheckReadMessageBox
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import analytics.MinePageTracker
import constants.MessageConstants
import app.tracking.MyMessageTracker

class MyMessageActivity : BaseActivity<MineViewModel, ActivityMyMessageBinding>() {

    /**
     * Bound once in createPopupWindow; null until initView runs.
     */
    private var popupBinding: PopupAllReadMessageBinding?=null
    /**
     * Backing list handed to each new MyMsgAdapter; refreshMessages empties and refills it in
     * place.
     */
    private var messages: ArrayList<StationSmsInfo> = ArrayList()

    /**
     * Builds the row for one subtype from the current user's stored messages. The first stored
     * message stands for the group and its count is overwritten with the number of unread messages
     * in the group; for example, 5 stored with 2 unread gives the first message with count 2. An
     * empty group gives a blank StationSmsInfo with count 0, so every subtype still gets a row.
     */
    private fun buildSmsSummary(taskTypeSub: Int):StationSmsInfo{
        val filtered = CustomerStationMessageBox.getFiltered(
            UserSession.getUserId2().toString(), false, taskTypeSub
        )
        if (filtered.isEmpty()) {
            return StationSmsInfo().apply {
                this.taskTypeSub = taskTypeSub
                count = 0
            }
        } else {
            val baseMessage = filtered.first()
            val count = filtered.filter {
                it.readFlag == MessageConstants.unreadFlag()
            }.size

            baseMessage.count = count
            return baseMessage
        }
    }

    override fun initVM() {
        // Each allMsgRead emission posts true under "key_msg_all_read", whatever value was
        // emitted.
        mViewModel.allMsgRead.observe(this) {
            LiveDataBus.getInstance()
                .getOrCreateLiveData("key_msg_all_read", Boolean::class.java)
                .postValue(true)
        }
    }

    private var popupWindow: FadePopupWindow?=null
    override fun initView() {
        // Built once and reused, so every tap on the clear button shows the same window and
        // popupBinding.
        popupWindow = createPopupWindow()
        MinePageBurying.openMessagePage()

    }

    override fun initData() {
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.tvClear.setClickWithTrigger {
            MinePageTracker.trackClearAll()
            // Listeners are set again on every tap, replacing the earlier ones on the same
            // buttons.
            initPopupClicks()

            showPopupWithBackgroundDrawable(
                mViewBinding.tvClear,
                popupWindow
            )
        }
    }

    override fun onPause() {
        super.onPause()
        MinePageTracker.onMessagePageLeave()
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        MinePageTracker.onMessagePageViewed()

        val notification = NotificationManagerCompat.from(this)
        val isOpen = notification.areNotificationsEnabled()
        if (!isOpen) {
            // The returned ApplicationInfo is not used.
            packageManager.getApplicationInfo(packageName, 1)
            mViewBinding.clOpenMessage.visibility = View.VISIBLE
            MinePageTracker.trackMessageNotificationExposure(
                mViewBinding.clOpenMessage,
                getString(R.string.openMessageContent)
            )
            // The text and the arrow open this app's notification settings page; the package extra
            // selects the app.
            mViewBinding.tvOpenPermission.setOnClickListeners(mViewBinding.ivArrow) {
                MinePageTracker.trackMessageNotification(true)
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(intent)
            }
            // Hides the banner only until the next onResume checks the permission again.
            mViewBinding.ivClose.setClickWithTrigger {
                MinePageTracker.trackMessageNotification(false)
                mViewBinding.clOpenMessage.visibility = View.GONE
            }

        } else {
            mViewBinding.clOpenMessage.visibility = View.GONE
        }
        // Reloads from the local store so that reads made in MessageListActivity appear when the
        // user returns.
        refreshMessages()
    }
   private fun createPopupWindow(): FadePopupWindow {
        val view: View=LayoutInflater.from(this).inflate(R.layout.popup_all_read_message,null)
        popupBinding = PopupAllReadMessageBinding.bind(view)
        // Three quarters of the screen width with integer division; on a 1080 px screen this is
        // 1080 - 270 = 810.
        val width= getScreenWidth()-getScreenWidth() / 4
       return FadePopupWindow(view, width,WindowManager.LayoutParams.WRAP_CONTENT, true).apply{
            setBackgroundDrawable(ColorDrawable())
            // Undoes the 0.5 dimming set in showPopupWithBackgroundDrawable, however the popup is
            // closed.
            this.setOnDismissListener {
                setWindowAlpha(1.0f)
            }
            //去除进入退出动画
            animationStyle = 0
        }
    }
    private fun initPopupClicks() {
        popupBinding?.apply {
            btnCancel?.setClickWithTrigger {
                popupWindow?.dismiss()
            }
            // Updates local state first (all messages read, check-read records removed) and
            // redraws before calling the view model, so the list shows as read right away.
            btnSure?.setClickWithTrigger {
                showLoading(resources.getString(R.string.loading))
                CustomerStationMessageBox.markAllRead()
                CustomerStationCheckReadMessageBox.removeCurrentUserRecords()
                refreshMessages()
                mViewModel.markAllRead(resources.getString(R.string.loading))
                popupWindow?.dismiss()
                MyMessageTracker.trackAllRead()
            }
            ivClose?.setClickWithTrigger {
                popupWindow?.dismiss()
            }
        }
    }


    private fun refreshMessages() {

        // Cleared before the user check, so a missing user id returns with the list emptied but
        // the adapter not rebuilt.
        messages.clear()
        var totalCount = 0

        fun loadGroups(type: Int) {
            messages.add(buildSmsSummary(type))
        }

        UserSession.getUserId2() ?: return
        val myMessageSubTypeIndex = MessageConstants.messageSubTypes()
        myMessageSubTypeIndex.forEach {
            loadGroups(it)
        }
        // Only summaries whose own readFlag is unread, which is the first message of the group,
        // add their unread count to the badge total.
        messages.filter { message -> message.readFlag == MessageConstants.unreadFlag() }
            .forEach { message -> totalCount += (message.count ?: 0) }
        BadgeUpdater.updateBadge(mContext, totalCount)

        mViewBinding.rvMsg.visible()
        // A new adapter is set on each refresh instead of notifying the old one.
        mViewBinding.rvMsg.setLinearLayout(LinearLayout.VERTICAL)
            .setAdapter(MyMsgAdapter(this, messages) { taskTypeSub ->
                openMessageList(taskTypeSub)
            })
    }

    private fun openMessageList(taskTypeSub: Int?) {
        val intent = Intent(this, MessageListActivity::class.java)
        intent.putExtra("taskTypeSub", taskTypeSub)
        startActivity(intent)
    }

    private fun showPopupWithBackgroundDrawable(view: View?, popupWindow: FadePopupWindow?) {
        // Skips the call if the popup is already showing, so the window is not dimmed or shown
        // twice.
        if (view != null && popupWindow!=null && !popupWindow.isShowing) {
            setWindowAlpha(0.5f)
            popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        }
    }
    private fun setWindowAlpha(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        // The attributes must be assigned back to the window for the new alpha to take effect.
        window.attributes = lp
    }
}
