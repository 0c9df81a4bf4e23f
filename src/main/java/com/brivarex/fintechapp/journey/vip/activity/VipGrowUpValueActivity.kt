/*
 * Shows the user's growth value, how much is still lacking, and a list of upgrade paths, then
 * scrolls that list to the path marked current. initView sets up the transparent status bar, adds
 * a 200 dp blank header to the list and attaches the adapter. Each onResume asks the view model
 * for fresh data, and the observer in initVM fills the views, picks the tracking page type and,
 * 500 ms later, smooth-scrolls to the current path. Taps open the detail, auth info and rule
 * pages, and a mask is visible only while the user drags the list.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.TopSmoothScroller
import com.brivarex.fintechapp.journey.databinding.ActivityVipGrowUpValueBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipUpgradePathAdapter
import com.brivarex.fintechapp.journey.vip.beans.PathDetail
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import statusbar.StatusBarHelper
import app.audio.UrlConfig
import java.text.NumberFormat
import java.util.Locale

/**
 * 成长值页面
 */
class VipGrowUpValueActivity :
    Hilt_VipGrowUpValueActivity<VipViewModel, ActivityVipGrowUpValueBinding>() {

    /**
     * Nullable because it is created in initView rather than at construction, so the observer
     * reaches it only through a null-checked call.
     */
    private var upgradePathAdapter: VipUpgradePathAdapter? = null

    /**
     * Built on first use, then reused for every delayed scroll; only its target position changes
     * between uses.
     */
    private val topSmoothScroller by lazyNone { TopSmoothScroller(this@VipGrowUpValueActivity) }

    override fun initView() {
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.run {
            isAppearanceLightStatusBars = false
        }
        setStatusBarDark(true)
        StatusBarHelper.setTransparentWithOffsetView(this@VipGrowUpValueActivity, mViewBinding.layoutTitle)
        // Blank 200 dp spacer added above the path items, converted to pixels by dpToPxInt.
        val headerView = View(this@VipGrowUpValueActivity)
        val height = 200.dpToPxInt()
        headerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        mViewBinding.apply {
            ivBack.setClickWithTrigger {
                MemberBuryingPointTracker.instance.trackGrowthPageBack()
                finish()
            }
            upgradePathAdapter = VipUpgradePathAdapter()
            rvUpgradePath.setLinearLayoutManager().apply {
                adapter = upgradePathAdapter
            }
            rvUpgradePath.addHeaderView(headerView)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        mViewModel.growUpValueLiveData.observe(this) {
            mViewBinding.apply {
                this@VipGrowUpValueActivity.apply {
                    // The lack text, arrow and rule link become visible only after the first data
                    // delivery.
                    tvGrowUpValueDiffer.setVisible()
                    ivGrowUpArrow.setVisible()
                    tvRule.setVisible()
                    // A null growthValue leaves the text null, so the value view shows nothing.
                    val formatted = it.growthValue?.let { formatGrowthValue(it) }
                    tvGrowUpValue.text = formatted
                    val lackValue = it.lackValue
                    // Only a lack of exactly 0 picks the top-level string. Any other value,
                    // including null, fills the lack template: 1500 fills it with "1500", and null
                    // passes a null argument.
                    val lackText = if (lackValue == null || lackValue != 0L) {
                        getString(R.string.vip_grow_up_value_lack, it.lackValue?.toString())
                    } else {
                        this@VipGrowUpValueActivity.getString(R.string.vip_grow_up_value_lack_top)
                    }
                    // The resource text is parsed as HTML, so markup inside it is rendered rather
                    // than shown literally.
                    tvGrowUpValueDiffer.text =
                        Html.fromHtml(lackText)
                    upgradePathAdapter?.replacePathDetails(it.upgradePaths)
                    val pathDetails = it.upgradePaths
                    // True when at least one path has exactly one achievement whose type equals
                    // TREASURE's ordinal. For example, paths [[VIP, TREASURE], [TREASURE]] give
                    // true, and a null or empty list gives false.
                    val onlyTreasureFull = pathDetails?.any { pathDetail ->
                        pathDetail.achieveDetails?.size == 1 &&
                                pathDetail.achieveDetails?.getOrNull(0)?.achieveType == AchieveTypeEnum.TREASURE.ordinal
                    } ?: false
                    if (onlyTreasureFull) {
                        MemberBuryingPointTracker.instance.setGrowthPageType("仅财富")
                    } else {
                        MemberBuryingPointTracker.instance.setGrowthPageType("全成就页")
                    }
                    // A view is tracked on every data delivery, in addition to the one in the
                    // onResume callback.
                    MemberBuryingPointTracker.instance.trackGrowthPageView()
                    // The scroll runs 500 ms after binding and is posted through
                    // tvGrowUpValueDiffer. It is skipped unless the list uses a
                    // LinearLayoutManager.
                    tvGrowUpValueDiffer.postDelayed({
                        val layoutManager = mViewBinding.rvUpgradePath.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // The index is taken from upgradePaths, and it falls back to 0 when no
                            // path is flagged.
                            val targetPosition = findCurrentPathIndex(it.upgradePaths)
                            topSmoothScroller.apply {
                                this.targetPosition = targetPosition
                            }
                            layoutManager.startSmoothScroll(topSmoothScroller)
                        }
                    }, 500)
                }
            }
        }
    }

    override fun initClick() {
        mViewBinding.myAuthInfo.setClickWithTrigger {
            Internals.startActivity(this@VipGrowUpValueActivity, VipMyAuthInfoActivity::class.java, emptyArray(), true)
        }
        mViewBinding.apply {
            // The value text and the arrow share one handler that opens the detail page.
            tvGrowUpValue.setOnClickListeners(ivGrowUpArrow) {
                Internals.startActivity(
                    this@VipGrowUpValueActivity, GrowUpValueDetailActivity::class.java, emptyArray(), true
                )
                MemberBuryingPointTracker.instance.trackGrowthPageCardClick("成长值")
            }
            tvRule.setClickWithTrigger {
                Internals.startActivity(
                    this@VipGrowUpValueActivity,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (UrlConfig.growUpNewRule() + "0")),
                    true
                )
                MemberBuryingPointTracker.instance.trackGrowthPageCardClick("规则详情")
            }
            rvUpgradePath.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The mask shows only in the dragging state; settling and idle both hide it.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> mViewBinding.viewScrollMask.visibility = View.VISIBLE
                        else -> {
                            mViewBinding.viewScrollMask.visibility = View.GONE
                        }
                    }
                }
            })

        }
    }

    override fun onResume() {
        super.onResume()
        // Requests fresh data on every resume, so the page refreshes when the user returns. The
        // callback toasts any non-null message and records another view.
        mViewModel.reqGrowUpValue { msg, _ ->
            msg?.showToast()
            MemberBuryingPointTracker.instance.trackGrowthPageView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause records a leave event, pairing with the view events recorded on resume.
        MemberBuryingPointTracker.instance.trackGrowthPageLeave()
    }

    /**
     * Returns the first index whose currentFlag is true, treating a null flag as false. For
     * example, [false, null, true, true] gives 2. A null list or no match gives 0.
     */
    private fun findCurrentPathIndex(data: List<PathDetail>?): Int {
        data?.forEachIndexed { index, pathDetail ->
            if (pathDetail.currentFlag == true) {
                return index
            }
        }
        return 0
    }

    /**
     * Groups digits by the default locale, so 1234567 becomes "1,234,567" under a US locale. If
     * formatting throws, it falls back to plain toString, or to "" for null.
     */
    private fun formatGrowthValue(value: Long?): String {
        return try {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            formatter.isGroupingUsed = true // 启用千分位分隔符
            formatter.format(value).toString()
        } catch (e: Exception) {
            value?.toString() ?: ""
        }
    }

}
