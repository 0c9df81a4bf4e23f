/*
 * Shows the money-guide lead page: it tints four account tiles with rounded backgrounds and wires
 * each entry set up in initViews to a tracking call followed by navigation. Account tiles go
 * through the AccountRouterUseCase built in onAttach, which runs before the view exists, so the
 * router is ready when initViews wires the tiles. Record and account-opening entries open
 * fragments inside FullContainerActivity, and the asset entries open EnterAssetsActivity with a
 * select type. Adding a plan uses request code 101, and a successful result posts a refresh on
 * LiveDataBus. Page view and leave are reported in onResume and onPause.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.MoneyLeadMainFragmentBinding
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.Clazz
import com.brivarex.fintechapp.journey.wealth.money.FullContainerActivity
import app.tracking6.MoneyGuideTracker

class MoneyLeadMainFragment : BaseFragment() {

    companion object {}

    private lateinit var binding: MoneyLeadMainFragmentBinding
    private lateinit var mAccountRouterUesCase: AccountRouterUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; the
        // router is created again on each attach.
        mAccountRouterUesCase = AccountRouterUseCase(requireActivity() as AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyLeadMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each call returns a new drawable, so every tile keeps its own fill colour; the 4 dp corner
     * radius is converted to pixels through autoSizeDpToPx.
     */
    private fun createRoundedBackground(color: Int): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = 4.autoSizeDpToPx().toFloat()
    }

    override fun initViews(view: View) {
        binding.apply {
            mAccountBo.background = createRoundedBackground(Color.parseColor("#FEF5F6"))
            mAccountByj.background = createRoundedBackground(Color.parseColor("#EAF3FD"))
            mAccountLong.background = createRoundedBackground(Color.parseColor("#FDF6E9"))
            mAccountZk.background = createRoundedBackground(Color.parseColor("#EDECF6"))
            mRecordLabel.setOnClickListener {
                MoneyGuideTracker.clickAssetRecord()
                startActivity(
                    FullContainerActivity.createIntent(
                        requireContext(),
                        Clazz(MoneyLeadRecordFragment::class.java)
                    )
                )
            }
            mMoneyCollectLabel.setOnClickListener {
                MoneyGuideTracker.clickStartSaving()
                val intent = Intent(requireContext(), PlanAddActivity::class.java)
                // The request code 101 passed below is the one onActivityResult checks, so the two
                // values must change together.
                intent.putExtra("from", 6)
                startActivityForResult(intent, 101)
            }
            mAccountOpenLabel.setOnClickListener {
                MoneyGuideTracker.clickOpenAccount()
                startActivity(
                    FullContainerActivity.createIntent(
                        requireContext(),
                        Clazz(MoneyLeadAccountFragment::class.java)
                    )
                )
            }
            // Each tile passes a number and a link naming its ledger account: spare with 1,
            // earning with 4, longterm with 3 and special with 2.
            mAccountByj.setClickWithTrigger {
                MoneyGuideTracker.clickReserveAccount()
                mAccountRouterUesCase.route(
                    1,
                    "app://home/tab?name=ledger&type=account&accotid=spare"
                )
            }
            mAccountBo.setClickWithTrigger {
                MoneyGuideTracker.clickYieldAccount()
                mAccountRouterUesCase.route(
                    4,
                    "app://home/tab?name=ledger&type=account&accotid=earning"
                )
            }
            mAccountLong.setClickWithTrigger {
                MoneyGuideTracker.clickLongTermAccount()
                mAccountRouterUesCase.route(
                    3,
                    "app://home/tab?name=ledger&type=account&accotid=longterm"
                )
            }
            mAccountZk.setClickWithTrigger {
                MoneyGuideTracker.clickSpecialAccount()
                mAccountRouterUesCase.route(
                    2,
                    "app://home/tab?name=ledger&type=account&accotid=special"
                )
            }
            // The select types passed here are 101 for fund, 102 for stock/ETF, 10302 for deposit
            // and 10301 for wealth management.
            mFundLayout.setClickWithTrigger {
                MoneyGuideTracker.clickFund()
                EnterAssetsActivity.start(requireActivity(), selectType = 101)
            }
            mStockLayout.setClickWithTrigger {
                MoneyGuideTracker.clickStockEtf()
                EnterAssetsActivity.start(requireActivity(), selectType = 102)
            }
            mCashLayout.setClickWithTrigger {
                MoneyGuideTracker.clickDeposit()
                EnterAssetsActivity.start(requireActivity(), selectType = 10302)
            }
            mBankLayout.setClickWithTrigger {
                MoneyGuideTracker.clickWealthManagement()
                EnterAssetsActivity.start(requireActivity(), selectType = 10301)
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A plan was added: tell the money manager to reload its config
        if (resultCode == RESULT_OK && requestCode == 101) {
            // Only the key matters to listeners, since the posted value is an empty string;
            // postValue hands it to the main thread later. A cancelled result, or any other
            // request code, posts nothing.
            LiveDataBus.getInstance()
                .with("key_refresh_money_manager_config").postValue("")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onCreateView has assigned the lateinit binding, so
        // mLoginBtn can be reached here.
        configLoginView(binding.mLoginBtn){
            MoneyGuideTracker.trackFriendLogin()
        }
        // The page view is reported on each resume and matched by reportPageLeave in onPause, so
        // every visit produces one pair of events.
        MoneyGuideTracker.reportPageView()
    }

    override fun onPause() {
        super.onPause()
        MoneyGuideTracker.reportPageLeave()
    }

    override fun onResumeAfterPause() {
        super.onResumeAfterPause()
        // The router was built in onAttach, so this call reaches the same instance the account
        // tiles used before the pause.
        mAccountRouterUesCase.cancelPendingRequests()
    }
}
