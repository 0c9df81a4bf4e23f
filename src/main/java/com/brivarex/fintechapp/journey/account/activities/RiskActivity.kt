/*
 * Runs the risk evaluation flow by hosting one of four risk fragments at a time in the
 * R.id.riskFragment container. The starting step depends on the stored user's isQuestionnaire
 * flag: 0 opens the second fragment and any other value opens the first. The public show methods
 * and onQuestionnaireSubmitted let other code switch steps. Submitting stores the flag as 1, so
 * later launches start at the first fragment. All swaps go through fragmentManager, which initView
 * sets; a swap requested before then does nothing.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskFourFragment
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskOneFragment
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskThreeFragment
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskTwoFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityRiskBinding

class RiskActivity : BaseActivity<MineViewModel, ActivityRiskBinding>() {

    companion object {}

    /**
     * Holds only the latest transaction; each show method begins and commits its own, replacing
     * whatever fragment the container held.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Null until initView assigns supportFragmentManager; until then the safe calls in every show
     * method skip the swap silently.
     */
    private var fragmentManager: FragmentManager? = null
    private var oneFragment: RiskOneFragment? = null
    private var twoFragment: RiskTwoFragment? = null
    private var threeFragment: RiskThreeFragment? = null
    private var fourFragment: RiskFourFragment? = null
    /**
     * The JvmName renames the generated getter so it does not clash with the explicit getSource()
     * below, which has the same JVM signature.
     */
    @get:JvmName("getSourceValue")
    var source: Int = 0
    private fun showOneFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        oneFragment = RiskOneFragment()
        fragmentTransaction?.replace(R.id.riskFragment, oneFragment!!)
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved,
        // though the change may then be lost on restore.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    fun showTitle() {
        mViewBinding.top.titleText.visibility = View.VISIBLE
        mViewBinding.top.titleText.text = resources.getString(R.string.riskEvaluation)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        mViewBinding.top.backButton.setClickWithTrigger {
            finish()
        }
    }
    override fun initData() {
        // With no extras, or no "source" key, source stays 0.
        this.intent.extras?.let {
            source = it.getInt("source", 0)
        }

        val userResp = UserManager.loadUserResp(this)
        // Example: a stored flag of 0 opens RiskTwoFragment; 1, or any other value, opens
        // RiskOneFragment.
        when (userResp.isQuestionnaire) {
            0 -> {
                //fragment2
                showTwoFragment()
            }

            else -> {
//                fragment1
                showOneFragment()
            }
        }
    }

    override fun initVM() {
    }

    override fun initView() {
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.top.backButton,
            activity = this
        )

        fragmentManager = supportFragmentManager
        mViewModel.loadQuestionnaire("1",resources.getString(R.string.loading))
        showTitle()
        mViewBinding.top.container.setBackgroundColor(getColor(R.color.white))
    }

    fun getSource():Int{
        return source
    }

    /**
     * The flag is saved as 1 before the switch, so the next launch's initData takes the else
     * branch straight to RiskOneFragment.
     */
    fun onQuestionnaireSubmitted(){
        UserManager.apply {
            val userResp = loadUserResp(mContext)
            userResp.isQuestionnaire = 1
            saveUserResp(mContext, userResp)
        }
        showOneFragment()
        mViewBinding.top.let {

        }
    }

    /**
     * Like the other show methods, it builds a new fragment instance each time instead of reusing
     * the stored field, so no earlier state of this step carries over.
     */
    fun showThreeFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        threeFragment = RiskThreeFragment()
        fragmentTransaction?.replace(R.id.riskFragment, threeFragment!!)
        fragmentTransaction?.commitAllowingStateLoss()
    }

    fun showFourFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        fourFragment = RiskFourFragment()
        fragmentTransaction?.replace(R.id.riskFragment, fourFragment!!)
        fragmentTransaction?.commitAllowingStateLoss()
    }

    fun showTwoFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        twoFragment = RiskTwoFragment()
        fragmentTransaction?.replace(R.id.riskFragment, twoFragment!!)
        fragmentTransaction?.commitAllowingStateLoss()
    }
}
