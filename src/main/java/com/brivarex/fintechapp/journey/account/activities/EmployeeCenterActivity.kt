/*
 * Shows an employee center screen: initData asks the view model for employee details, and the
 * employeeDetail observer in initVM shows or hides each section and feeds two ViewPager2 adapters.
 * The banner pager moves forward one page every 3000 ms through a runnable posted on the pager
 * itself. That runnable is scheduled again when scrolling returns to idle, on resume and when data
 * arrives, and it is removed on pause or while scrolling. The wonderful pager receives the image
 * list cut into groups of four, with padding, page transformer and height chosen from the item
 * count.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.EmployeeActivityBannerAdapter
import com.brivarex.fintechapp.journey.account.adapters.EmployeeWonderfulAdapter
import com.brivarex.fintechapp.journey.account.beans.response.ImageInfo
import com.brivarex.fintechapp.journey.account.viewmodels.EmployeeCenterViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ActivityEmployeeCenterBinding
import statusbar.StatusBarHelper

class EmployeeCenterActivity :
    BaseActivity<EmployeeCenterViewModel, ActivityEmployeeCenterBinding>() {
    private var resumed = false

    private var bannerAdapter = EmployeeActivityBannerAdapter()
    private var wonderfulAdapter = EmployeeWonderfulAdapter()

    /**
     * Moves forward exactly one page with a smooth scroll and never posts itself again; the next
     * run is scheduled by the page-change callback once the scroll settles back to idle.
     */
    private val autoScrollRunnable = Runnable {
        mViewBinding.vpBanners.currentItem = mViewBinding.vpBanners.currentItem + 1
    }

    /**
     * Splits the list into consecutive groups of at most four, keeping order; null or empty input
     * gives null rather than an empty list. Example: 10 items give three groups of sizes 4, 4 and
     * 2.
     */
    private fun chunkImageInfo(data: List<ImageInfo>?): List<List<ImageInfo>>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        val groups = mutableListOf<List<ImageInfo>>()
        // Ceiling division: 10 / 4 = 2, and the remainder 2 adds a third group.
        var groupSize = data.size / 4
        if (data.size % 4 > 0) {
            groupSize++
        }
        for (i in 0 until groupSize) {
            val subList = mutableListOf<ImageInfo>()
            for (j in 0 until 4) {
                val index = i * 4 + j
                if (index < data.size) {
                    subList.add(data[index])
                } else {
                    // Only reached in the last group, when the list size is not a multiple of
                    // four.
                    break
                }
            }
            groups.add(subList)
        }
        return groups
    }

    private fun stopAutoScroll() {
        mViewBinding.vpBanners.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Removing first means repeated calls from onResume, idle scroll states and data arrival leave
     * at most one pending run; nothing is posted while the adapter reports one item or none.
     */
    private fun startAutoScroll() {
        mViewBinding.vpBanners.removeCallbacks(autoScrollRunnable)
        if (bannerAdapter.itemCount > 1) {
            mViewBinding.vpBanners.postDelayed(
                autoScrollRunnable,
                3000
            )
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, 0, null)
        StatusBarHelper.setLightStatusBar(this)
        window.setBackgroundDrawableResource(R.color.color_F2F2F2)
        setNavigationBarBackground(
            resources.getColor(
                R.color.color_F2F2F2,
                null
            )
        )
        mViewBinding.apply {
            ivBack.setClickWithTrigger {
                finish()
            }
            // Does nothing until details with rule info have loaded; the page URL comes from
            // UrlConfig and only the title comes from the loaded data.
            tvEmployeeDesc.setClickWithTrigger {
                mViewModel.employeeDetail.value?.employeeRuleInfo?.let {
                    Internals.startActivityWithExtras(
                        this@EmployeeCenterActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to UrlConfig.getPointRuleUrl(),
                            "key_web_title_new" to it.pointRuleName
                        ),
                        true
                    )
                }
            }
            // Opens the contact URL only when the loaded details contain one.
            tvContactUs.setClickWithTrigger {
                mViewModel.employeeDetail.value?.employeeContactUrl?.let {
                    Internals.startActivityWithExtras(
                        this@EmployeeCenterActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to it),
                        true
                    )
                }
            }
            vpBanners.adapter = bannerAdapter
            vpBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Pausing during drag or settle stops the timer from fighting a user
                        // swipe; idle restarts the full 3000 ms countdown.
                        ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> stopAutoScroll()
                        ViewPager2.SCROLL_STATE_IDLE -> startAutoScroll()
                    }
                }

                override fun onPageSelected(position: Int) {
                    // The count check avoids a modulo by zero, and the modulo maps the large pager
                    // position back to an indicator index.
                    if (llBannerIndicator.visibility == View.VISIBLE && llBannerIndicator.getIndicatorCount() > 0) {
                        llBannerIndicator.setCurrentCount(position % llBannerIndicator.getIndicatorCount())
                    }
                }
            })
            vpWonderful.adapter = wonderfulAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        stopAutoScroll()
    }

    override fun initData() {
        // The result does not come back here; it arrives through the employeeDetail observer
        // registered in initVM.
        mViewModel.reqVerifyInfo()
    }

    override fun initVM() {
        // A null detail hides the content with setInvisible, so it keeps its layout space, and
        // removes all three link views.
        mViewModel.employeeDetail.observe(this) {
            if (it == null) {
                mViewBinding.groupContent.setInvisible()
                mViewBinding.tvEmployeeDesc.setGone()
                mViewBinding.tvSplit.setGone()
                mViewBinding.tvContactUs.setGone()
            } else {
                mViewBinding.groupContent.setVisible()
                mViewBinding.tvEmployeeId.text = it.employeeUserInfo?.staffId?.toString()
                mViewBinding.tvEmployeeCompany.text = getString(
                    R.string.employee_center_company,
                    it.employeeUserInfo?.displayCorp
                )
                // When both the rule name and the contact URL are missing, the whole link row,
                // including the separator, is removed.
                if ((it.employeeRuleInfo?.pointRuleName.isNullOrEmpty())
                    && (it.employeeContactUrl.isNullOrEmpty())
                ) {
                    mViewBinding.tvEmployeeDesc.setGone()
                    mViewBinding.tvSplit.setGone()
                    mViewBinding.tvContactUs.setGone()
                } else {
                    // The separator is only made visible when both links are shown.
                    if ((!it.employeeRuleInfo?.pointRuleName.isNullOrEmpty())
                        && (!it.employeeContactUrl.isNullOrEmpty())
                    ) {
                        mViewBinding.tvSplit.setVisible()
                    }
                    if (it.employeeRuleInfo?.pointRuleName.isNullOrEmpty()) {
                        mViewBinding.tvEmployeeDesc.setGone()
                    } else {
                        mViewBinding.tvEmployeeDesc.setVisible()
                        mViewBinding.tvEmployeeDesc.text = it.employeeRuleInfo?.pointRuleName
                    }
                    if (it.employeeContactUrl.isNullOrEmpty()) {
                        mViewBinding.tvContactUs.setGone()
                    } else {
                        mViewBinding.tvContactUs.setVisible()
                    }
                }
                // Banner 部分
                bannerAdapter.setBanners(it.marketingResponseList)
                if (it.marketingResponseList.isNullOrEmpty()) {
                    mViewBinding.vpBanners.setGone()
                } else {
                    mViewBinding.vpBanners.setVisible()
                    if (it.marketingResponseList!!.size > 1) {
                        mViewBinding.llBannerIndicator.setVisible()
                        mViewBinding.llBannerIndicator.setCount(it.marketingResponseList!!.size)
                        // Starts far from index zero, aligned to a multiple of the banner count,
                        // so position modulo count is 0 and the first banner and indicator match.
                        // Example with 5 banners: 1073741823 / 5 * 5 = 1073741820.
                        val middle = Int.MAX_VALUE / 2
                        val indicatorPosition =
                            middle / it.marketingResponseList!!.size * it.marketingResponseList!!.size
                        mViewBinding.vpBanners.setCurrentItem(indicatorPosition, false)
                        // Called after the non-animated jump so the countdown starts from the
                        // aligned position.
                        startAutoScroll()
                    } else {
                        mViewBinding.llBannerIndicator.setGone()
                    }
                }
                // 精彩玩转部分
                mViewBinding.vpWonderful.offscreenPageLimit = 3
                if (it.imageInfoList.isNullOrEmpty()) {
                    mViewBinding.tvCard.setGone()
                    mViewBinding.vpWonderful.setGone()
                } else {
                    mViewBinding.tvCard.setVisible()
                    mViewBinding.vpWonderful.setVisible()
                    // The custom title is used only when floorSwitch is 1 and divTitle is
                    // non-empty; otherwise the default string resource is shown.
                    if (it.floorSwitch == 1 && !it.divTitle.isNullOrEmpty()) {
                        mViewBinding.tvCard.text = it.divTitle
                    } else {
                        mViewBinding.tvCard.setText(R.string.employee_center_wonderful)
                    }
                    val count = it.imageInfoList?.size ?: 0
                    // Up to four items fit in a single group, so any earlier transformer is
                    // cleared and 16dp side padding is used.
                    if (count <= 4) {
                        mViewBinding.vpWonderful.setPageTransformer(null)
                        mViewBinding.vpWonderful.setPadding(
                            16.dpToPxInt(),
                            0,
                            16.dpToPxInt(),
                            0
                        )
                    } else {
                        mViewBinding.vpWonderful.setPadding(
                            21.dpToPxInt(),
                            0,
                            21.dpToPxInt(),
                            0
                        )
                        val pageMargin = 12.dpToPxInt().toFloat()
                        // Each page is shifted by its position times 12dp, for example position 1
                        // by +12dp and position -1 by -12dp, and the shift is mirrored for
                        // right-to-left layouts.
                        mViewBinding.vpWonderful.setPageTransformer { page, position ->
                            val offset = position * pageMargin
                            if (ViewCompat.getLayoutDirection(mViewBinding.vpWonderful) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                                page.translationX = -offset
                            } else {
                                page.translationX = offset
                            }
                        }
                    }
                    // The height scales the screen width by 184/163 in integer maths, multiplying
                    // before dividing to keep precision. Two or fewer items use half that height.
                    if (count <= 2) {
                        // Example with a 1080px wide screen, assuming 1dp = 3px: (1080 - 144) *
                        // 184 / 163 = 1056, halved to 528, plus 3 gives 531px.
                        val height =
                            (resources.displayMetrics.widthPixels - 48.dpToPxInt()) * 184 / 163 / 2 + 1.dpToPxInt()
                        mViewBinding.vpWonderful.layoutParams.height = height
                    } else if (count <= 4) {
                        // With the same screen: 1056 + 48 + 3 = 1107px, which leaves room for a
                        // second row plus a 16dp gap.
                        val height =
                            (resources.displayMetrics.widthPixels - 48.dpToPxInt()) * 184 / 163 + 16.dpToPxInt() + 1.dpToPxInt()
                        mViewBinding.vpWonderful.layoutParams.height = height
                    } else {
                        // With the same screen: (1080 - 162) * 184 / 163 = 1036, plus 36 and 3
                        // gives 1075px; the wider 54dp subtraction matches the 21dp padding plus
                        // the page margin.
                        val height =
                            (resources.displayMetrics.widthPixels - 54.dpToPxInt()) * 184 / 163 + 12.dpToPxInt() + 1.dpToPxInt()
                        mViewBinding.vpWonderful.layoutParams.height = height
                    }
                    // Needed because the height was written straight into the existing
                    // layoutParams, and that alone does not trigger a new layout pass.
                    mViewBinding.vpWonderful.requestLayout()
                }
                // Runs even when the image list is empty, in which case the adapter receives null.
                wonderfulAdapter.setGroups(chunkImageInfo(it.imageInfoList))
            }
        }
    }

    override fun initClick() {
    }

    override fun errorResult(errorResult: ErrorResult) {
        // A null message shows no toast.
        errorResult.errMsg?.showToast()
    }
}
