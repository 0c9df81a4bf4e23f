/*
 * Shows the detail of a single pension entry as a list. The entry id comes from the launching
 * intent's "id" extra and is sent to the view model as a QueryPensionHomeDetailReq. Each detail
 * the view model publishes is bound to the RecyclerView through a new CollectPensionDetailAdapter.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.CollectPensionDetailAdapter
import com.brivarex.fintechapp.journey.account.beans.request.QueryPensionHomeDetailReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityPensionDetailBinding

class PensionDetailActivity : BaseActivity<MineViewModel, ActivityPensionDetailBinding>() {
    /**
     * Zero means no id was supplied, and initData then sends no request, so the list stays empty.
     */
    private var pensionId: Int = 0

    override fun initData() {
        pensionId = intent.getIntExtra("id", 0)
        if (pensionId != 0) {
            mViewModel.loadPensionHomeDetail(QueryPensionHomeDetailReq(pensionId))
        }
    }

    override fun initClick() {
        mViewBinding.topNavigation.backButton.setClickWithTrigger {
            finish()
        }

    }

    override fun initView() {
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.backButton,
            middleTv = mViewBinding.topNavigation.titleText,
            middleText = resources.getString(R.string.pension_detail)
        )
    }

    override fun initVM() {
        mViewModel.pensionHomeDetail.observe(this) {
            // Each emission installs a fresh adapter on a one-column linear layout; the non-null
            // assertion throws if a null detail is posted.
            mViewBinding.rvContent.setLinearLayout(1).adapter = CollectPensionDetailAdapter(this, it!!)
        }
    }

}
