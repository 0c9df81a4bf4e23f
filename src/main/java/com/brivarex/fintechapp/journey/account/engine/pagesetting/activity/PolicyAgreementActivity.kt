/*
 * Shows the user's agreements in a list. initView sets a white status bar, the title and a
 * PolicyAgreementAdapter on the RecyclerView. initVM then loads the list, reloads it whenever the
 * KEY_WEB_NATIVE_DATA_RELOAD bus channel emits, and passes each personAgreement result to that
 * adapter.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity

import android.graphics.Color
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.pagesetting.adapter.PolicyAgreementAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ActivityPolicyAgreementBinding
import statusbar.StatusBarHelper

class PolicyAgreementActivity :
    BaseActivity<MineViewModel, ActivityPolicyAgreementBinding>() {

    /**
     * Created in initView; the observer's safe call drops any result that arrives while this is
     * still null.
     */
    private var adapter: PolicyAgreementAdapter? = null

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this@PolicyAgreementActivity, Color.WHITE, 1)
        setToolBarTitle(R.string.mine_policy_agreement)
        adapter = PolicyAgreementAdapter()
        mViewBinding.rvAgreement.setLinearLayoutManager().adapter = adapter
    }

    override fun initClick() {

    }

    override fun initVM() {
        refreshPage()
        LiveDataBus.getInstance().with("KEY_WEB_NATIVE_DATA_RELOAD").observe(this) {
            refreshPage()
        }
        // Each result replaces every row; a null userSignAgreementInfos keeps the current rows
        // because setAgreements returns early on null.
        mViewModel.personAgreement.observe(this) {
            adapter?.setAgreements(it.userSignAgreementInfos)
        }
    }

    override fun initData() {

    }

    private fun refreshPage() {
        // The callback passes its message to openLink with this activity as context; isSuccess is
        // not read.
        mViewModel.loadUserAgreementList { msg, isSuccess ->
            msg.openLink(this@PolicyAgreementActivity)
        }
    }

}
