/*
 * Shows the signed-in user's station messages for the task type passed in the intent, reading them
 * from the local message box each time the screen resumes. A load replaces the list only when its
 * row count differs from the last applied load; otherwise a loading item is added and load-more is
 * turned off. Mark-read requests go through the view model, and each messageRead emission is
 * posted as true on the "key_msg_read" bus channel. Page enter and leave are reported to
 * MessageTracker from onResume and onPause, so each visit is bracketed by the pair.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.view.View
import com.brivarex.fintechapp.journey.account.adapters.MyListMsgAdapter
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityMessageListBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import app.tracking.MessageTracker

class MessageListActivity :
    BaseActivity<MineViewModel, ActivityMessageListBinding>() {
    /**
     * Row count of the last applied load; a reload with the same count, e.g. 5 then 5 again, is
     * treated as unchanged.
     */
    private var messageCount: Int = 0
    private var adapter: MyListMsgAdapter? = null
    private var messages = ArrayList<StationSmsInfo>()
    private var taskType = 0


    private fun refreshList() {

        // Without a user id nothing is queried or redrawn, so the screen keeps whatever it showed
        // before.
        if (UserSession.getUserId2() == null) {
            return
        }
        val list: List<StationSmsInfo>? =
            CustomerStationMessageBox.getWithTargetLinks(
                UserSession.getUserId2().toString(),
                taskType
            )

        // A non-null empty list also reaches the next branch; with messageCount still 0 it matches
        // on size and takes the unchanged path.
        if (list.isNullOrEmpty()) {
            mViewBinding.ivMsg.visibility = View.VISIBLE
            mViewBinding.tvMsg.visibility = View.VISIBLE
            mViewBinding.refreshLayout.visibility = View.GONE
        }

        // Only the size is compared, so a load with the same count but different messages keeps
        // the old rows.
        if (list == null || list.size == messageCount) {
            adapter?.addLoadingItem()
            mViewBinding.refreshLayout.setEnableLoadMore(false)

        } else {
            messages.clear()
            // The field now points to a fresh copy, so the clear above only empties the previous
            // list object.
            messages =
                list.toMutableList() as ArrayList<StationSmsInfo>
            messageCount = messages.size
            if (messages.isEmpty()) {
                mViewBinding.ivMsg.visibility = View.VISIBLE
                mViewBinding.tvMsg.visibility = View.VISIBLE
                mViewBinding.refreshLayout.visibility = View.GONE
            } else {
                mViewBinding.ivMsg.visibility = View.GONE
                mViewBinding.tvMsg.visibility = View.GONE
                mViewBinding.refreshLayout.visibility = View.VISIBLE
            }
        }

        // Runs on both branches, so an unchanged load pushes the previous messages again.
        adapter?.replaceData(messages)

    }


    override fun initClick() {

        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }

        mViewBinding.refreshLayout.apply {
            // 关闭加载更多和下拉刷新
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
    }

    override fun initData() {
        // Defaults to 0 when the extra is absent; the same value filters the query and tags the
        // tracking calls.
        taskType = intent.getIntExtra("taskTypeSub", 0)
    }

    override fun initVM() {


        mViewModel.messageRead.observe(this, {

            LiveDataBus.getInstance().with("key_msg_read", Boolean::class.java)
                .postValue(true)

        })


    }

    override fun initView() {


        adapter = MyListMsgAdapter(this)

        mViewBinding.rvMessageList.setLinearLayout(1).adapter = adapter

    }

    override fun onPause() {
        super.onPause()
        MessageTracker.reportPageLeave(taskType)
    }

    override fun onResume() {
        super.onResume()
        MessageTracker.reportPageEnter(taskType)

        // Reloading on every resume picks up messages stored while the screen was hidden.
        refreshList()
    }

    /**
     * A null id is ignored; otherwise the view model is asked to mark that message read.
     */
    fun markAsRead(infoId: Long?) {
        if (infoId != null) {
            mViewModel.markMessageRead(infoId)
        }
    }


}
