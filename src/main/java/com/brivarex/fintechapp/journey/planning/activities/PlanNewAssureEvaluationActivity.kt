/*
 * Shows an insurance evaluation screen: a header with the member's name, tag chips and avatar, a
 * pager of type fragments driven by two tab layouts, and a planner section. initView builds the
 * fragments and tabs, initVM binds the view model's insuranceTips and urbanPlanner data, and
 * initData starts the requests. Once the tips are bound, the in-page tab layout's offset inside
 * the scroller is stored in screenLocation, and the scroll listener uses it to show or hide the
 * pinned evaluationTab copy. On each page change the pager is resized to the height of the current
 * page's content.
 */
package com.brivarex.fintechapp.journey.planning.activities

import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setFlexboxLayoutManager
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityPlanNewAssureEvaluationBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanAssureEvaluationAdapter
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewAssureEvaluationViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity

/**
 * @description 综合保险评测
 */
class PlanNewAssureEvaluationActivity : BaseActivity<PlanNewAssureEvaluationViewModel, ActivityPlanNewAssureEvaluationBinding>() {
    /**
     * Created on first use in initView, where it is attached to the flexbox list; the tips
     * observer later fills it with memberTagInfoList.
     */
    private val planAssureEvaluationAdapter by lazy { PlanAssureEvaluationAdapter() }
    /**
     * Holds the on-screen x of scaleTabLayout and its y within the scroller's content, filled after
     * layout once the insurance tips arrive. The
     * scroll listener compares index 1 against scrollY.
     */
    val screenLocation = IntArray(2)
    override fun initClick() {
        // Resizes the pager to the newly selected fragment's view; postPagerHeight skips the
        // resize when that fragment has no view yet.
        mViewBinding.evaViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                postPagerHeight(
                    (mViewModel.fragments[mViewBinding.evaViewpager.currentItem] as Fragment).view,
                    mViewBinding.evaViewpager
                )

                // Selecting the page at index 1 also returns the scroller to the top.
                if (position == 1){
                    mViewBinding.scroller.scrollTo(0, 0)
                }
            }
        })
        mViewBinding.backButton.setOnClickListener {
            finish()
        }
        // Both the button and any star item open PWPActivity with the same scene extra, so the
        // tapped item's arguments are ignored.
        mViewBinding.viewStartPlaner.run {
            btnClick = {
                Internals.startActivity(
                    this@PlanNewAssureEvaluationActivity,
                    PWPActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_appointment_scenes" to 5),
                    true
                )
            }
            starItemClick = { _, _ ->
                Internals.startActivity(
                    this@PlanNewAssureEvaluationActivity,
                    PWPActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_appointment_scenes" to 5),
                    true
                )
            }
        }

        // The title bar turns white at any offset away from the top and goes transparent again at
        // scrollY 0.
        mViewBinding.scroller.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == 0) {
                mViewBinding.titleLayout.background = AppCompatResources.getDrawable(this, R.color.color_black_alpha00)
            } else {
                mViewBinding.titleLayout.background = AppCompatResources.getDrawable(this, R.color.white)
            }

            // Show the pinned tab bar once the in-page tab layout scrolls under the title bar
            if (scrollY >= screenLocation[1] - mViewBinding.titleLayout.height) {
                // Example: a tab at content offset 800 under a 150 px title shows the pinned bar
                // from scrollY 650. Until the tips observer fills the offset it is 0, so any
                // scroll shows the bar.
                mViewBinding.evaluationTab.visible()
            } else {
                mViewBinding.evaluationTab.gone()
            }

        }
    }

    override fun initData() {
        mViewModel.insuranceTipsRespInfoData()
        mViewModel.urbanPlanner

        // Without a city the planner request is skipped and the empty-planner state is shown
        // directly; the same three view changes run if the request fails.
        if (UserManager.loadUserResp(mContext).cityName != null) {
            mViewModel.getStarPlanTeacher(
                exceptionBlock = { _, _ ->
                    mViewBinding.viewStartPlaner.gone()
                    mViewBinding.noStarIcon.visible()
                    mViewBinding.goPlanNoStarButton.visible()
                }
            )
        } else {
            mViewBinding.viewStartPlaner.gone()
            mViewBinding.noStarIcon.visible()
            mViewBinding.goPlanNoStarButton.visible()
        }
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // Pads the title bar down by the status bar height so its content sits below the status
        // bar.
        mViewBinding.titleLayout.setPadding(0, statusHeight, 0, 0)
    }

    override fun initVM() {
        with(mViewModel) {
            insuranceTips.observe(this@PlanNewAssureEvaluationActivity, Observer {
                mViewBinding.evaluationName.text = it.memberName
                planAssureEvaluationAdapter.setItems(it.memberTagInfoList)
                // Captured after the tips are bound and laid out, as an offset within the scroller's content.
                mViewBinding.scaleTabLayout.post {
                    mViewBinding.scaleTabLayout.getLocationOnScreen(screenLocation)
                    val scrollerLocation = IntArray(2)
                    mViewBinding.scroller.getLocationOnScreen(scrollerLocation)
                    // Converts screen y to content y: screen 900 minus scroller 200 plus scrollY
                    // 100 gives 800, which holds whatever the scroll offset was when measured.
                    screenLocation[1] = screenLocation[1] - scrollerLocation[1] + mViewBinding.scroller.scrollY
                }

            })

            urbanPlanner.observe(this@PlanNewAssureEvaluationActivity, Observer {
                // An empty planner list shows the same empty state as a missing city or a failed
                // request; otherwise the planner view is shown and filled.
                if (it.pwpInfos.isEmpty()) {
                    mViewBinding.viewStartPlaner.gone()
                    mViewBinding.noStarIcon.visible()
                    mViewBinding.goPlanNoStarButton.visible()
                } else {
                    mViewBinding.noStarIcon.gone()
                    mViewBinding.goPlanNoStarButton.gone()
                    mViewBinding.viewStartPlaner.visible()
                    mViewBinding.viewStartPlaner.setData(it.pwpInfos)
                }
            })

        }
    }

    override fun initView() {
        // Must run before the adapter is used, as createFragment indexes fragments; the item count
        // comes from assureTypes, so fragments needs an entry for each type.
        mViewModel.loadFragments()
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mViewModel.fragments[position]
            }

            override fun getItemCount(): Int {
                return mViewModel.assureTypes.size
            }
        }
        // Both tab layouts are bound to the same pager and adapter, so a selection in either one
        // moves the shared pager.
        WealthTabHelper().setupTabs(
            mViewBinding.scaleTabLayout, mViewBinding.evaViewpager, adapter,
            mViewModel.assureTypes
        )

        WealthTabHelper().setupTabs(
            mViewBinding.evaluationTab, mViewBinding.evaViewpager, adapter,
            mViewModel.assureTypes
        )
        mViewBinding.evaluationFlag.setFlexboxLayoutManager().adapter = planAssureEvaluationAdapter
        // The avatar is loaded only when the cached user has a non-blank image URL.
        if (!UserManager.cachedUserResp?.headImgUrl.isNullOrBlank()) {
            mViewBinding.planNewAssureEvaluationImg.loadImage(UserManager.cachedUserResp?.headImgUrl)
        }

    }

    private fun postPagerHeight(view: View?, viewPager: ViewPager2) {
        if (view != null) {
            // Posted so that measurement runs after the page view has been laid out and has a
            // width.
            view.post {
                measurePagerHeight(view, viewPager)
            }
        }
    }

    // Resizes the pager to the measured height of the current page
    private fun measurePagerHeight(view: View, viewPager: ViewPager2) {
        val width = view.width
        // An exact width with an unspecified height yields the page's full content height; for
        // example, a 2400 px page inside a 1000 px pager grows the pager to 2400.
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val params = viewPager.layoutParams
        // Layout params are reassigned only when the height changes, which avoids a relayout when
        // it is already right.
        if (params.height != view.measuredHeight) {
            params.height = view.measuredHeight
            viewPager.layoutParams = params
        }
    }

}
