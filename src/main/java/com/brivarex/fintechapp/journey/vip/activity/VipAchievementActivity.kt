/*
 * Shows a member's achievement page for one achievement type, with a two-entry tab for switching
 * to a second type when the view model supplies one. The companion picks which type opens first
 * and passes the ordered type list as ACHIEVEMENT_TYPE, with the first entry also sent as
 * ACHIEVEMENT_TYPE_DEFAULT. The activity hands its intent to VipAchievementViewModel and draws
 * what that view model's LiveData emits: a level carousel with a dot indicator, score progress,
 * benefits, tasks, banners, service packages and a loading panel. On every resume a second view
 * model, VipViewModel, is asked for a pending user dialog, which may show a tip or an upgrade
 * dialog and then records the operation. The field achieveType stays fixed to the intent's first
 * type, while mViewModel.currentAchieveType is read fresh at each use.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityVipAchievementBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipAchievementLvAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipBenefitChildAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipTaskAdapter
import com.brivarex.fintechapp.journey.vip.beans.AchieveDetail
import com.brivarex.fintechapp.journey.vip.beans.AchieveLvHolderBean
import com.brivarex.fintechapp.journey.vip.beans.VipAchievementRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.RMConnectDialogFragment
import com.brivarex.fintechapp.journey.vip.dialog.VipAchieveUpgradeDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.presenter.VipActiveRecommendPresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipBannerModulePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipPanelLimitWelfarePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipServicePackagePresenter
import com.brivarex.fintechapp.journey.vip.viewmodel.VipAchievementViewModel
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import app.audio.UrlConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import app.util.TimeFormatUtils
import app.util.tintDrawable
import kotlin.math.abs

class VipAchievementActivity : BaseActivity<VipAchievementViewModel, ActivityVipAchievementBinding>() {
    companion object {
        /**
         * Entry point. INSURANCE and PINNACLE first fetch the user's base achievement info,
         * because both types may apply and their order has to be chosen. Any other type opens at
         * once with a one-element type array.
         */
        fun start(context: Context, achievementType: Int) {
            if (achievementType == AchieveTypeEnum.INSURANCE.ordinal || achievementType == AchieveTypeEnum.PINNACLE.ordinal) {
                // The fetch runs in a new scope on Dispatchers.Default, so dispatchByAchieveType,
                // and the startActivity inside it, run on that background coroutine and not on the
                // caller's thread.
                CoroutineScope(Dispatchers.Default).launch {
                    val data = VipViewModel.jobGetVipUserAchievementBaseInfo(true)
                    dispatchByAchieveType(context, achievementType, data)
                }
            } else {
                val params = arrayOf(
                    "ACHIEVEMENT_TYPE" to intArrayOf(achievementType),
                    "ACHIEVEMENT_TYPE_DEFAULT" to achievementType
                )
                Internals.startActivity(context, VipAchievementActivity::class.java, params, true)
            }
        }

        /**
         * Chooses the tab order when the user has both INSURANCE and PINNACLE data. Only the first
         * entry of each filtered list is compared. A null or empty data list, or data missing
         * either type, falls through to the requested type alone.
         */
        internal fun dispatchByAchieveType(context: Context, achievementType: Int, data: List<VipAchievementRsp>?) {
            val insuranceAchievements = data?.filter { it.achieveType == AchieveTypeEnum.INSURANCE.ordinal }
            val goldinsureAchievements = data?.filter { it.achieveType == AchieveTypeEnum.PINNACLE.ordinal }

            if (!insuranceAchievements.isNullOrEmpty() && !goldinsureAchievements.isNullOrEmpty()) {
                val insurance = insuranceAchievements.getOrNull(0)
                val goldinsure = goldinsureAchievements.getOrNull(0)

                val insuranceOpenDate = insurance?.openAccountDate
                val goldinsureOpenDate = goldinsure?.openAccountDate
                // Same open date: the higher lvlCode goes first, a null level counts as 0, and a
                // tie goes to PINNACLE. For example, insurance Lv.3 against pinnacle Lv.3 opens
                // PINNACLE first, with INSURANCE as the second tab.
                if (insuranceOpenDate != null && goldinsureOpenDate != null && insuranceOpenDate == goldinsureOpenDate) {
                    val insuranceLv = insurance?.lvlCode ?: 0
                    val goldinsureLv = goldinsure?.lvlCode ?: 0
                    if (insuranceLv > goldinsureLv) {
                        launchActivity(context, AchieveTypeEnum.INSURANCE.ordinal, intArrayOf(AchieveTypeEnum.INSURANCE.ordinal, AchieveTypeEnum.PINNACLE.ordinal))
                    } else {
                        launchActivity(context, AchieveTypeEnum.PINNACLE.ordinal, intArrayOf(AchieveTypeEnum.PINNACLE.ordinal, AchieveTypeEnum.INSURANCE.ordinal))
                    }
                } else if (insuranceOpenDate != null && goldinsureOpenDate != null && insuranceOpenDate < goldinsureOpenDate) {
                    launchActivity(context, AchieveTypeEnum.INSURANCE.ordinal, intArrayOf(AchieveTypeEnum.INSURANCE.ordinal, AchieveTypeEnum.PINNACLE.ordinal))
                } else {
                    launchActivity(context, AchieveTypeEnum.PINNACLE.ordinal, intArrayOf(AchieveTypeEnum.PINNACLE.ordinal, AchieveTypeEnum.INSURANCE.ordinal))
                }

            } else {
                StringBuilder().append("else 兜底展示").append(achievementType)
                launchActivity(context, achievementType, intArrayOf(achievementType))
            }

        }
        /**
         * Builds the same extras as start: the ordered array, whose index 0 getAchieveTypeName
         * later reads, and the default type that is put first.
         */
        private fun launchActivity(context: Context, achievementType: Int, achieves: IntArray) {
            val params = arrayOf(
                "ACHIEVEMENT_TYPE" to achieves,
                "ACHIEVEMENT_TYPE_DEFAULT" to achievementType
            )
            Internals.startActivity(context, VipAchievementActivity::class.java, params, true)
        }
    }

    /**
     * Set only by the benefit adapter's click handler, just before it is passed to
     * VipBenefitIntroActivity.
     */
    private var benefitId: String? = null
    /**
     * Assigned only in getAchieveTypeName, from index 0 of the ACHIEVEMENT_TYPE extra. Any read
     * before that call sees null.
     */
    private var achieveType: Int? = null
    private var verifyAgreementScene: Int? = null
    /**
     * Set only from selAchieveVersion while the INSURANCE achievement is shown, and reset to null
     * on every achievement emission. For PINNACLE it therefore stays null when passed to the
     * insurance score list.
     */
    private var premiumType: Int? = null
    private var lvAdapter: VipAchievementLvAdapter = VipAchievementLvAdapter()

    /**
     * Each presenter is created in initView and stays null until then. Observers reach them
     * through safe calls, so an emission that arrives earlier is dropped.
     */
    private var servicePackagePresenter: VipServicePackagePresenter? = null
    private var bannerModulePresenter: VipBannerModulePresenter? = null
    private var activeRecommendPresenter: VipActiveRecommendPresenter? = null
    private var panelLimitWelfarePresenter: VipPanelLimitWelfarePresenter? = null

    /**
     * Separate from mViewModel: this one serves only the user-dialog request and the operation
     * record.
     */
    private val viewModel: VipViewModel by viewModels()
    override fun initVM() {
        // An event bus key lets other screens ask this page to reload its limited-time benefits.
        // Only a true value triggers the refresh.
        LiveDataBus.getInstance().getOrCreateLiveData("VIP_ACHIEVE_LIMIT_REFRESH", Boolean::class.java).observe(this) {
            if (it == true) {
                mViewModel.refreshLimitBenefit()
            }
        }

        // The tab appears only for exactly two titles. Any other count, null included, hides it,
        // and a tab tap forwards the selected entry to the view model.
        mViewModel.tabTitles.observe(this, { tabList ->
            if (tabList != null && tabList.size == 2) {
                mViewBinding.vipTab.setVisible()
                mViewBinding.vipTab.setupView(tabList) {
                    mViewModel.selectTab(it)
                }
            } else {
                mViewBinding.vipTab.setGone()
            }
        })
        // Rebuilds the whole header from one achievement response. A null response clears the
        // level carousel, but the bottom slogan image stays visible and the info block is still
        // updated at the end.
        mViewModel.achievement.observe(this, { vipRsp ->
            // 重置保费类型
            premiumType = null
            // The achievement view is tracked only when the tracker holds a level after this call.
            MemberBuryingPointTracker.setAchieveLevel(vipRsp?.lvlCode)
            if (MemberBuryingPointTracker.getAchieveLevel() != null) {
                MemberBuryingPointTracker.trackAchieveView()
            }

            mViewBinding.ivBottom.setVisible()
            mViewBinding.tvBottom.text = vipRsp?.slogan

            if (vipRsp != null) {
                val items = ArrayList<AchieveLvHolderBean>()

                val achievementType = mViewModel.currentAchieveType
                // Ends as the index of the last level whose currentFlag is true, or 0 when none is
                // flagged.
                var currentFlagIndex = 0
                vipRsp.lvlInfos?.forEachIndexed { index, lvInfo ->
                    if (lvInfo.currentFlag == true) {
                        currentFlagIndex = index
                    }
                }
                // Marks every level up to and including the current one as reached. For example, a
                // current flag at index 2 of 5 levels marks indices 0, 1 and 2.
                vipRsp.lvlInfos?.forEachIndexed { index, lvInfo ->
                    lvInfo.isArrive = currentFlagIndex >= index
                }

                vipRsp.lvlInfos?.forEach { lvInfo ->
                    items.add(
                            AchieveLvHolderBean(
                                    achievementType,
                                    lvInfo.code,
                                    lvInfo.currentFlag == true,
                                    lvInfo.isArrive
                            )
                    )
                }
                // Each holder carries the type read from the view model at this moment, so the
                // cards match the currently selected tab.
                lvAdapter.setItems(items)
                mViewBinding.vpIndicator.setIndicatorCount(items.size)
                // Reset to the first dot here. The posted scroll below moves it to the current
                // level.
                mViewBinding.vpIndicator.setNewIndicator(0)

                // Posted so the jump runs after the pager has taken the new adapter items.
                mViewBinding.vpAchievement.post {
                    // 滚动到当前等级，不在列表中时停在第一页
                    val currentIndex = vipRsp.lvlInfos?.indexOfFirst { it.currentFlag == true }?.takeIf { it >= 0 } ?: 0
                    // The move animates only within two pages. For example, going from page 0 to
                    // page 2 scrolls smoothly, but going from 0 to 4 jumps without animation.
                    mViewBinding.vpAchievement.setCurrentItem(
                            currentIndex,
                            abs(mViewBinding.vpAchievement.currentItem - currentIndex) <= 2
                    )
                    // getChildAt(0) of a ViewPager2 is its internal RecyclerView. The one-pixel
                    // smooth scroll makes it run a scroll pass, which applies the page transformer
                    // to the pages now in view.
                    mViewBinding.vpIndicator.setNewIndicator(currentIndex)
                    (mViewBinding.vpAchievement.getChildAt(0) as? RecyclerView)?.smoothScrollBy(1, 0)
                }

                // Hidden first, so that only the INSURANCE branch below can show it again.
                mViewBinding.tvInsuranceExpireDate.setGone()

                mViewBinding.tvCurrentTitle.text = vipRsp.name
                mViewBinding.tvCurrentLevel.text = "Lv.${vipRsp.lvlCode}"
                // Default score text. The INSURANCE branch below replaces it with a version that
                // carries a premium label.
                mViewBinding.tvCurrentScore.text =
                        getString(R.string.vip_achievement_cur_score_new, vipRsp.memberValue?.toString() ?: "0")
                // INSURANCE keeps the premium version for the score-list click and hides the score
                // block. PINNACLE hides the block only at level 0. Every other type shows it.
                if (mViewModel.currentAchieveType == AchieveTypeEnum.INSURANCE.ordinal) {
                    premiumType = vipRsp.selAchieveVersion
                    var curPointStr = getString(R.string.vip_achievement_cur_score_new, vipRsp.memberValue?.toString() ?: "0")
                    // selAchieveVersion 为 1 时展示年化保费，否则展示总保费
                    var lastPremiumStr = if (vipRsp.selAchieveVersion != 1) {
                        getString(R.string.vip_achievement_total_premium)
                        } else {
                            getString(R.string.vip_achievement_annualized_premium)
                        }
                    // The premium label is wrapped in full-width brackets after the score text.
                    mViewBinding.tvCurrentScore.text = "$curPointStr （$lastPremiumStr）"
                    if (vipRsp.expireDate != null) {
                        mViewBinding.tvInsuranceExpireDate.setVisible()
                        mViewBinding.tvInsuranceExpireDate.text = getString(
                                R.string.vip_achievement_end_time_new,
                                TimeFormatUtils.formatTime(vipRsp.expireDate!!, "yyyy.MM.dd")
                        )
                    } else {
                        mViewBinding.tvInsuranceExpireDate.setGone()
                    }
                    mViewBinding.currentScoreCl.setGone()
                } else if (mViewModel.currentAchieveType == AchieveTypeEnum.PINNACLE.ordinal) {
                    if (vipRsp.lvlCode == 0){
                        mViewBinding.currentScoreCl.setGone()
                    }else mViewBinding.currentScoreCl.setVisible()
                } else {
                    mViewBinding.currentScoreCl.setVisible()
                }
                mViewBinding.tvCurrentLevelScoreStart.text = vipRsp.lowerValue?.toString()
                // A null higherValue marks the top level. The bar is drawn full at 100 of 100, and
                // the end label is hidden.
                if (vipRsp.higherValue == null) {
                    mViewBinding.tvCurrentLevelScoreEnd.setGone()
                    mViewBinding.tvCurrentLevelScoreEnd.text = vipRsp.lowerValue?.toString()
                    mViewBinding.tvCurrentLevelScoreLack.setText(R.string.vip_achievement_top_level)
                    mViewBinding.pbScore.max = 100
                    mViewBinding.pbScore.progress = 100

                } else {
                    mViewBinding.tvCurrentLevelScoreEnd.setVisible()
                    // higherValue is checked non-null just above, so the !! below cannot throw at
                    // that point.
                    mViewBinding.tvCurrentLevelScoreEnd.text = vipRsp.higherValue.toString()
                    mViewBinding.tvCurrentLevelScoreLack.text =
                            getString(R.string.vip_achievement_differ_score_new, vipRsp.lackValue?.toString() ?: "0", vipRsp.nextLvlCode)
                    // Maps the score onto the span of the current level. For example, lower 1000,
                    // higher 3000 and member 1800 give max 2000 and progress 800. A null
                    // lowerValue counts as 0. A null memberValue counts as 0, so the result can
                    // go negative. Progress is clamped to [0, max], and equal bounds give an empty
                    // bar.
                    mViewBinding.pbScore.max = vipRsp.higherValue!! - (vipRsp.lowerValue ?: 0)
                    mViewBinding.pbScore.progress = ((vipRsp.memberValue ?: 0) - (vipRsp.lowerValue ?: 0))
                            .coerceAtLeast(0)
                            .coerceAtMost(mViewBinding.pbScore.max)
                }
                // Applies to every type. For INSURANCE the same date text also appears in
                // tvInsuranceExpireDate.
                if (vipRsp.expireDate != null) {
                    mViewBinding.tvExpireDate.setVisible()
                    mViewBinding.tvExpireDate.text = getString(
                            R.string.vip_achievement_end_time_new,
                            TimeFormatUtils.formatTime(vipRsp.expireDate!!, "yyyy.MM.dd")
                    )
                } else {
                    mViewBinding.tvExpireDate.setGone()
                }

                updateOtherAchieves(vipRsp)
            } else {
                lvAdapter.setItems(null)
            }
            // A null response counts as blank, so the info block is hidden.
            if (vipRsp?.informationMessage.isNullOrBlank()) {
                mViewBinding.includeInfoLayout.root.setGone()
            } else {
                mViewBinding.includeInfoLayout.root.setVisible()
                mViewBinding.includeInfoLayout.tvInfo.text = vipRsp?.informationMessage
            }
        })
        // The list of benefits is reset on every emission: 8 items at most, the more arrow
        // unrotated. More than two benefits use 4 columns, otherwise 2, so 3 benefits give 4
        // columns and 2 benefits give 2.
        mViewModel.benefits.observe(this, { benefits ->
            if (benefits.isNullOrEmpty()) {
                mViewBinding.clBenefit.setGone()
            } else {
                mViewBinding.clBenefit.setVisible()
                benefitAdapter.setMaxItemCount(8)
                mViewBinding.ivBenefitMore.rotation = 0f
                if (benefits.size > 2) {
                    mViewBinding.rvBenefit.setGridLayout(4)
                } else {
                    mViewBinding.rvBenefit.setGridLayout(2)
                }
                benefitAdapter.setBenefits(benefits)
                mViewBinding.ivBenefitMore.setVisible()
            }
        })
        // The type is read again on each emission, so the presenter follows the tab that is
        // currently shown.
        mViewModel.servicePackages.observe(this) {
            servicePackagePresenter?.showServicePackages(it)
            servicePackagePresenter?.setAchieveType(mViewModel.currentAchieveType)
        }
        // Both amounts fall back to 0 when the task response or its value is null.
        mViewModel.tasks.observe(this, { vipNewTask ->
            mViewBinding.includeTaskLayout.tvNowWealth.text = getString(
                    R.string.vip_achievement_now_wealth, vipNewTask?.assetValue ?: 0
            )
            mViewBinding.includeTaskLayout.tvAllWealth.text = getString(
                    R.string.vip_achievement_all_wealth, vipNewTask?.missionValue ?: 0
            )
            // With no tasks, TREASURE keeps the list container and hides only its inner parts.
            // Other types hide the whole container.
            if (vipNewTask?.tasks.isNullOrEmpty()) {
                if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
                    updateTaskVisibility(false)}
                else mViewBinding.includeTaskLayout.clTaskList.setGone()
            } else {
                mViewBinding.includeTaskLayout.clTaskList.setVisible()
                updateTaskVisibility(true)
                // TREASURE shows at most 3 tasks and every other type at most 5. This depends on
                // the fixed achieveType, not on the selected tab.
                if (achieveType == AchieveTypeEnum.TREASURE.ordinal)
                    taskAdapter.itemLimit = 3
                else taskAdapter.itemLimit = 5
                taskAdapter.updateTasks(vipNewTask?.tasks, false)
            }
        })
        mViewModel.banner.observe(this, { floorDetail ->
            bannerModulePresenter?.setBannerData(floorDetail?.marketingResponses)
        })
        mViewModel.recommendBanner.observe(this, { floorDetail ->
            activeRecommendPresenter?.showRecommends(floorDetail?.marketingResponses)
        })
        mViewModel.limitBenefit.observe(this, { vipCommonRsp ->
            panelLimitWelfarePresenter?.showBenefits(vipCommonRsp?.benefits)
        })
        // clManager is shown only while loading is true. False or null hides it.
        mViewModel.loading.observe(this, { loading ->
            if (loading == true) {
                mViewBinding.clManager.setVisible()

            } else {
                mViewBinding.clManager.setGone()
            }
        })
        // Response to requestAchieveData. A null extParam or flag counts as 0.
        viewModel.getUserDialogLiveData().observe(this, { userDialogRsp ->
            val levelChangeFlag = userDialogRsp.extParam?.levelChangeFlag?.toInt() ?: 0
            // Flag 2 or 3 shows a centred tip dialog. Any other flag shows the upgrade dialog only
            // when levelCode is present. The user operation is recorded with the popup's ppId only
            // when a dialog was shown.
            if (levelChangeFlag == 2 || levelChangeFlag == 3) {
                val dialog = VipCommonTipDialog()
                dialog.withFragmentManager(supportFragmentManager)
                dialog.setTexts(userDialogRsp.popupTitle, userDialogRsp.textContent, getString(R.string.vip_authorize_result_btn_text_undertermined))
                dialog.enableCenterAlign()
                dialog.show()
                viewModel.addUserOperateRecord(VipCommonReq(ppId = userDialogRsp.ppId))
            } else {
                // 后端返回 levelCode 时展示升级弹窗
                if (userDialogRsp.levelCode != null) {
                    val dialog = VipAchieveUpgradeDialog()
                    // A missing achieveType in extParam falls back to BUSINESS for the upgrade
                    // dialog.
                    dialog.setFragmentManager(supportFragmentManager)
                        .setAchieveInfo(userDialogRsp.extParam?.achieveType?.toInt() ?: AchieveTypeEnum.BUSINESS.ordinal, userDialogRsp)
                        .show()

                    viewModel.addUserOperateRecord(VipCommonReq(ppId = userDialogRsp.ppId))
                }
            }
        })
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // The backdrop behind the title spans the status bar plus the title bar, using clTitle's
        // measured height at the time of this call.
        mViewBinding.vwTitle.layoutParams = mViewBinding.vwTitle.layoutParams.apply {
            this.height = height + mViewBinding.clTitle.height
        }
    }

    override fun initData() {
        // Hands the intent extras to the view model, which decides what gets loaded.
        mViewModel.initFromIntent(intent)

    }

    override fun initClick() {
        mViewBinding.apply {
            // The info block's button and the task block's contact link open the same dialog. Only
            // the contact link is tracked.
            includeInfoLayout.tvButton.setClickWithTrigger {
                RMConnectDialogFragment.newInstance().show(supportFragmentManager)
            }
            includeTaskLayout.tvContactManager.setClickWithTrigger {
                MemberBuryingPointTracker.trackBottomConsultClick()
                RMConnectDialogFragment.newInstance().show(supportFragmentManager)
            }
        }
        // Passes only the fixed achieveType, not the currently selected tab.
        mViewBinding.includeTaskLayout.tvTaskEntry.setClickWithTrigger {
            Internals.startActivity(
                this,
                VipTaskActivity::class.java,
                arrayOf("ACHIEVEMENT_TYPE_DEFAULT" to achieveType),
                true
            )
            MemberBuryingPointTracker.trackMemberTaskMoreClick(mViewBinding.includeTaskLayout.tvTaskEntry.text.toString())
        }
        mViewBinding.includeInsuranceLock.llInsuranceLock.setClickWithTrigger {
            // The tag is the first entry of otherAchieves set by updateOtherAchieves. Without it
            // the click does nothing.
            val data = mViewBinding.includeInsuranceLock.root.tag as? AchieveDetail ?: return@setClickWithTrigger
            MemberBuryingPointTracker.trackAchieveNoticeClick(mViewBinding.includeInsuranceLock.tvInsuranceBenefitLock.text.toString())
            // Elvis binds tighter than the comparison, so a null levelCode counts as 0 and reopens
            // this page for INSURANCE through start. Only a negative code goes to
            // AuthorizeResultActivity, with achieveType sent for both extras.
            if (data.levelCode ?: 0 >= 0) {
                Companion.start(this@VipAchievementActivity,AchieveTypeEnum.INSURANCE.ordinal)
            } else {
                Internals.startActivity(
                    this,
                    AuthorizeResultActivity::class.java,
                    arrayOf(
                        "ACHIEVEMENT_TYPE" to data.achieveType,
                        "VERIFY_AGREEMENT_SCENE" to data.achieveType,
                    ),
                    true
                )
            }
        }
    }

    override fun initView() {
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.isAppearanceLightStatusBars = false
        initShareButton()
        setStatusBarDark(true)
        StatusBarHelper.setStatusBarPadding(this, mViewBinding.clTitle)
        mViewBinding.ivBack.setClickWithTrigger {
            MemberBuryingPointTracker.trackAchieveBackClick()
            LiveDataBus.getInstance().getOrCreateLiveData("vip_grow_up_detail", Boolean::class.java).postValue(true)
            finish()
        }
        // getAchieveTypeName also assigns achieveType and verifyAgreementScene from the intent, so
        // it has to run before the when below and before the click handlers read those fields.
        mViewBinding.tvTitle.text = getAchieveTypeName()

        // 按成就类型调整任务区域的显示
        val layout = mViewBinding.includeTaskLayout
        // TREASURE shows the link to the full task list. BUSINESS keeps the list but hides its
        // wealth and header parts. All other types hide the whole task list.
        when (achieveType) {
            AchieveTypeEnum.TREASURE.ordinal -> {
                layout.tvTaskEntry.setVisible()
            }
            AchieveTypeEnum.BUSINESS.ordinal -> {
                layout.clMonthTask.setGone()
                layout.tvNowWealth.setGone()
                layout.layoutTaskHeader.setGone()
                layout.layoutTaskTitle.setGone()
                layout.layoutExtra.setGone()
                layout.tvAllWealth.setGone()
            }
            else -> {
                layout.clTaskList.setGone()
            }

        }

        // Disabled so the score bar only displays progress and cannot be changed by touch.
        mViewBinding.pbScore.isEnabled = false

        mViewBinding.tvRules.setClickWithTrigger {
            MemberBuryingPointTracker.trackAchieveButtonClick("成就规则")
            // The current type is appended as a number to the rules address.
            Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (UrlConfig.getAchieveRuleUrl() + mViewModel.currentAchieveType)),
                    true
            )
        }
        mViewBinding.tvCurrentScore.setClickWithTrigger {
            MemberBuryingPointTracker.trackAchieveButtonClick("当前分值")
            // 保险与 PINNACLE 类型跳转保险分值明细，并带上保费类型
            if (mViewModel.currentAchieveType == AchieveTypeEnum.INSURANCE.ordinal
                || mViewModel.currentAchieveType == AchieveTypeEnum.PINNACLE.ordinal) {
                Internals.startActivity(
                    this,
                    VipInsuranceScoreListActivity::class.java,
                    arrayOf(
                        "ACHIEVEMENT_TYPE" to mViewModel.currentAchieveType,
                        "VERIFY_AGREEMENT_SCENE" to verifyAgreementScene,
                        "premiumType" to premiumType
                    ),
                    true
                )
            } else {
                Internals.startActivity(
                    this,
                    VipScoreListActivity::class.java,
                    arrayOf(
                        "ACHIEVEMENT_TYPE" to mViewModel.currentAchieveType,
                        "VERIFY_AGREEMENT_SCENE" to verifyAgreementScene
                    ),
                    true
                )
            }

        }
        // The title backdrop fades in over the first 100dp of scrolling. For example, at density 3
        // that span is 300 px, so scrollY 150 gives alpha 0.5, and 300 px or more stays at 1.
        mViewBinding.svContent.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //计算渐变百分比
            val percent = (abs(scrollY).toFloat() / 100.dpToPxInt()).coerceAtMost(1f)
            mViewBinding.vwTitle.alpha = percent
            mViewBinding.vmTitle.alpha = percent
            // Only an exact scroll position of 0 restores the dark title, back arrow and share
            // icon. Any other offset switches them to white.
            if (scrollY == 0) {
                setStatusBarDark(true)
                mViewBinding.tvTitle.setTextColor(getColor(R.color.color_111111))
                mViewBinding.ivBack.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_back_black)?.tintDrawable(
                        ContextCompat.getColor(this,R.color.color_111111))
                )
                mViewBinding.shareImg.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_web_more)?.tintDrawable(
                        ContextCompat.getColor(this,R.color.color_111111)))
            } else {
                setStatusBarDark(false)
                mViewBinding.tvTitle.setTextColor(getColor(R.color.white))
                mViewBinding.ivBack.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_back_black)?.tintDrawable(
                        ContextCompat.getColor(this,R.color.white))
                )
                mViewBinding.shareImg.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_web_more)?.tintDrawable(
                        ContextCompat.getColor(this,R.color.white)))
            }
        })
        mViewBinding.vpAchievement.adapter = lvAdapter
        // Keeps three pages alive on each side of the current one, so neighbouring level cards
        // stay laid out while the user swipes.
        mViewBinding.vpAchievement.offscreenPageLimit = 3
        mViewBinding.vpAchievement.setPageTransformer { page, position ->
            // 两侧页面按距离缩小
            page.scaleY = 1f - 0.1f * abs(position).coerceAtMost(1f)
        }
        mViewBinding.vpAchievement.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swiping, and the posted jump in the achievement observer, both keep the view
                // model's level index and the indicator dot in step with the page.
                mViewModel.setLevelIndex(position)
                mViewBinding.vpIndicator.setNewIndicator(position)

            }
        })

        // Starts with 4 columns. The benefits observer changes this to 2 when there are two
        // benefits or fewer.
        mViewBinding.rvBenefit.setGridLayout(4)
        mViewBinding.rvBenefit.adapter = benefitAdapter
        mViewBinding.ivBenefitMore.setClickWithTrigger {
            MemberBuryingPointTracker.trackAchieveTopCardClick(getString(R.string.more))
            Internals.startActivity(this, VipBenefitActivity::class.java, arrayOf(), true)
        }

        mViewBinding.includeTaskLayout.rvTask.setLinearLayoutManager().adapter = taskAdapter

        mViewBinding.includeTaskLayout.layoutInfo.setClickWithTrigger {
            MemberBuryingPointTracker.trackAchieveChangeBatchClick()
            // A null achieveType is sent as 0.
            mViewModel.vipTaskExchange(achieveType ?: 0)
        }

        // Each presenter wraps its own included layout and is fed only by the matching observer in
        // initVM.
        servicePackagePresenter = VipServicePackagePresenter(mViewBinding.includeServicePackage)
        bannerModulePresenter = VipBannerModulePresenter(
            mViewBinding.includeBannerLayout,
            VipBannerModulePresenter.PageTypeEnum.VIP_ACHIEVE
        )
        activeRecommendPresenter = VipActiveRecommendPresenter(
            mViewBinding.includeActiveLayout,
            pageType = VipActiveRecommendPresenter.PageTypeEnum.VIP_ACHIEVE
        )
        panelLimitWelfarePresenter = VipPanelLimitWelfarePresenter(mViewBinding.includeLimitBenefit)

        mViewBinding.tvManagerContact.setClickWithTrigger {
            MemberBuryingPointTracker.trackCurrentProductMoreClick(null, mViewBinding.tvManagerContact.text?.toString())
            Internals.startActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.getTouristUrl()), false)
        }
    }

    private fun initShareButton() {
        mViewBinding.shareImg.apply {
            setVisible()
            setClickWithTrigger {
                // Shares a fixed web page with the share icon bitmap and the panel's title and
                // description strings.
                WechatUtils.shareWebpage(
                    BitmapFactory.decodeResource(resources, R.drawable.icon_vip_share),
                    getString(R.string.vip_panel_share_desc),
                    getString(R.string.vip_panel_share_title),
                    "https://share.example/app/?link-v2=ZWbInVmB8LrQO0Hq9pSaYQvcRsF1NvE3DkEo586wzgQ=",
                    1
                )
            }
        }
    }

    /**
     * Besides returning the title, this assigns achieveType and verifyAgreementScene. An empty or
     * missing type array leaves achieveType null, which gives the member title. A missing scene
     * extra falls back to VIP.
     */
    private fun getAchieveTypeName(): String {
        achieveType = intent.getIntArrayExtra("ACHIEVEMENT_TYPE")?.getOrNull(0)
        MemberBuryingPointTracker.setAchieveType(achieveType)
        verifyAgreementScene = intent?.getIntExtra(
                "VERIFY_AGREEMENT_SCENE",
                AchieveTypeEnum.VIP.ordinal
        )
        return when (achieveType) {
            AchieveTypeEnum.HEALTH.ordinal -> {
                getString(R.string.vip_center_achievement_type_health)
            }
            // INSURANCE and PINNACLE share one title, since one page shows both through the tab.
            AchieveTypeEnum.INSURANCE.ordinal, AchieveTypeEnum.PINNACLE.ordinal -> {
                getString(R.string.vip_center_achievement_type_insurance)
            }
            AchieveTypeEnum.TREASURE.ordinal -> {
                getString(R.string.vip_center_achievement_type_wealth)
            }
            AchieveTypeEnum.BUSINESS.ordinal -> {
                getString(R.string.vip_center_achievement_type_bq)
            }
            else -> {
                getString(R.string.vip_center_achievement_type_member)
            }
        }
    }

    /**
     * Created with the activity. A tap on a benefit remembers its id and opens its intro page with
     * the stored scene.
     */
    private var benefitAdapter = VipBenefitChildAdapter {
        MemberBuryingPointTracker.trackRightsZoneCardClick(it.id?.toString(), it.name, true)
        benefitId = it.id
        Internals.startActivity(
                this,
                VipBenefitIntroActivity::class.java,
                arrayOf("BENEFIT_ID" to benefitId, "VERIFY_AGREEMENT_SCENE" to verifyAgreementScene),
                true
        )
    }

    /**
     * Only the first other achievement is used. The tag stored here is what the lock click in
     * initClick reads, and a missing benefit count shows as "0".
     */
    private fun updateOtherAchieves(vipRsp: VipAchievementRsp) {
        mViewBinding.apply {
            if (!vipRsp.otherAchieves.isNullOrEmpty()) {
                val achieve = vipRsp.otherAchieves?.getOrNull(0)
                includeInsuranceLock.root.tag = achieve
                includeInsuranceLock.root.setVisible()
                includeInsuranceLock.tvLockTitle.text = getString(R.string.plan_important_note_no_colon)
                includeInsuranceLock.tvInsuranceBenefitLock.setHtmlText(
                        getString(
                                R.string.vip_achieve_benefit_lock_non_styled, (achieve?.enableBenefitCnt) ?: "0",
                                achieve?.achieveName
                        )
                )
            } else {
                includeInsuranceLock.root.setGone()
            }
        }
    }

    /**
     * Only TREASURE reacts. For every other type this call leaves the views unchanged.
     */
    private fun updateTaskVisibility(visible: Boolean) {
        when (achieveType) {
            AchieveTypeEnum.TREASURE.ordinal -> {
                mViewBinding.includeTaskLayout.run {
                    if (visible) {
                        layoutTaskTitle.setVisible()
                        layoutExtra.setVisible()
                        tvAllWealth.setVisible()
                        rvTask.setVisible()
                    } else {
                        layoutTaskTitle.setGone()
                        layoutExtra.setGone()
                        tvAllWealth.setGone()
                        rvTask.setGone()
                    }
                }
            }
        }
    }

    /**
     * The first block is empty, so that adapter callback has no effect here. The other two only
     * track clicks, one labelled with the rule string and the other with the task's name.
     */
    private var taskAdapter = VipTaskAdapter({ }, bpDescBlock = {
        MemberBuryingPointTracker.trackAchieveTaskClick(
            getString(R.string.rule), it.code, getString(R.string.vip_achievement_strategy_two)
        )
    }, bpFinishBlock = {
        MemberBuryingPointTracker.trackAchieveTaskClick(
            it.name, it.code, getString(R.string.vip_achievement_strategy_two)
        )
    })

    /**
     * Asks VipViewModel for the pending user dialog of the type shown now. The answer arrives in
     * the dialog observer in initVM.
     */
    internal fun requestAchieveData() {
        val lastAchieveType = mViewModel.currentAchieveType
        viewModel.reqUserDialog(VipCommonReq(
            achieveType = lastAchieveType,
            pieceInfoType = 2))
    }

    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.trackAchieveLeave()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from another screen asks for the user dialog again.
        requestAchieveData()
    }
}
