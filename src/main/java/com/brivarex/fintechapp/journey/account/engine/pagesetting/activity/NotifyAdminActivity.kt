/*
 * Shows a list of notification switches and sends each change to MineViewModel. Turning a switch
 * on sends its setting type with value 1 at once. Turning it off first opens a confirmation
 * dialog, and only the dialog's confirm button sends value 2. The adapter callback stores the
 * tapped switch and the state the user asked for in fields. The userSettingOperation observer
 * later reads those fields to set the switch and close the dialog.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.CompoundButton
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.engine.pagesetting.adapter.NotifyAdminAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.ActivityNotifyAdminBinding
import statusbar.StatusBarHelper

class NotifyAdminActivity : BaseActivity<MineViewModel, ActivityNotifyAdminBinding>() {
    /**
     * Created in initView. The notifyAdmin observer reaches it null-safely, so items that arrive
     * while it is still null are dropped.
     */
    private var adapter: NotifyAdminAdapter? = null
    private var confirmDialog: SelectDialog? = null
    /**
     * Holds the last switch the user touched, and the operation observer writes switchChecked back
     * into it. Only the latest tap is kept, so a second tap before the reply replaces the first.
     */
    private var pendingSwitch: CompoundButton? = null
    private var switchChecked = false

    override fun initClick() {
        mViewBinding.apply {
        }
    }

    override fun initData() {

    }

    /**
     * Starts the load and registers both observers with this activity as the lifecycle owner.
     */
    override fun initVM(): Unit = mViewModel.run {
        loadNotifyAdmin()

        notifyAdmin.observe(this@NotifyAdminActivity) {
            // A null list counts as size 0 and passes this check. A list of five or more entries
            // is never given to the adapter, so the previous items stay on screen.
            if ((it.userSettingInfoList?.size ?: 0) <= 4) {
                adapter?.setItems(it.userSettingInfoList)
            }
        }

        userSettingOperation.observe(this@NotifyAdminActivity) {
            // Runs on every operation result, whichever request produced it. If no switch has been
            // tapped yet, nothing changes.
            pendingSwitch?.let {
                it.isChecked = switchChecked
            }
            confirmDialog?.dismiss()
        }
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        setToolBarTitle(R.string.mine_notify_admin_title)
        // Called with the row item, that row's switch and its new checked state each time the user
        // toggles a switch.
        adapter = NotifyAdminAdapter { item, rootView, isChecked ->
            pendingSwitch = rootView
            switchChecked = isChecked
            if (isChecked) {
                mViewModel.addOrUpdateUserSetting((QueryUserSettingReq(item?.userSettingType, 1)))
            } else {
                // The dialog text depends on userSettingType: 2022, 2023 and 2024 each pick their
                // own title and description, and any other value, including null, picks the push
                // strings. The left button runs cancelBlock, which turns the switch back on.
                confirmDialog = SelectDialog(
                    this,
                    when (item?.userSettingType) {
                        2022 -> getString(R.string.notify_admin_message_close_title)
                        2023 -> getString(R.string.notify_admin_phone_close_title)
                        2024 -> getString(R.string.notify_admin_wechat_close_title)
                        else -> getString(R.string.notify_admin_push_close_title)
                    },
                    when (item?.userSettingType) {
                        2022 -> getString(R.string.notify_admin_message_close_desc)
                        2023 -> getString(R.string.notify_admin_phone_close_desc)
                        2024 -> getString(R.string.notify_admin_wechat_close_desc)
                        else -> getString(R.string.notify_admin_push_close_desc)
                    },
                    left = getString(R.string.maintain_open),
                    right = getString(R.string.sure_close),
                    contentColor = getColor(R.color.color_777777),
                    leftColor = getColor(R.color.color_666666),
                    rightColor = getColor(R.color.color_DB0011),
                    outSide = true,
                    widthPer = 0.9f,
                    contextGravity = Gravity.START,
                    confirmBlock = {
                        mViewModel.addOrUpdateUserSetting(
                            QueryUserSettingReq(item?.userSettingType, 2)
                        ) { _, _ ->
                            confirmDialog?.dismiss()
                            // Runs from the request callback after the user confirms closing: it
                            // dismisses the dialog and shows a toast.
                            getString(R.string.welfare_detail_tip).showToast()
                        }
                        false
                    },
                    cancelBlock = {
                        rootView.isChecked = true
                    }
                )
                // While the dialog is open the switch already shows off, and only cancel turns it
                // back on.
                confirmDialog?.show()
            }
        }
        mViewBinding.rvNotifyAdmin.setLinearLayoutManager().adapter = adapter
    }

}
