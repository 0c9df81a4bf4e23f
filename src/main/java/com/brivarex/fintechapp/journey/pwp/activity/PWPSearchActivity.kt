/*
 * Runs the PWP search screen. PWPSearchPresenter is built in initView from the binding and view
 * model, and all three click handlers and observers reach it through the nullable field. initData
 * asks the view model for data. Tapping the result row triggers presenter.search(). A non-null
 * search result records the typed text in history and opens a mini program for the result's pwpId.
 * A null result shows the no-data state. Server history replaces the presenter's list, and
 * clearResult empties it locally.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlanTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityPwpSearchBinding
import com.brivarex.fintechapp.journey.find.presenter.PWPSearchPresenter
import com.brivarex.fintechapp.journey.find.viewmodels.PWPSearchViewModel
import app.audio.UrlConfig
import app.tracking.AdvisorPageTracker

class PWPSearchActivity : BaseActivity<PWPSearchViewModel, ActivityPwpSearchBinding>() {

    private var presenter: PWPSearchPresenter? = null


    override fun initClick() {
        mViewBinding.tvCancel.setClickWithTrigger {
            finish()
        }
        mViewBinding.emptyIcon.setClickWithTrigger {
            // Only the input field is cleared; the history list stays.
            mViewBinding.etSearchPwp.setText("")
        }
        mViewBinding.resultLayout.setClickWithTrigger {
            WealthPlanTracker.trackSearchClick()
            AdvisorPageTracker.trackSearchClick()

            presenter?.search()
        }
    }

    override fun initData() {
        mViewModel.queryPWPSearch()
    }

    override fun initVM() {
        mViewModel.searchResult.observe(this) {
            if (it == null) {
                presenter?.showState(PWPSearchPresenter.SHOW_NO_DATA)
            } else {
                // The text in the field when the result arrives is what gets recorded, not a value
                // taken from the result.
                presenter?.addHistory(mViewBinding.etSearchPwp.text.toString())
                presenter?.showHistory(presenter?.history)
                openMiniProgram(it.pwpId)
            }
        }
        // The list is cleared before adding, so each emission replaces the history. A null
        // searchList leaves it empty.
        mViewModel.searchHistory.observe(this, {
            presenter?.history?.clear()
            it.searchList?.let { data ->
                presenter?.history?.addAll(data)
            }
            presenter?.showHistory(presenter?.history)
        })

        mViewModel.clearResult.observe(this) {
            clearHistory(it)
        }

    }

    override fun initView() {
        presenter = PWPSearchPresenter(this, mViewBinding, mViewModel)
    }

    /**
     * The argument is ignored; any clearResult emission empties the local list and redraws it.
     */
    private fun clearHistory(it: Any?) {
        presenter?.history?.clear()
        presenter?.showHistory(presenter?.history)
    }

    private fun openMiniProgram(pwpId: String?) {
        val appId: String
        // Mini program type: 2 is preview, 0 is release
        val envVersion: Int

        // The first flavor whose value equals "prod" picks the ID. If neither SIT nor UAT matches,
        // the release ID with type 0 is used.
        if (Flavor.SIT.value == "prod") {
            appId = "SIT_MINI_PROGRAM_ID" // Mini SIT ID
            envVersion = 2
        } else if (Flavor.UAT.value == "prod") {
            appId = "UAT_MINI_PROGRAM_ID" // Mini UAT ID
            envVersion = 2
        } else {
            appId = "PROD_MINI_PROGRAM_ID" // Mini prod ID
            envVersion = 0
        }
        // pwpId is formatted into the path template from UrlConfig before launching.
        WechatUtils.launchMiniProgram(
            appId,
            String.format(UrlConfig.miniProgramPath, pwpId),
            envVersion
        )
    }


    override fun onPause() {
        super.onPause()
        WealthPlanTracker.trackPageLeaveEvent()
        AdvisorPageTracker.onPageLeave()
    }

    override fun onResume() {
        super.onResume()
        WealthPlanTracker.trackPwpSearchPageView()
        AdvisorPageTracker.onPageView()
    }
}
