/*
 * Hosts three child pages for one tag in a ViewPager, with a hand-built tab bar that selectTab
 * keeps matched to the current page. onRestoreState reads the "tagId" and "target_name" arguments
 * set by newInstance and passes them to the children. It then builds the adapter and reopens the
 * tab index that onSaveInstanceState stored under "index". The activity-scoped PropertyDataModel's
 * tabShowStatus shows or hides the tab bar, and each tab tap sends the tab's label to two
 * trackers.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.PlatformAccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyTargetBinding
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.PlatformDetailTracker
import wealthapi.WealthApiManager
import app.wealth.api.AssetApi
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class PropertyTargetFragment :
    Hilt_PropertyTargetFragment<FragmentPropertyTargetBinding>() {

    @Inject
    lateinit var dateFormat: SimpleDateFormat
    private var tagId: String? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance;
     * getPropertyDataModel hands it out.
     */
    private val viewModel: PropertyDataModel by activityViewModels()
    /**
     * Selected tab and page, 0 to 2, written by selectTab and saved by onSaveInstanceState.
     */
    private var currentIndex = 0
    private val fragments = ArrayList<Fragment>()

    override fun initObserve() {
        super.initObserve()
        // Observed with the fragment as lifecycle owner; true shows the tab bar and false hides
        // it.
        viewModel.tabShowStatus.observe(this) { show ->
            withBinding {
                if (show) {
                    tabBar.setVisible()
                } else {
                    tabBar.setGone()
                }
            }
        }
    }

    fun getPropertyDataModel() = viewModel
    /**
     * Switches the page without a scroll animation, then resets all three tabs to the normal icon,
     * dark text and hidden indicator before highlighting only the chosen one. For example,
     * selectTab(1) shows only the earnings indicator and red earnings text, and any index other
     * than 0, 1 or 2 leaves every tab unmarked.
     */
    fun selectTab(index: Int = 0) {
        currentIndex = index
        mBinding.viewPager.setCurrentItem(index, false)
        mBinding.run {
            accountTabIcon.setImageResource(R.drawable.icon_zcqd_b_normal)
            earningsTabIcon.setImageResource(R.drawable.earnings_change_normal)
            propertyTabIcon.setImageResource(R.drawable.property_change_normal)
            accountTabText.setTextColor(resources.getColor(R.color.color_16142D))
            earningsTabText.setTextColor(resources.getColor(R.color.color_16142D))
            propertyTabText.setTextColor(resources.getColor(R.color.color_16142D))
            propertyTabIndicator.setGone()
            accountTabIndicator.setGone()
            earningsTabIndicator.setGone()
            when (index) {
                0 -> {
                    accountTabIndicator.setVisible()
                    accountTabIcon.setImageResource(R.drawable.icon_zcqd_r_select)
                    accountTabText.setTextColor(resources.getColor(R.color.color_DB0011))
                }
                1 -> {
                    earningsTabIndicator.setVisible()
                    earningsTabIcon.setImageResource(R.drawable.earnings_change_check)
                    earningsTabText.setTextColor(resources.getColor(R.color.color_DB0011))
                }
                2 -> {
                    propertyTabIndicator.setVisible()
                    propertyTabIcon.setImageResource(R.drawable.property_change_check)
                    propertyTabText.setTextColor(resources.getColor(R.color.color_DB0011))
                }
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        savedInstanceState?.apply {
            // getInt yields 0 when the key is absent, and currentIndex also stays 0 when there is
            // no saved state, so a fresh start opens the first tab.
            currentIndex = getInt("index")
        }
        setViewPagerFlag(true)
        this.tagId = arguments?.getString("tagId")
        val targetName = arguments?.getString("target_name")
        mBinding.run {
            fragments.apply {
                // The first child gets an empty id when the argument is missing, while the other
                // two receive the nullable id as is. The order of these adds fixes which page tab
                // index 0, 1 and 2 opens.
                add(PropertyAccountFragment.newInstance(tagId ?: ""))
                add(PropertyRateFragment.newInstance(tagId, 1, targetName))
                add(PropertyAnalyzeFragment.newInstance(2, tagId, 1, targetName))
            }
            viewPager.setAdapter(ViewPager2ChildAdapter(this@PropertyTargetFragment, fragments))
            // Swiping is off, so the page changes only through selectTab and the tab highlight
            // always matches the visible page.
            viewPager.isUserInputEnabled = false
            selectTab()
            // This second call moves to the restored index; when that index is 0, both calls
            // select the first tab.
            selectTab(currentIndex)
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.run {
            // Each tap selects its page first, then passes the tab's label text to both trackers.
            accountTabLayout.setClickWithTrigger {
                selectTab()
                //账户内容
                PlatformAccountAnalysisTracker.trackAccountContentClick(accountTabText.text.toString())
                PlatformDetailTracker.trackAccountContent(accountTabText.text.toString())
            }
            earningsTabLayout.setClickWithTrigger {
                selectTab(1)
                //账户内容
                PlatformAccountAnalysisTracker.trackAccountContentClick(earningsTabText.text.toString())
                PlatformDetailTracker.trackAccountContent(earningsTabText.text.toString())
            }
            propertyTabLayout.setClickWithTrigger {
                selectTab(2)
                //账户内容
                PlatformAccountAnalysisTracker.trackAccountContentClick(propertyTabText.text.toString())
                PlatformDetailTracker.trackAccountContent(propertyTabText.text.toString())

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onRestoreState so the same tab reopens after recreation.
        outState.putInt("index", currentIndex)
    }


    companion object {
        fun newInstance(tagId: String, name: String?) = PropertyTargetFragment().apply {
            arguments = Bundle().apply {
                putString("tagId", tagId)
                putString("target_name", name)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_property_target
    private var configHolder: AssetApi = WealthApiManager.getAssetApi()

}
