/*
 * Shows a member's service packages as two lists, long-term and short-term ("marketing"), under a
 * two-tab switch where tab 1 is "mine" and tab 2 is "other". Each tab switch goes through
 * loadPackageType, which records selectedType and asks VipViewModel for data. The observer in
 * initVM then rebuilds the lists, trimming any list longer than three items to a three-item
 * preview that the adapters' expand callbacks swap with the full list. A scroll listener fades in
 * the top bar and shows a sticky copy of the tab bar, and every tab click calls loadPackageType
 * and updateStickTab together so both bars stay in the same state. Page view, leave, back and
 * click events go to MemberBuryingPointTracker.
 */
package com.brivarex.fintechapp.journey.vip.activity

import statusbar.StatusBarHelper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityServicePackageBinding
import com.brivarex.fintechapp.journey.vip.adapter.LongServicePackageAdapter
import com.brivarex.fintechapp.journey.vip.adapter.MarketingServicePackageAdapter
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import kotlin.math.abs

class ServicePackageActivity : BaseActivity<VipViewModel, ActivityServicePackageBinding>() {

    private var longServiceAdapter: LongServicePackageAdapter? = null
    private var marketingAdapter: MarketingServicePackageAdapter? = null
    /**
     * Count from the latest response, 0 when the response has none; only used to build the
     * description text.
     */
    private var effectiveNum: Int = 0

    /**
     * Stays null when the intent extra matches neither enum ordinal, and is sent unchanged in
     * every request.
     */
    private var achieveType: Int? = null // 1：INSURANCE，2：PINNACLE
    /**
     * Set to 1 or 2 by loadPackageType; the tab click handlers read it to ignore taps on the tab
     * that is already selected.
     */
    private var selectedType: Int = 1

    /**
     * Preview lists hold at most the first three items, and the full lists take the response's own
     * list object. All four are cleared on each response.
     */
    private var longTermPreviewList = arrayListOf<VasPackageInfo>()
    private var longTermList = arrayListOf<VasPackageInfo>()
    private var shortTermPreviewList = arrayListOf<VasPackageInfo>()
    private var shortTermList = arrayListOf<VasPackageInfo>()

    /**
     * Resets the long-term adapter's "more" text before scrolling, so each tab switch starts from
     * the top of the page.
     */
    private fun scrollToTop() {
        longServiceAdapter?.resetMoreText()
        mViewBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Formats the number into the resource string, then colours it and enlarges it 1.2 times. For
     * "12" the spans cover characters 3 to 5, so the number must begin at index 3 of the formatted
     * text.
     */
    private fun showDescription(finalNum: String) {
        val tvTip = mViewBinding.tvServicePackageTip
        tvTip.text = getString(R.string.service_package_desc, finalNum)
        tvTip.movementMethod = LinkMovementMethod.getInstance()

        // Built from the plain string, so styling from the resource is dropped before the two
        // spans are added.
        val spannableString = SpannableStringBuilder(tvTip.text.toString())
        // EXCLUSIVE_INCLUSIVE means text typed right after the number would also take the span.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_DB0011)),
            3,
            3 + finalNum.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.2f),
            3,
            3 + finalNum.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        tvTip.text = spannableString
    }

