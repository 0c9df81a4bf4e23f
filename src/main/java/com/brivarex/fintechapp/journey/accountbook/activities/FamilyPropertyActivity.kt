/*
 * Shows the family account book screen. Family summary data and the member list are loaded through
 * IncomeExpendViewModel and drawn on screen by presenter extension functions. Taps lead to the
 * income and expense book, the insurance page or the wealth report. loadOnStart starts both loads,
 * and swipe-to-refresh calls it again. Each observer stops the refresh spinner in its complete
 * callback. The wealth report flow first checks the stored user's questionnaire flag, then calls
 * the report API and either shows a reminder dialog or opens the report screen.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import account.api.AccountBookApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.activities.health.WealthProgressActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.SingleRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyPageResp
import com.brivarex.fintechapp.journey.accountbook.presenter.bindPropertyLists
import com.brivarex.fintechapp.journey.accountbook.presenter.bindSummary
import com.brivarex.fintechapp.journey.accountbook.presenter.initList
import com.brivarex.fintechapp.journey.accountbook.presenter.showFamilyAvatars
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.FamilyAccountTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.finishSwipeRefresh
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyPropertyBinding
import dagger.hilt.android.AndroidEntryPoint
import app.home.nav.MainRouter
import statusbar.StatusBarHelper
import javax.inject.Inject

@AndroidEntryPoint
class FamilyPropertyActivity :
    Hilt_FamilyPropertyActivity<ActivityFamilyPropertyBinding>() {
    /**
     * Starts empty and is passed to initList in initView; its contents come only from that
     * presenter function.
     */
    private val mListArray by lazy { ArrayList<RecyclerView>() }
    /**
     * Holds the reminder dialog built by the latest successful wealthReport call; each new
     * response replaces it, even when the dialog is not shown.
     */
    var dialog: SelectDialog? = null

    @Inject
    lateinit var mAccountApi: AccountBookApi
    /**
     * Both models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes; mHide lives on the data model, while the network loads live on the
     * view model.
     */
    val incomeExpendDataModel: IncomeExpendDataModel by viewModels()
    val incomeExpendViewModel: IncomeExpendViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_family_property
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            // Each tap here and below logs its tracking event before navigating.
            llToIncome.setClickWithTrigger(block = {
                FamilyAccountTracker.trackBalanceBookClick()
                Internals.startActivity(this@FamilyPropertyActivity, IncomeExpendActivity::class.java, arrayOf(), true)
            })

            llToInsurance.setClickWithTrigger(block = {
                FamilyAccountTracker.trackInsuranceBookClick()
                MainRouter.openPage(this@FamilyPropertyActivity, "insurance")
            })

            tvFamilyStart.setClickWithTrigger(block = {
                FamilyAccountTracker.trackFhcStartClick()
                wealthReport()
            })

            // Pull-to-refresh reruns the same loads as screen start; the spinner is stopped in the
            // complete callbacks of the familyPage and familyMember observers.
            swipeRefresh.setOnRefreshListener { loadOnStart() }
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.color_F6F7FA), 0)
        StatusBarHelper.initStatusBar(this)
        AssetUtils.setupTitleBar(
            this,
            leftIv = mBinding.includeTop.backButton,
            middleText = this.resources.getString(R.string.family_account_book),
            middleTv = mBinding.includeTop.tvTitle,
            activity = this
        )
        mBinding.includeTop.ibBack.setClickWithTrigger(block = {
            finish()
        })
        mBinding.tvFamilyStart.let {
            val shape = GradientDrawable()
            // Corner radius is 25dp converted to pixels for the current screen density.
            shape.cornerRadius = dpToPxInt(25).toFloat()
            shape.setColor(getColor(R.color.color_16142D))
            it.background = shape
        }
        // Lists are set up before the first bind, which uses a default FamilyPageResp until
        // familyPage delivers real data.
        initList(mListArray)
        bindPropertyLists(FamilyPageResp())
    }

    override fun initObserve() {
        incomeExpendViewModel.run {
            familyPage.observe(this@FamilyPropertyActivity) {
                // The state is force-unwrapped, so a null value posted to familyPage throws here;
                // handleState runs success only with a result and always runs complete, which ends
                // the refresh.
                this@FamilyPropertyActivity.handleState(it!!, HttpCallBack(complete = {
                    finishSwipeRefresh(mBinding.swipeRefresh)
                }, success = {
                    it?.let { bindListData(it) }
                }))
            }

            incomeExpendDataModel.mHide.observe(this@FamilyPropertyActivity) {
            }

            // Member results go to the avatar row; a null familyInfoResponseList is passed on
            // unchanged to showFamilyAvatars.
            familyMember.observe(this@FamilyPropertyActivity) {
                this@FamilyPropertyActivity.handleState(it!!, HttpCallBack(complete = {
                    finishSwipeRefresh(mBinding.swipeRefresh)
                }, success = {
                    updateFamilyList(it?.familyInfoResponseList)
                }))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leave and view events are paired with onResume, so each visible period is tracked once,
        // including after returning from pages opened here.
        FamilyAccountTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        FamilyAccountTracker.trackPageView()
    }
    override fun loadOnStart() {
        super.loadOnStart()
        incomeExpendViewModel.apply {
            loadFamilyStaticData()
            loadMemberList()
        }
        // mHide receives the negation of the inherited desensitize flag, so it is true exactly
        // when desensitize is false.
        incomeExpendDataModel.mHide.setBool(!desensitize)
    }

    private fun updateFamilyList(list: ArrayList<HeadIconInfo>?) {
        showFamilyAvatars(list)
    }

    private fun wealthReport() {
        // Reads the locally stored user response; no network call is made before the questionnaire
        // check.
        val response = UserManager.loadUserResp(this)
        // Questionnaire not done yet: open the risk assessment first
        if (response.isQuestionnaire == 0) {
            // Passes source 1 to RiskActivity and returns, so the report API is never called until
            // the questionnaire is done.
            Internals.startActivity(this@FamilyPropertyActivity, RiskActivity::class.java, arrayOf("source" to 1), true)
            return
        }
        // The API call and its callback run through the shared request helper with this activity
        // as the view; nothing happens on failure beyond what that helper does.
        request(
            view = this, api = {
                mAccountApi.wealthReport(SingleRequest(1))
            }, httpCallBack = HttpCallBack(success = {
                dialog = SelectDialog(
                    this@FamilyPropertyActivity,
                    getString(R.string.please_add_property_data),
                    it?.reminderMessage ?: "",
                    getString(R.string.to_record_now),
                    getString(R.string.close),
                    contentColor = getColor(R.color.color_DB0011),
                    widthPer = 0.8f,
                    contextGravity = Gravity.START,
                    confirmBlock = { d ->
                        d.dismiss()
                        if (it?.reminderCode == "1031001") {
                            // Codes 1031001 and 1031003 both open the "book" route, 1031002 opens
                            // IncomeExpendActivity, and any other code only dismisses; the block
                            // returns true after acting.
                            MainRouter.openPage(this@FamilyPropertyActivity, "book")
                        } else if (it?.reminderCode == "1031002") {
                            Internals.startActivity(this@FamilyPropertyActivity, IncomeExpendActivity::class.java, arrayOf(), true)
                        } else if (it?.reminderCode == "1031003") {
                            MainRouter.openPage(this@FamilyPropertyActivity, "book")
                        }
                        true
                    }
                )
                // Reminder codes ask for data first; otherwise open the report when there is one
                if (it?.reminderCode == "1031001") {
                    dialog?.show()
                } else if (it?.reminderCode == "1031002") {
                    dialog?.show()
                } else if (it?.reminderCode == "1031003") {
                    dialog?.show()
                } else if (it?.reportId != null) {
                    // Reached only when no reminder code matched; the whole response is passed as
                    // "wealth_data", and a null reportId leaves the user on this screen with no
                    // feedback.
                    Internals.startActivity(this@FamilyPropertyActivity, WealthProgressActivity::class.java,
                        arrayOf("wealth_data" to it), true)
                }
            })
        )

    }

    /**
     * Binds the summary first and then the lists from the same response; it is called from the
     * familyPage success callback.
     */
    fun bindListData(resp: FamilyPageResp) {
        bindSummary(resp)
        bindPropertyLists(resp)
    }
}
