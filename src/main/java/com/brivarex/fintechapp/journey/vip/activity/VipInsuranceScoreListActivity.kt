/*
 * Shows a paged, scrollable score list whose content depends on an achievement type read from the
 * launch intent, with a premium-type filter that applies only to the insurance type. The adapter
 * reports tab selection and rule-tip clicks through an AchieveTypeListener, and the activity turns
 * these into data reloads or tip dialogs. Pull-to-refresh, load-more and tab changes all go
 * through requestData, which replaces the adapter data on a refresh and appends to it on a
 * load-more. Scrolling the list fades the title background in and the header icon out.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityVipInsuranceScoreListBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipInsuranceScorePageAdapter
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipScoreListViewModel
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VipInsuranceScoreListActivity :
    BaseActivity<VipScoreListViewModel, ActivityVipInsuranceScoreListBinding>() {
    /**
     * Nullable because it is created in initView, so calls through it use safe calls.
     */
    private var adapter: VipInsuranceScorePageAdapter? = null
    /**
     * Read from the intent in initView before initData uses it, so the view model and the first
     * request see the intent's value.
     */
    private var achieveType: Int = AchieveTypeEnum.INSURANCE.ordinal //默认为 保费规模，分值详情

    /**
     * 保费规模等级或任务类型
     */
    var premiumType: Int? = null

    /**
     * Running sum of vertical scroll deltas, used only to work out the header fade.
     */
    var scrollOffset = 0

    override fun initVM() {

    }

    override fun initView() {

        intent?.apply {
            achieveType =
                getIntExtra("ACHIEVEMENT_TYPE", AchieveTypeEnum.INSURANCE.ordinal)
            //仅保费规模 支持跳转
            if (achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
                // Defaults to 1 when the extra is absent, which makes getSelectedIndex return 0.
                premiumType = getIntExtra(
                    "premiumType", 1
                )
            }
        }
        // Set before any tracking call so later view, leave and click events use this type.
        MemberBuryingPointTracker.instance.setProductType(achieveType)

        mViewBinding.apply {
            adapter = VipInsuranceScorePageAdapter(
                this@VipInsuranceScoreListActivity,
                object : AchieveTypeListener {
                    override fun getSelectedIndex(): Int {
                        var index = 0
                        if (achieveType == AchieveTypeEnum.INSURANCE.ordinal) { //获取上次保费类型记录

                            val type = premiumType
                            // Example: premiumType 1 gives index 0, while 2 or null gives index 1.
                            // Any non-insurance type keeps index 0.
                            index = if (type == null || type != 1) 1 else 0
                        }
                        return index
                    }

                    override fun setSelectedIndex(index: Int) {
                        mViewBinding.rlList.smoothScrollToPosition(0)
                        // The tapped index itself is stored as premiumType and sent with the
                        // reload, which starts again from the first page.
                        premiumType = index
                        requestData(true)
                    }

                    // Despite the name, this opens HelpCenterActivity and loads nothing.
                    override fun refresh() {
                        Internals.internalStartActivity(
                            this@VipInsuranceScoreListActivity,
                            HelpCenterActivity::class.java, arrayOf(), true
                        )
                    }

                    override fun onAchieveTypeChanged(achieveType: Int?) {
                        MemberBuryingPointTracker.instance.trackCurrentProductButtonClick("当前分值规则")
                        // Every branch uses the same title and only the message string changes;
                        // any type other than insurance or pinnacle gets the business tip.
                        when (achieveType) {
                            AchieveTypeEnum.INSURANCE.ordinal -> {
                                showTipDialog(
                                    getAchievementTitle(),
                                    getString(R.string.vip_insurance_new_tip)
                                )
                            }

                            AchieveTypeEnum.PINNACLE.ordinal -> {
                                showTipDialog(
                                    getAchievementTitle(),
                                    getString(R.string.vip_pinnacle_tip)
                                )
                            }

                            else -> {
                                showTipDialog(
                                    getAchievementTitle(),
                                    getString(R.string.vip_business_tip)
                                )
                            }
                        }
                    }

                })

            rlList.layoutManager = LinearLayoutManager(this@VipInsuranceScoreListActivity)
            rlList.setLinearLayoutManager().adapter = (adapter)

            rlList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dy

                    // Example: an offset of 100 gives alpha 0.5 for both views, and 300 gives 1.5,
                    // clamped to 1, so the title background is opaque and the head icon hidden.
                    var alpha = abs(scrollOffset)/200f
                    if(alpha > 1f){
                        alpha = 1f
                    }
                    if(alpha < 0f){
                        alpha = 0f
                    }
                    mViewBinding.titleBackground.alpha = alpha
                    mViewBinding.scoreHeadIcon.alpha = 1 - alpha
                }
            })

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // A pull-down reloads from the first page, and a pull-up asks for the next page.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestData(false)
                }
            })
        }
    }

    @Suppress("SameParameterValue")
    private fun showTipDialog(title: String, msg: String?) {
        // The confirm button text always comes from R.string.warranty_confirm.
        VipCommonTipDialog().apply {
            withFragmentManager(supportFragmentManager)
            setTexts(title, msg, this@VipInsuranceScoreListActivity.getString(R.string.warranty_confirm))
            show()
        }
    }

    private fun getAchievementTitle(): String {
        return getString(R.string.vip_achievement_insurance_value)
    }

    override fun initClick() {

        mViewBinding.backIcon.setClickWithTriggerDefaults {
            MemberBuryingPointTracker.instance.trackCurrentProductBack()
            finish()
        }
    }

    override fun initData() {
        // The type goes to the view model before the first page request is made.
        mViewModel.setAchieveVersion(achieveType)
        requestData(true)
    }

    private fun requestData(isRefresh: Boolean) {
        showDialog("")
        // Success and failure callbacks both call hideLoading, so the loading dialog and the
        // refresh animation stop either way.
        mViewModel.reqVipTaskList(isRefresh, premiumType, {
            hideLoading()
            // Load-more is turned back on after every success, so a refresh undoes an earlier
            // end-of-list state.
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            // The result is stamped with the local type before the adapter receives it.
            it.achieveType = achieveType
            if (isRefresh) {
                adapter?.setData(it)
                mViewBinding.titleText.text = when (achieveType) {
                    AchieveTypeEnum.PINNACLE.ordinal -> getString(R.string.vip_pinnacle_title)
                    AchieveTypeEnum.INSURANCE.ordinal -> getString(R.string.vip_insurance_title)
                    else -> it.achieveTypeName
                }
            } else {
                // An empty or null next page is taken as the end of the list, and no further
                // pull-ups are allowed.
                if (it.subDetails.isNullOrEmpty()) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                    adapter?.insertDetails(it)
                }
            }
        }, {
            hideLoading()
            // Empty error messages are swallowed without a toast.
            if (it.isNotEmpty()) {
                ToastUtils.showToast(this, it)
            }
        })
    }

    private fun hideLoading() {
        disDialog()
        // Both the header refresh and the footer load-more end here.
        stopSmartRefresh(mViewBinding.refreshLayout)
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause pair view and leave events each time the screen becomes visible or
        // hidden.
        MemberBuryingPointTracker.instance.trackCurrentProductView()
    }

    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.instance.trackCurrentProductLeave()

    }
}