    private fun setupScrollListener() {
        // 初始化顶部栏透明度
        val viewBinding = mViewBinding
        // mutate() gives this view its own drawable state, so the alpha change does not alter
        // other users of the same background resource.
        val topBarDrawable = viewBinding.rlTopBar.background?.mutate()
        // Starts fully transparent with the sticky tab hidden, matching a scroll position of 0.
        topBarDrawable?.alpha = 0
        viewBinding.stickTab.llStickTab.setGone()

        viewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                viewBinding,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    private fun onScrollChanged(
        viewBinding: ActivityServicePackageBinding,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fraction of 150dp scrolled, capped at 1. Halfway, at 75dp, this gives 0.5 and an alpha
        // of 127.
        var alpha = (abs(scrollY).toFloat() / dpToPxInt(150))
        if (alpha > 1) {
            alpha = 1f
        }
        val alphaValue = (alpha * 255).toInt()
        // 顶部栏背景随滚动渐显
        viewBinding.rlTopBar.background?.mutate()?.alpha = alphaValue

        // Tab 吸顶
        val showStick = alpha >= 0.9f
        if (showStick) {
            viewBinding.stickTab.llStickTab.setVisible()
        } else {
            viewBinding.stickTab.llStickTab.setGone()
        }
    }

    /**
     * Mirrors the main tab styling onto the sticky bar: the indicator sits under the selected tab,
     * selected text is 16sp and the other 14sp. Any type other than 1 styles tab 2.
     */
    private fun updateStickTab(type: Int) {
        val stickTab = mViewBinding.stickTab
        if (type == 1) {
            stickTab.vStickLeft.setVisible()
            stickTab.vStickRight.setGone()
            stickTab.tvStickMine.isSelected = true
            stickTab.tvStickMine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            stickTab.tvStickOther.isSelected = false
            stickTab.tvStickOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            stickTab.vStickLeft.setGone()
            stickTab.vStickRight.setVisible()
            stickTab.tvStickOther.isSelected = true
            stickTab.tvStickOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            stickTab.tvStickMine.isSelected = false
            stickTab.tvStickMine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    /**
     * Order matters here: reset the scroll first, then pass the type to the long-term adapter,
     * restyle the main tabs, store selectedType, and only then request data with the stored type
     * and achieveType.
     */
    private fun loadPackageType(type: Int) {
        scrollToTop()
        longServiceAdapter?.setDisplayMode(type)
        val viewBinding = mViewBinding
        if (type == 1) {
            viewBinding.viewIndicatorLeft.setVisible()
            viewBinding.viewIndicatorRight.setInvisible()
            viewBinding.tvMinePackage.isSelected = true
            viewBinding.tvMinePackage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            viewBinding.tvOtherPackage.isSelected = false
            viewBinding.tvOtherPackage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            selectedType = 1
            mViewModel.reqServicePackageInfo(ServicePackageReq(selectedType, achieveType))
        } else {
            viewBinding.viewIndicatorLeft.setInvisible()
            viewBinding.viewIndicatorRight.setVisible()
            viewBinding.tvOtherPackage.isSelected = true
            viewBinding.tvOtherPackage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            viewBinding.tvMinePackage.isSelected = false
            viewBinding.tvMinePackage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            selectedType = 2
            mViewModel.reqServicePackageInfo(ServicePackageReq(selectedType, achieveType))
        }
    }

    override fun initStatusHeight(statueHeight: Int) {
        super.initStatusHeight(statueHeight)
        // Only the top bar is pushed down by the status bar height, so its background still
        // reaches behind the status bar.
        mViewBinding.rlTopBar.setPadding(0, statueHeight, 0, 0)
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this)
        // The default of -1 matches no ordinal, which leaves achieveType null.
        val type = intent.getIntExtra("ACHIEVEMENT_TYPE", -1)
        if (type == AchieveTypeEnum.INSURANCE.ordinal) {
            achieveType = 1
        } else if (type == AchieveTypeEnum.PINNACLE.ordinal) {
            achieveType = 2
        }

        val viewBinding = mViewBinding
        viewBinding.tvToolbarTitle.text = getString(R.string.service_package_page_title)
        setupScrollListener()
        viewBinding.tvTitle.text = getString(
            R.string.service_package_hi,
            UserSession.loadUserResp(this@ServicePackageActivity).fullName
        )

        // The adapter reports the new expanded state; the callback then resubmits the full list or
        // the three-item preview with the flag true.
        longServiceAdapter = LongServicePackageAdapter { isExpanded ->
            if (isExpanded) {
                longServiceAdapter?.updatePackages(longTermList, true)
            } else {
                longServiceAdapter?.updatePackages(longTermPreviewList, true)
            }
        }

        marketingAdapter = MarketingServicePackageAdapter { isExpanded ->
            if (isExpanded) {
                marketingAdapter?.submitPackages(shortTermList, true)
            } else {
                marketingAdapter?.submitPackages(shortTermPreviewList, true)
            }
        }

        // Each RecyclerView gets a linear layout manager, and only the marketing list gets spacing
        // decoration.
        viewBinding.rvLongService.setLinearLayoutManager().adapter = longServiceAdapter
        viewBinding.rvMarketingService.setLinearLayoutManager().adapter = marketingAdapter
        viewBinding.rvMarketingService.addSpacesDecoration()

        // The initial tab comes from the intent, default 1; both tab bars and the expanded state
        // of both adapters follow it, expanded only for tab 1.
        selectedType = intent.getIntExtra("SERVICE_PACKAGE_TYPE", 1)
        loadPackageType(selectedType)
        updateStickTab(selectedType)
        longServiceAdapter?.setExpanded(selectedType == 1)
        marketingAdapter?.expanded = selectedType == 1

        // Shows 0 until the first response arrives.
        showDescription("0")
    }

    override fun initVM() {
        mViewModel.servicePackageLiveData.observe(this, Observer<ServicePackageRsp> { rsp ->
            effectiveNum = rsp.effectiveNum ?: 0
            showDescription(effectiveNum.toString())

            longTermPreviewList.clear()
            longTermList.clear()

            shortTermPreviewList.clear()
            shortTermList.clear()

            val viewBinding = mViewBinding
            // Null or empty shows the empty image instead of the list.
            if (rsp.vasLongTermPackageInfoList.isNullOrEmpty()) {
                viewBinding.ivLongEmpty.setVisible()
                viewBinding.rvLongService.setGone()
            } else {
                viewBinding.ivLongEmpty.setGone()
                viewBinding.rvLongService.setVisible()
                val list = rsp.vasLongTermPackageInfoList ?: arrayListOf()
                // With five items, indices 0 to 2 go into the preview and the full list is kept
                // for expanding; the flag passed to the adapter is true only when the list was
                // trimmed.
                if (list.size > 3) {
                    list.forEachIndexed { index, packageInfo ->
                        if (index < 3) {
                            longTermPreviewList.add(packageInfo)
                        }
                    }
                    longTermList = list
                    longServiceAdapter?.updatePackages(longTermPreviewList, true)
                } else {
                    longServiceAdapter?.updatePackages(list, false)
                }
            }

            // Same handling as the long-term list, applied to the short-term data and the
            // marketing adapter.
            if (rsp.vasShortTermPackageInfoList.isNullOrEmpty()) {
                viewBinding.ivMarketingEmpty.setVisible()
                viewBinding.rvMarketingService.setGone()
            } else {
                viewBinding.ivMarketingEmpty.setGone()
                viewBinding.rvMarketingService.setVisible()
                val list = rsp.vasShortTermPackageInfoList ?: arrayListOf()
                if (list.size > 3) {
                    list.forEachIndexed { index, packageInfo ->
                        if (index < 3) {
                            shortTermPreviewList.add(packageInfo)
                        }
                    }
                    shortTermList = list
                    marketingAdapter?.submitPackages(shortTermPreviewList, true)
                } else {
                    marketingAdapter?.submitPackages(list, false)
                }
            }
        })
    }

    override fun initClick() {
        val viewBinding = mViewBinding
        viewBinding.ivEye.setClickWithTrigger {
            // Reads the current eye state by comparing the image's constantState with the open-eye
            // drawable; no separate state is stored.
            if (viewBinding.ivEye.drawable?.constantState == AppCompatResources.getDrawable(
                    this,
                    R.drawable.icon_service_package_open_eye
                )?.constantState
            ) {
                MemberBuryingPointTracker.trackServicePackNameToggle(false)
                viewBinding.ivEye.setImageResource(R.drawable.icon_service_package_close_eye)
                val userName =
                    UserSession.loadUserResp(this@ServicePackageActivity).fullName.orEmpty()
                // With the name hidden, only its first character is shown; an empty name leaves
                // the title unchanged.
                if (userName.isNotEmpty()) {
                    viewBinding.tvTitle.text =
                        getString(R.string.service_package_hi_close, userName.subSequence(0, 1))
                }
            } else {
                MemberBuryingPointTracker.trackServicePackNameToggle(true)
                viewBinding.ivEye.setImageResource(R.drawable.icon_service_package_open_eye)
                // Showing the name again restores the full greeting set in initView.
                viewBinding.tvTitle.text = getString(
                    R.string.service_package_hi,
                    UserSession.loadUserResp(this@ServicePackageActivity).fullName
                )
            }
        }

        viewBinding.tvServicePackageRecord.setClickWithTrigger {
            MemberBuryingPointTracker.trackServicePackClaimClick()
            // Opens MineWelfareActivity with no extras after tracking the claim click.
            Internals.internalStartActivity(
                this@ServicePackageActivity,
                MineWelfareActivity::class.java,
                emptyArray(),
                true
            )
        }

        // 正文 Tab 点击
        viewBinding.clMinePackage.setClickWithTrigger {
            // A tap on the active tab does nothing, so no repeat request or tracking event is
            // sent. Otherwise this reloads, syncs the sticky bar, tracks the tap and expands both
            // adapters.
            if (selectedType == 1) {
                return@setClickWithTrigger
            }
            loadPackageType(1)
            updateStickTab(1)
            MemberBuryingPointTracker.trackServicePackTabClick(true)
            longServiceAdapter?.setExpanded(true)
            marketingAdapter?.expanded = true
        }
        viewBinding.clOtherPackage.setClickWithTrigger {
            if (selectedType == 2) {
                return@setClickWithTrigger
            }
            // Switching to tab 2 collapses both adapters, the reverse of tab 1.
            loadPackageType(2)
            updateStickTab(2)
            MemberBuryingPointTracker.trackServicePackTabClick(false)
            longServiceAdapter?.setExpanded(false)
            marketingAdapter?.expanded = false
        }

        // 吸顶 Tab 点击
        viewBinding.stickTab.clStickMine.setClickWithTrigger {
            // The sticky tabs repeat the main tab handlers exactly, so a switch from either bar
            // leaves both bars and both adapters in the same state.
            if (selectedType == 1) {
                return@setClickWithTrigger
            }
            loadPackageType(1)
            updateStickTab(1)
            MemberBuryingPointTracker.trackServicePackTabClick(true)
            longServiceAdapter?.setExpanded(true)
            marketingAdapter?.expanded = true
        }
        viewBinding.stickTab.clStickOther.setClickWithTrigger {
            if (selectedType == 2) {
                return@setClickWithTrigger
            }
            loadPackageType(2)
            updateStickTab(2)
            MemberBuryingPointTracker.trackServicePackTabClick(false)
            longServiceAdapter?.setExpanded(false)
            marketingAdapter?.expanded = false
        }

        viewBinding.ivBack.setClickWithTrigger {
            // Tracks the back event before closing the page.
            MemberBuryingPointTracker.trackServicePackBack()
            finish()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from MineWelfareActivity, so each return counts
        // as a new view.
        MemberBuryingPointTracker.trackServicePackView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the view event in onResume, so each visible period is closed by a leave
        // event.
        MemberBuryingPointTracker.trackServicePackLeave()
    }

    companion object

}
