/*
 * Runs the membership panel screen: a pager of member levels, benefit, task, banner,
 * service-package and limited-welfare modules, a scrolling notice bar and a floating verify tip.
 * initView builds one presenter per included module, initVM wires each view-model LiveData to its
 * presenter, and onResume starts the requests: tourist benefit and task requests when logged out,
 * refreshPanel when logged in. The level response runs computeCurrentLevel, fillBenefitsByLevel,
 * setupLevels and scrollToCurrentLevel in that order. After that, each pager page change reads the
 * shared currentLevelIndex, benefitsByLevel and pageCount to swap the background and the benefit
 * list, while scrolling fades the toolbar in.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.core.math.MathUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.VIpScalePageTransformer
import com.brivarex.fintechapp.journey.databinding.ActivityVipBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.adapter.VipPanelAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.beans.LvlInfo
import com.brivarex.fintechapp.journey.vip.beans.VipCategory
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageReq
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.presenter.VipActiveRecommendPresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipBannerModulePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipBenefitModulePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipPanelDialogPresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipPanelLimitWelfarePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipServicePackagePresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipTaskModulePresenter
import com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.util.ViewUtils
import app.util.tintDrawable
import kotlin.math.abs

@AndroidEntryPoint
class VipPanelActivity : Hilt_VipPanelActivity<VipViewModel, ActivityVipBinding>() {
    /**
     * Created on the first showFloatText call and reused afterwards, so every later tip schedules
     * its hide message on the same handler.
     */
    private var bottomFloatHandler: SafeHandler? = null
    /**
     * True when the latest level info reports lackInshCertFlag; openVerifyPage uses it to choose
     * the scene code and the guide flag it sends.
     */
    private var insuranceMode = false
    /**
     * Number of level pages, set by setupLevels and null until the first level response; it is
     * used as a modulus with a fallback of 1, so the indicator maths never divides by zero.
     */
    private var pageCount: Int? = null
    /**
     * Index of the last level flagged current, or 0 if none is flagged; pages at or below it count
     * as reached in the page callback.
     */
    private var currentLevelIndex: Int = 0
    private var vipInfo: VipNewInfo? = null
    private var dialogPresenter: VipPanelDialogPresenter? = null
    private var benefitPresenter: VipBenefitModulePresenter? = null
    private var servicePackagePresenter: VipServicePackagePresenter? = null
    private var taskPresenter: VipTaskModulePresenter? = null
    private var bannerPresenter: VipBannerModulePresenter? = null
    private var activeRecommendPresenter: VipActiveRecommendPresenter? = null
    private var adapter: VipPanelAdapter? = null
    private var limitWelfarePresenter: VipPanelLimitWelfarePresenter? = null
    /**
     * Only the first onResume queries all dialog info; every later resume runs just the upgrade
     * check.
     */
    private var firstResume = true
    /**
     * Maps each level's list position to its benefits and is rebuilt from scratch by
     * fillBenefitsByLevel. The page callback reads one entry per page, and renderBenefits flattens
     * all of them.
     */
    private var benefitsByLevel: HashMap<Int, ArrayList<BenefitBean>?> = HashMap()
    /**
     * Lets the unlock tip appear at most once per activity instance; it is cleared the first time
     * that tip is shown.
     */
    private var unlockAllowed = true
    /**
     * Copied from certAgreeFlag by applyCertInfo; it is null when the level info is null.
     */
    private var certFlag: Boolean? = false
    /**
     * Read from the launching intent. The unlock tip needs this to be exactly false, so both true
     * and a null intent suppress it.
     */
    private var jumpFlag: Boolean? = false
    /**
     * Reset by refreshPanel and set by a task tab click. While it is true, a task response only
     * replaces the task list and keeps the tabs the user chose.
     */
    private var tabsLoaded: Boolean = false
    /**
     * Its refreshing value acts as the benefit expand or collapse state: the expand button toggles
     * it, benefit changes set it to false, and updateExpandButton follows it.
     */
    val incomeViewModel: IncomeExpendViewModel by viewModels()
    private val benefitViewModel: BenefitViewModel by viewModels()

    /**
     * If the drawable cannot be loaded, the let yields null and the image is cleared instead of
     * tinted.
     */
    private fun setTintedIcon(view: ImageView, @DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        val drawable = ContextCompat.getDrawable(mContext, iconRes)
        view.setImageDrawable(drawable?.let {
            it.tintDrawable(
                ContextCompat.getColor(mContext, colorRes)
            )
        })
    }

    /**
     * Passing true gives the logged-out layout: a static panel image replaces the pager, modules
     * that only logged-in requests fill are hidden, and the level-0 background is fixed. Passing
     * false shows the pager and indicator and leaves the other modules as they are.
     */
    private fun showContentModules(show: Boolean) {
        with(mViewBinding) {
            topLayout.setVisible()
            if (show) {
                ivNormalPanel.setVisible()
                vipPanelVp.setGone()
                vpIndicator.setGone()
                vipNotificationView.setGone()
                includeServicePackage.root.setGone()
                includeActiveLayout.root.setGone()
                includeLimitBenefit.root.setGone()
                bgImg.setImageResource(R.drawable.pic_vip_new_bg02)
            } else {
                ivNormalPanel.setGone()
                vipPanelVp.setVisible()
                vpIndicator.setVisible()
            }
        }
    }

    private fun initScrollBehavior() {
        setupShareButton()
        StatusBarHelper.setup(this)
        val mViewBinding = mViewBinding
        val background: Drawable? = mViewBinding.toolbarRoot.background
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other views sharing the same background resource.
        background?.mutate()?.alpha = 0
        // A scroll value of 1 gives a near-zero ratio, which sets the initial transparent bar with
        // white icons and text.
        updateTopBarAlpha(1)
        // Gives a parallax effect: the background moves up with the scroll but stops at its own
        // height. For example, with a height of 600 and scrollY of 800 the translation is -600.
        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mViewBinding.bgImg.let {
                it.translationY = -MathUtils.clamp(
                    scrollY,
                    0, it.getHeight()
                ).toFloat()
            }
            updateTopBarAlpha(scrollY)
        }
    }

    /**
     * On click this records the tap, decodes the share icon, and hands the strings and link to the
     * share utility; callback codes 1 and 2 are recorded as channel true and false, and any other
     * code is ignored.
     */
    private fun setupShareButton() {
        val shareBtn = mViewBinding.shareImg
        shareBtn.setVisible()
        shareBtn.setClickWithTrigger {
            MemberBuryingPointTracker.trackShareClick()
            val drawable = BitmapFactory.decodeResource(
                shareBtn.resources, R.drawable.icon_vip_share
            )
            val desc = getString(R.string.vip_panel_share_desc)
            val title = getString(R.string.vip_panel_share_title)
            val url = "https://m.prod.app.example/app/?link-v2=ZWbInVmB8LrQO0Hq9pSaYQvcRsF1NvE3DkEo586wzgQ="
            WechatUtils.shareWithWechat(
                this,
                1,
                drawable,
                desc,
                title,
                url
            ) { i ->
                when (i) {
                    1 -> {
                        MemberBuryingPointTracker.trackShareChannelClick(true)
                    }

                    2 -> {
                        MemberBuryingPointTracker.trackShareChannelClick(false)
                    }
                }
            }
        }
    }

    /**
     * Logged-out benefit path. It flattens every level's list, keeps items whose lock is true,
     * drops later duplicates of the same id and caps the result at 8. Example: level 0 [a(lock),
     * b] and level 1 [a(lock), c(lock)] give [a, c]. The flatten order follows HashMap iteration.
     */
    private fun renderBenefits(info: VipNewInfo) {
        showContentModules(true)
        fillBenefitsByLevel(info.lvlInfos)
        setBenefitIntegralVisible(!benefitsByLevel.isNullOrEmpty())
        if (!benefitsByLevel.isNullOrEmpty()) {
            val allBenefits = ArrayList<BenefitBean>()
            for (entry in benefitsByLevel) {
                allBenefits.addAll(entry.value ?: ArrayList())
            }
            val unclaimed = allBenefits.filter { it.lock == true }
            val uniqueBenefits = unclaimed.distinctBy { it.id }
            val displayBenefits =
                uniqueBenefits.take(8)
            benefitPresenter?.updateBenefits(displayBenefits)
            // Resets the shared expand state so the new list starts collapsed.
            incomeViewModel.refreshing.setBool(false)
        } else {
            benefitPresenter?.updateBenefits(null)
        }
    }

    /**
     * Logged-out task path; unlike the logged-in observer, it sets the tabs again on every
     * response.
     */
    private fun renderTasks(task: VipNewTask) {
        showContentModules(true)
        if (task.tasks.isNullOrEmpty()) {
            mViewBinding.includeTask.root.setGone()
        } else {
            mViewBinding.includeTask.root.setVisible()
            taskPresenter?.setTabs(task.showTabs)
            taskPresenter?.showTasks(task.tasks)
        }
    }

    /**
     * Called only from setupLevels when the adapter is first created, so a single callback is
     * registered for the pager.
     */
    private fun registerPageListener() {
        mViewBinding.vipPanelVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding.bgImg.setImageResource(
                    bgResByLevel.getOrDefault(
                        position,
                        R.drawable.pic_vip_new_bg0
                    )
                )
                // With currentLevelIndex 2, pages 0 to 2 show the owned text and pages 3 and up
                // show the locked text.
                if (currentLevelIndex >= position) {
                    mViewBinding.includeBenefit.benefitHadText.setText(getString(R.string.vip_panel_new_benefit_had))
                } else {
                    mViewBinding.includeBenefit.benefitHadText.setText(getString(R.string.vip_panel_new_benefit_lock))
                }
                // The second argument tells the presenter whether this page's level has already
                // been reached.
                benefitPresenter?.updateBenefits(
                    benefitsByLevel[position],
                    currentLevelIndex >= position
                )
                // The result is true whenever the category list has data; otherwise it is the
                // presenter's getHadBenefit result, or false without a presenter. The value is
                // then used as the visibility of mBenefitIntegral.
                val hide = if (!mViewBinding.vipBenefitList.hasData) {
                    if (benefitPresenter == null) false else benefitPresenter!!.getHadBenefit()
                } else {
                    true
                }
                setBenefitIntegralVisible(hide)
                incomeViewModel.refreshing.setBool(false)
                // With pageCount 7 and position 3, the indicator shows 3; before any level data it
                // falls back to a modulus of 1 and shows 0.
                mViewBinding.vpIndicator.setCurrentCount(position % (pageCount ?: 1))
            }
        })
    }

    /**
     * Backgrounds for level positions 0 to 6. Any other position falls back to pic_vip_new_bg0 in
     * the page callback.
     */
    private val bgResByLevel: HashMap<Int, Int> = hashMapOf(
        0 to R.drawable.pic_vip_new_bg02,
        1 to R.drawable.pic_vip_new_bg12,
        2 to R.drawable.pic_vip_new_bg22,
        3 to R.drawable.pic_vip_new_bg32,
        4 to R.drawable.pic_vip_new_bg42,
        5 to R.drawable.pic_vip_new_bg52,
        6 to R.drawable.pic_vip_new_bg62
    )


    /**
     * Posting defers the change until the view's queued work has run, so of several calls in one
     * pass the last one wins.
     */
    private fun setBenefitIntegralVisible(visible: Boolean) {
        mViewBinding.mBenefitIntegral.post { applyBenefitIntegralVisible(visible) }
    }

    private fun applyBenefitIntegralVisible(visible: Boolean) {
        mViewBinding.mBenefitIntegral.setVisibilityOf(visible)
    }

    /**
     * The handler hides the tip only for the message code it posts here, and other messages leave
     * the tip alone.
     */
    private fun showFloatText(text: String) {
        mViewBinding.tvGoVerify.text = text
        mViewBinding.llTip.setVisible()
        if (bottomFloatHandler == null) {
            bottomFloatHandler = SafeHandler(this) { msg ->
                if (msg.what == 1638) {
                    mViewBinding.llTip.setGone()
                }
            }
        }
        // Hide the tip again after one minute
        bottomFloatHandler?.sendEmptyMessageDelayed(1638, 60000L)
    }

    /**
     * Clearing first drops levels left from an earlier response, and a null list leaves the map
     * empty. Keys are list positions, not level codes.
     */
    private fun fillBenefitsByLevel(list: List<LvlInfo>?) {
        benefitsByLevel.clear()
        list?.forEachIndexed { i, lvl ->
            benefitsByLevel[i] = lvl.benefits
        }
    }

    /**
     * A null list gives 0, and a list with no flagged level gives -1 from indexOfLast, which also
     * becomes 0. Each level gets the chosen index in currentLvCode and currentLv 0, -1 or 1 for
     * current, below or above. Example: flags at 1 and 3 choose 3, so level 2 gets -1 and level 4
     * gets 1.
     */
    private fun computeCurrentLevel(list: List<LvlInfo>?) {
        var current = list?.indexOfLast { it.currentFlag == true } ?: 0
        if (current == -1) {
            current = 0
        }
        currentLevelIndex = current
        list?.forEachIndexed { index, level ->
            level.currentLvCode = current
            when {
                current == index -> {
                    level.currentLv = 0
                }

                current > index -> {
                    level.currentLv = -1
                }

                else -> {
                    level.currentLv = 1
                }
            }
        }
    }

    private fun setCategories(list: List<VipCategory>?) {
        // Whether this list has data later decides the integral visibility in the page callback.
        mViewBinding.vipBenefitList.setData(list)
    }

    /**
     * Called by the refreshing observer: expanded shows the fold text with the arrow at 270
     * degrees, and collapsed shows the expand text with the arrow at 90 degrees.
     */
    private fun updateExpandButton(expanded: Boolean) {
        with(mViewBinding.includeBenefit) {
            if (expanded) {
                tvExpand.setText(getString(R.string.fold_more))
                ivExpand.rotation = 270f
                benefitPresenter?.refreshBenefits(true)
            } else {
                tvExpand.setText(getString(R.string.expand_more))
                ivExpand.rotation = 90f
                benefitPresenter?.refreshBenefits(false)
            }
        }
    }

    private fun openVerifyPage() {
        // The same code goes under both extras, and IS_GUIDE_IN is true only outside insurance
        // mode.
        val sceneCode = if (insuranceMode) AchieveTypeEnum.INSURANCE.ordinal else AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
        Internals.startActivity(
            this,
            VipAuthorizeVerifyActivity::class.java,
            arrayOf(
                "ACHIEVEMENT_TYPE" to sceneCode,
                "VERIFY_AGREEMENT_SCENE" to sceneCode,
                "IS_GUIDE_IN" to !insuranceMode
            ), true
        )
    }

    /**
     * Each flagged level reports its code to the tracker. If the pager is not already at that
     * code, the code is used as the page position and the move is posted 800 ms later; if it is,
     * only the indicator is synced.
     */
    private fun scrollToCurrentLevel(list: List<LvlInfo>?) {
        list?.forEach { lvl ->
            if (lvl.currentFlag == true) {
                MemberBuryingPointTracker.setVipLevel(lvl.code ?: 0)
                val vp = mViewBinding.vipPanelVp
                if (vp.currentItem != lvl.code) {
                    vp.postDelayed({ vp.currentItem = lvl.code ?: 0 }, 800)
                } else {
                    mViewBinding.vpIndicator.setCurrentCount(vp.currentItem % (pageCount ?: 1))
                }
            }
        }
    }

    /**
     * Logged-in refresh. Resetting tabsLoaded makes the next task response set the tabs again. A
     * failed level request shows a toast, while a failed package or limit request hides its
     * module.
     */
    private fun refreshPanel() {
        tabsLoaded = false
        mViewModel.reqVipLevel(failOrError = { _, _ ->
            this@VipPanelActivity.getString(R.string.welfare_detail_tip).showToast()
        })
        mViewModel.reqNotificationText(
            VipCommonReq(
                notificationType = 102,
            )
        )
        mViewModel.reqVipServicePackage(
            VipServicePackageReq(), failOrError = { _, _ ->
                mViewBinding.includeServicePackage.root?.setGone()
            })
        mViewModel.reqVipLimitBenefit(
            VipCommonReq(), failOrError = { _, _ ->
                mViewBinding.includeLimitBenefit.root?.setGone()
            })
    }

    /**
     * The event banner needs a logged-in user, and the benefit banner is requested every time.
     * This runs from initData and again on each login event.
     */
    private fun loadBanners() {
        if (LoginGuard.isLoggedIn() == true) {
            mViewModel.reqVipRecommendBanner("MY_MEMBER_EVENT_BANNER",
                failOrError = { _, _ ->
                    mViewBinding.includeActiveLayout.root?.setGone()
                })
        }
        mViewModel.reqVipBanner(
            "MY_MEMBER_BENEFIT_BANNER",
            failOrError = { _, _ ->
                mViewBinding.includeBannerLayout.root?.setGone()
            })
    }

    /**
     * The ratio grows over 150 dp of scroll and caps at 1. Example at density 3 (450 px): scrollY
     * 225 gives 0.5 and alpha 127, which keeps the light icons because the test is strictly above
     * 0.5; scrollY 300 gives 0.667 and alpha 170, which switches to dark icons.
     */
    private fun updateTopBarAlpha(scrollY: Int) {
        val binding = mViewBinding
        val totalDistance = 150.dpToPxInt()
        val scrollDistance = abs(scrollY)
        val alphaRatio = (scrollDistance.toFloat() / totalDistance).coerceAtMost(1.0f)
        val alphaValue = (255 * alphaRatio).toInt()
        binding.toolbarRoot.background?.mutate()?.alpha = alphaValue
        if (alphaRatio > 0.5f) {
            setStatusBarDark(true)
            // The share button's image is replaced here on every scroll update, in both branches.
            setTintedIcon(binding.shareImg, R.drawable.icon_web_more, R.color.black)
            binding.tvTitle.setTextColor(getColor(R.color.black))
            binding.ivBack.setImageResource(R.drawable.icon_back_black)
        } else {
            setStatusBarDark(false)
            setTintedIcon(binding.shareImg, R.drawable.icon_web_more, R.color.white)
            binding.tvTitle.setTextColor(getColor(R.color.white))
            binding.ivBack.setImageResource(R.drawable.icon_back_white)
        }
    }

    /**
     * A single place that spreads the cert flag to both presenters and the tracker, so they never
     * disagree.
     */
    private fun applyCertInfo(info: VipNewInfo?) {
        certFlag = info?.certAgreeFlag
        benefitPresenter?.setVerified(certFlag)
        taskPresenter?.setVerified(certFlag)
        MemberBuryingPointTracker.setAuthenticated(certFlag)
    }

    /**
     * The first call creates the adapter, registers the page listener, keeps 5 pages off-screen
     * and sets the scale transformer; later calls reuse that adapter and only push new data and
     * counts.
     */
    private fun setupLevels(data: List<LvlInfo>?, certFlag: Boolean?) {
        if (adapter == null) {
            adapter = VipPanelAdapter()
            registerPageListener()
            mViewBinding.vipPanelVp.offscreenPageLimit = 5
            mViewBinding.vipPanelVp.setPageTransformer(VIpScalePageTransformer())
        }
        mViewBinding.vipPanelVp.adapter = adapter
        adapter?.updateData(data, certFlag)
        mViewBinding.vpIndicator.setCount(data?.size ?: 0)
        pageCount = data?.size
    }

    override fun initClick() {
        with(mViewBinding) {
            ivBack.setClickWithTrigger {
                MemberBuryingPointTracker.trackMemberCenterBack()
                finish()
            }
            llHelp.setClickWithTrigger {
                MemberBuryingPointTracker.trackBottomConsultClick()
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(
                        this@VipPanelActivity,
                        HelpCenterActivity::class.java,
                        arrayOf()
                    )
                } else {
                    // Log in first, then continue to the help center
                    LoginGuard.launchLogin(
                        this@VipPanelActivity,
                        "key_need_jump" to true,
                        "key_target_intent" to HelpCenterActivity::class.java.name
                    )
                }
            }
            // Toggling the shared state reaches updateExpandButton through the refreshing
            // observer.
            includeBenefit.llExpand.setClickWithTrigger { incomeViewModel.refreshing.toggle() }
            tvGoVerify.setClickWithTrigger {
                // Tracking runs only when certFlag is exactly false, not when it is null.
                if (certFlag == false) {
                    MemberBuryingPointTracker.trackOpenMemberFloatClick()
                }
                openVerifyPage()
            }
            // For a logged-in user this click does nothing.
            ivNormalPanel.setClickWithTrigger {
                if (!LoginGuard.isLoggedIn()) {
                    LoginGuard.launchLogin(root.context)
                }
            }
            includeBenefit.tvBenefitAll.setClickWithTrigger {
                MemberBuryingPointTracker.trackRightsZoneMoreClick()
                if (!LoginGuard.isLoggedIn()) {
                    LoginGuard.launchLogin(root.context)
                } else {
                    Internals.startActivity(
                        it.context,
                        VipBenefitActivity::class.java,
                        arrayOf(),
                        true
                    )
                }
            }
        }
    }

    /**
     * Only banners load here; level and task data are requested from onResume.
     */
    override fun initData() {
        loadBanners()
    }

    override fun initVM() {
        // A login event reloads the banners so the event banner, which needs a login, appears.
        LiveDataBus.instance.getOrCreateLiveData("key_logined", kotlin.Boolean::class.java)
            .observe(this) { logined ->
                if (logined == true) {
                    loadBanners()
                }
            }
        mViewModel.getBenefitTouristLiveData().observe(this) {
            renderBenefits(it)
        }
        mViewModel.vipTaskTouristLiveData.observe(this) {
            renderTasks(it)
        }
        incomeViewModel.refreshing.observe(this) {
            updateExpandButton(it)
        }
        // Each level emission requests tasks, reports the page visit and records the view before
        // the equality check, so these run even when the data is unchanged; only the rendering
        // below is skipped.
        mViewModel.getLevelLiveData().observe(this) {
            mViewModel.reqVipTask(AchieveTypeEnum.VIP.ordinal, 5, failOrError = { _, _ ->
                mViewBinding.includeTask.root?.setGone()
            })
            mViewModel.reqVisitVipPage(
                VipCommonReq(
                    operateNature = "VIEW_PAGE",
                    sceneType = "MEMBERSHIP_CENTER",
                    pageView = "1"
                )
            )
            MemberBuryingPointTracker.trackMemberCenterView()
            if (vipInfo == it) return@observe
            vipInfo = it
            applyCertInfo(it)
            if (certFlag == true) {
                LiveDataBus.instance.getOrCreateLiveData(
                    "KEY_FEEDS_VIP_VERIFIED",
                    kotlin.Long::class.java
                ).postValue(UserManager.userId2)
            }
            // Tip priority: a missing insurance cert comes first, then the one-time unlock tip for
            // users who are not certified and did not arrive through a jump; otherwise the tip is
            // hidden.
            if (it.lackInshCertFlag == true) {
                insuranceMode = true
                showFloatText(getString(R.string.go_certification))
            } else if (it.certAgreeFlag == false && unlockAllowed && jumpFlag == false) {
                insuranceMode = false
                unlockAllowed = false
                showFloatText(getString(R.string.vip_go_unlock))
            } else {
                insuranceMode = false
                mViewBinding.llTip.setGone()
            }
            // computeCurrentLevel and fillBenefitsByLevel run before setupLevels, so the levels
            // given to the adapter already carry currentLv, and the page callback finds the
            // benefit map and currentLevelIndex ready.
            computeCurrentLevel(it.lvlInfos)
            fillBenefitsByLevel(it.lvlInfos)
            setCategories(it.categoryList)
            setupLevels(it.lvlInfos, it.certAgreeFlag)
            scrollToCurrentLevel(it.lvlInfos)
            showContentModules(false)
        }
        mViewModel.vipTaskLiveData.observe(this) {
            if (it.tasks.isNullOrEmpty()) {
                mViewBinding.includeTask.root.setGone()
            } else {
                mViewBinding.includeTask.root.setVisible()
                // Once a tab has been clicked, only the list is replaced, so the user's tab choice
                // is kept.
                if (tabsLoaded) {
                    taskPresenter?.showTasks(it.tasks)
                } else {
                    taskPresenter?.setTabs(it.showTabs)
                    taskPresenter?.showTasks(it.tasks)
                }
            }
        }
        mViewModel.vipServicePackageLiveData.observe(this) {
            servicePackagePresenter?.showServicePackages(it.recommendVasPackageList)
        }
        mViewModel.getBannerLiveData().observe(this) {
            bannerPresenter?.setBannerData(it.marketingResponses)
        }
        mViewModel.getRecommendBannerLiveData().observe(this) {
            activeRecommendPresenter?.showRecommends(it.marketingResponses)
        }
        mViewModel.getNotifyLiveData().observe(this) {
            with(mViewBinding.vipNotificationView) {
                // The blank-title filter only decides whether to show the bar; setNotifications
                // receives the full list. With no valid bar, the view's visibility is left
                // unchanged.
                val validBars = it?.notificationBars?.asSequence()
                    ?.filter { bar -> !bar.title.isNullOrBlank() }
                    ?.toList()
                if (validBars.isNullOrEmpty()) {
                    // Nothing to show
                } else {
                    setVisible()
                    // Any running scroll is stopped before the new items are set and scrolling
                    // restarts.
                    mViewBinding.vipNotificationView.stopScroll()
                    setupLayoutView(this@VipPanelActivity)
                        .setNotifications(it?.notificationBars)
                        .startScroll()
                }
            }
        }
        mViewModel.getUserOperateLiveData().observe(this) {
        }
        mViewModel.getLimitLiveData().observe(this) {
            limitWelfarePresenter?.showBenefits(it.benefits)
        }
        mViewModel.flagLiveData.observe(this) {
            // Shows whatever dialogs the flag response marks as pending.
            dialogPresenter?.showPendingDialogs(it)
        }
    }

    override fun initView() {
        MedalManager.downloadMedals()
        setToolBarTitle(R.string.vip_title)
        initScrollBehavior()
        // A null intent leaves jumpFlag null, which also blocks the unlock tip.
        jumpFlag = intent?.getBooleanExtra("IS_VIP_PANEL_PAGE_JUMP", false)
        dialogPresenter = VipPanelDialogPresenter(this, mViewModel)
        limitWelfarePresenter = VipPanelLimitWelfarePresenter(mViewBinding.includeLimitBenefit)
        val mViewBinding = mViewBinding
        setTintedIcon(mViewBinding.ivHelp, R.drawable.icon_new_mine_help, R.color.color_333333)
        benefitPresenter = VipBenefitModulePresenter(mViewBinding.includeBenefit)
        servicePackagePresenter = VipServicePackagePresenter(mViewBinding.includeServicePackage)
        // Clicking a task tab marks the tabs as chosen and requests that tab's tasks with the same
        // size of 5 used elsewhere.
        taskPresenter =
            VipTaskModulePresenter(mViewBinding.includeTask, AchieveTypeEnum.VIP.ordinal,
                tabClick = {
                    tabsLoaded = true
                    mViewModel.reqVipTask(
                        it,
                        5
                    )
                }
            )
        activeRecommendPresenter =
            VipActiveRecommendPresenter(
                mViewBinding.includeActiveLayout,
                pageType = VipActiveRecommendPresenter.PageTypeEnum.VIP_PANEL
            )
        bannerPresenter =
            VipBannerModulePresenter(
                mViewBinding.includeBannerLayout,
                pageType = VipBannerModulePresenter.PageTypeEnum.VIP_PANEL
            )
    }

    /**
     * Each resume requests the data again, so coming back from login or verification shows fresh
     * state.
     */
    override fun onResume() {
        super.onResume()
        if (LoginGuard.isLoggedIn() == false) {
            mViewModel.reqVipBenefitTourist()
            mViewModel.reqVipTaskTourist(AchieveTypeEnum.VIP.ordinal, 5)
            mViewBinding.llUnLogin.setVisible()
            // The login click listener is set again on each logged-out resume.
            mViewBinding.llUnLogin.setClickWithTrigger {
                LoginGuard.launchLogin(this@VipPanelActivity)
            }
        } else {
            refreshPanel()
            mViewBinding.llUnLogin.setGone()
        }

        if (firstResume) {
            firstResume = false
            mViewModel.queryAllDialogInfo()
        } else {
            dialogPresenter?.showUpgradeCheckDialog()
        }

        // Runs on every resume, after either dialog branch above.
        dialogPresenter?.dialogManager?.showPendingDialog()
    }

    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.trackMemberCenterLeave()
        // Only the view is hidden here; a hide message already queued still fires later.
        if (mViewBinding.llTip.visibility == View.VISIBLE) {
            mViewBinding.llTip.setGone()
        }
    }

    override fun onStop() {
        super.onStop()
        // The bar stays stopped until the next notification response restarts it.
        mViewBinding.vipNotificationView.stopScroll()
    }

    companion object
}
