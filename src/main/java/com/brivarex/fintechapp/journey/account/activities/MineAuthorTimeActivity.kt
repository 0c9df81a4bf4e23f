/*
 * Shows the sign times of a SignAuthorizationInfo that the launching intent carries under the key
 * "AUTHOR_TIME". initView reads that object, attaches a MineAuthorTimeAdapter to the recycler view
 * with a linear layout manager, and then hands the adapter the object's signTimeList. The data,
 * view-model and click hooks are empty, so nothing is loaded from MineViewModel.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R.color
import com.brivarex.fintechapp.journey.R.string
import com.brivarex.fintechapp.journey.account.adapters.MineAuthorTimeAdapter
import com.brivarex.fintechapp.journey.account.beans.SignAuthorizationInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.ActivityMineAuthorTimeBinding

class MineAuthorTimeActivity :
    BaseActivity<MineViewModel, ActivityMineAuthorTimeBinding>() {

    companion object {}

    private var adapter: MineAuthorTimeAdapter? = null
    private var authorInfo: SignAuthorizationInfo? = null

    override fun initView() {
        setToolBarBackground(color.transparent)
        setToolBarTitle(string.mine_author_admin_time)

        // If the intent lacks this extra, authorInfo stays null and setTimes below receives null.
        authorInfo = intent?.getParcelableExtra("AUTHOR_TIME")
        adapter = MineAuthorTimeAdapter()
        mViewBinding.rvAuthorTime.setLinearLayoutManager()
            .adapter = adapter
        // The adapter is attached before it gets its data, so the list fills in as soon as
        // setTimes runs.
        adapter?.setTimes(authorInfo?.signTimeList)
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initClick() {
    }
}
