/*
 * Acts as the closing step of the risk flow. After a three-second pause off the main thread, it
 * closes the hosting RiskActivity and opens FamilyPropertyActivity. Only initData does any work.
 */
package com.brivarex.fintechapp.journey.account.fragments.risk

import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.accountbook.activities.FamilyPropertyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentRiskFourBinding

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RiskFourFragment : BaseFragment<BaseViewModel, FragmentRiskFourBinding>() {

    override fun initView() {



    }

    override fun lazyLoadData() {

    }

    override fun initVM() {

    }

    override fun initData() {
        // The cast runs before the pause, so initData throws at once if the fragment is not
        // attached to a RiskActivity.
        val riskAct = activity as RiskActivity
        activity?.let {
            // Wait a moment on a background thread, then close the risk flow and open the family property page
            GlobalScope.launch {
                Thread.sleep(3000)
                // activity is read again after the pause. If the fragment was detached in the
                // meantime, it is null and neither the finish nor the navigation happens.
                activity?.let {
                    riskAct.finish()
                    Internals.startActivity(
                        it,
                        FamilyPropertyActivity::class.java,
                        arrayOf()
                    )
                }
            }
        }
    }

    override fun initClick() {

    }

}
