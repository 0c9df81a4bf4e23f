/*
 * Shows a read-only vertical list of policy details that the launching screen passes in through
 * the intent, with a back button and a fixed title. The list is read once in initData and handed
 * straight to FamilyProListAdapter; no view-model data is observed.
 */
package com.brivarex.fintechapp.journey.account.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.FamilyProListAdapter
import com.brivarex.fintechapp.journey.account.beans.response.PolicyDetailResponse
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyProlistBinding

class FamilyProListActivity : BaseActivity<MineViewModel, ActivityFamilyProlistBinding>() {

    override fun hideStatusBar(): Boolean {
        return  true
    }

    override fun initData() {
        // The caller must put an ArrayList of PolicyDetailResponse under the key
        // "PolicyDetailResponse". If the extra is missing, the cast to a non-null ArrayList throws
        // and the screen fails to open.
        val poicys = intent.getParcelableArrayListExtra<PolicyDetailResponse>("PolicyDetailResponse") as ArrayList<PolicyDetailResponse>
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        val adapter = FamilyProListAdapter(this,poicys)
        mViewBinding.rvFamilyList.layoutManager = manager1
        mViewBinding.rvFamilyList.adapter = adapter
    }

    override fun initClick() {
        onSingleClick(mViewBinding.topNavigation.ibTopLeft){
            finish()
        }
    }



    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.ibTopLeft,
            middleTv = mViewBinding.topNavigation.topTv,
            middleText = resources.getString(R.string.severeIlnessPro),
            activity = this
        )
    }

    override fun initVM() {

    }

}
