/*
 * Shows a column page whose header fades as the user scrolls. The toolbar starts with a
 * transparent background and a hidden title, and an app bar offset listener blends the toolbar
 * background, the title and the header image by how far the bar has collapsed. Data moves from the
 * query in initData, through the view model's second-page LiveData, to the observer in initVM,
 * which builds the list adapter and fills the header texts. Page view and leave events are
 * recorded in onResume and onPause.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.CollegeColumnTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ActivityKnowAndSeeBinding
import com.brivarex.fintechapp.journey.home.adapters.KnowAndSeeMainAdapter
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import kotlin.math.abs

class KnowAndSeeActivity :
    BaseActivity<HomeViewModel, ActivityKnowAndSeeBinding>() {
    companion object {
        val TAG: String = KnowAndSeeActivity::class.java.simpleName
    }

    override fun initView() {
        // Mutating first gives this toolbar's background its own drawable state, so setting alpha
        // to 0 does not change other users of the same drawable.
        mToolbar?.background?.mutate()?.alpha = 0
        mToolbar?.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.icon_white_back)
        setToolBarTitle(
            resources.getString(R.string.home_know_and_see)
        )
        tvTitle?.setAlpha(0f)

        mViewBinding.appBarLayout.post {
            mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
                val alpha = abs(i).toFloat() / appBarLayout.totalScrollRange
                var alphaInt = (255 * alpha).toInt()
                tvTitle?.alpha = alpha
                mToolbar?.background?.mutate()?.alpha = alphaInt
                mViewBinding.ivBg.alpha = 1 - alpha
                // The regular back icon replaces the white one only above the midpoint; exactly
                // 0.5 still shows the white icon.
                if (alpha > 0.5) {
                    mToolbar?.navigationIcon =
                        AppCompatResources.getDrawable(this, R.drawable.icon_back)
                } else {
                    mToolbar?.navigationIcon =
                        AppCompatResources.getDrawable(this, R.drawable.icon_white_back)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.querySecondPage()
    }

    override fun initVM() {
        // Each non-null emission builds a new adapter from the data, replacing the old one; null
        // emissions leave the page unchanged.
        mViewModel.getSecondPage().observe(this, {
            it?.let {
                mViewBinding.knowMainList.setLinearLayout()
                    .adapter = KnowAndSeeMainAdapter(this, it)
                mViewBinding.tvHomeKnowAndSee.text = it.parentColumn
                mViewBinding.tvDes.text = it.parentColumnIntro
            }
        })
    }

    override fun initClick() {
    }

    override fun onResume() {
        super.onResume()
        // This pairs with trackColumnistPageLeave in onPause, so each visible period is reported
        // as a view followed by a leave.
        CollegeColumnTracker.trackColumnistPageView()
    }

    override fun onPause() {
        super.onPause()
        CollegeColumnTracker.trackColumnistPageLeave()
    }


    override fun hideStatusBar(): Boolean {
        return true
    }

}
