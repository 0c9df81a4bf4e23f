/*
 * A step of the risk flow whose only behaviour is its start button. Tapping it asks the hosting
 * RiskActivity to show the third step.
 */
package com.brivarex.fintechapp.journey.account.fragments.risk

import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickNoRepeat
import com.brivarex.fintechapp.journey.databinding.FragmentRiskTwoBinding

class RiskTwoFragment : BaseFragment<BaseViewModel, FragmentRiskTwoBinding>() {

    override fun initView() {

    }

    override fun lazyLoadData() {

    }

    override fun initVM() {

    }

    override fun initData() {

    }

    override fun initClick() {
        // Because of as?, a host that is not a RiskActivity makes the tap do nothing instead of
        // throwing.
        mViewBinding.tvStart.clickNoRepeat {
            (activity as? RiskActivity)?.showThreeFragment()
        }
    }

}
