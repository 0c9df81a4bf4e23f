/*
 * Shows the detail of one policy as a vertical list. The policyId extra is passed to
 * MineViewModel.loadPolicyDetail along with a loading message. Each value posted to protectDetail
 * rebuilds the RecyclerView with a new layout manager and FamilyProDetailAdapter, and the title
 * bar's back button closes the screen.
 */
package com.brivarex.fintechapp.journey.account.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.FamilyProDetailAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyProDetailBinding

class FamilyProDetailActivity : BaseActivity<MineViewModel, ActivityFamilyProDetailBinding>() {
    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        // A missing extra makes getStringExtra return null, and toString turns that into the text
        // "null" before it reaches the request.
        var policyId: String = intent.getStringExtra("policyId").toString()
        mViewModel.loadPolicyDetail(policyId, resources.getString(R.string.loading))

    }

    override fun initVM() {
        mViewModel.protectDetail.observe(this) {
            var layoutManager: LinearLayoutManager = LinearLayoutManager(this);
            layoutManager.orientation = LinearLayoutManager.VERTICAL;
            // The !! requires every protectDetail emission to be non-null, so a null value throws
            // here.
            var adapter = FamilyProDetailAdapter(this, it!!)
            mViewBinding.rvFamilyDetail.layoutManager = layoutManager;
            mViewBinding.rvFamilyDetail.adapter = adapter
        }
    }

    override fun initClick() {
        setClickWithTrigger(mViewBinding.includeTop.backButton) {
            finish()
        }
    }

    override fun initView() {
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.includeTop.backButton,
            middleTv = mViewBinding.includeTop.titleText,
            middleText = getString(R.string.chitDetail),
            activity = this
        )
    }

}
