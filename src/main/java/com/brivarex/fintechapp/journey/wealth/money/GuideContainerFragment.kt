/*
 * Shows four GuideStartFragment pages in a ViewPager2 that the user cannot swipe, so the
 * AccountHeaderDragView header drives paging. A header selection calls setCurrentPage, which maps
 * the header's type number to a page index, and each page change sends a type back to the header
 * through selectType. The starting type comes from the "data" argument set by create and is
 * applied once the pages exist.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.databinding.FragmentGuideContainerBinding
import com.brivarex.fintechapp.journey.wealth.view.AccountHeaderDragView

class GuideContainerFragment :
    BindingFragment<FragmentGuideContainerBinding>() {

    companion object FragmentFactory {
        /**
         * The type passed here is read back in onRestoreState as initialPosition.
         */
        fun create(
            type: Int
        ) =
            GuideContainerFragment().apply {
                val bundle = Bundle().apply {
                    putInt("data", type)
                }
                arguments = bundle
            }
    }

    // 자식 Fragment 목록
    private var fragments = ArrayList<Fragment>()
    /**
     * Holds a header type number, not a page index; the default 1 maps to page 1.
     */
    private var initialPosition = 1

    private fun setupPager() {
        mBinding.viewPager.apply {
            // With all four pages kept alive, switching tabs never recreates a guide page; this
            // runs only after loadGuideFragments has filled the list.
            offscreenPageLimit = fragments.size
            // Pages change only through the header or setCurrentPage.
            isUserInputEnabled = false

            adapter = ViewPager2ChildAdapter(
                this@GuideContainerFragment,
                fragments
            )
        }

        // 초기 페이지를 선택한다.
        setCurrentPage(initialPosition)
    }

    private fun loadGuideFragments() {
        // Clearing first keeps the list at exactly four pages if this runs again.
        fragments.clear()
        fragments.add(
            GuideStartFragment.newInstance(3)
        )

        fragments.add(
            GuideStartFragment.newInstance(1)
        )

        fragments.add(
            GuideStartFragment.newInstance(4)
        )

        fragments.add(
            GuideStartFragment.newInstance(2)
        )

        setupPager()
    }

    /**
     * Converts a header type to a page index without animation, e.g. to = 4 selects page 2; any
     * other value leaves the page unchanged.
     */
    private fun setCurrentPage(to: Int) {
        when (to) {
            3 -> {
                mBinding.viewPager.setCurrentItem(0, false)
            }
            1 -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }
            4 -> {
                mBinding.viewPager.setCurrentItem(2, false)
            }
            2 -> {
                mBinding.viewPager.setCurrentItem(3, false)
            }
            else -> {
                // ignore
            }
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()

        mBinding.accountHeaderDragView.setListener(object :
            AccountHeaderDragView.AccountHeaderDragListener {
            override fun onSelectionChanged(from: Int, to: Int) {
                setCurrentPage(to)
            }

            override fun onSortSaved(arr: ArrayList<Int>) { // 사용하지 않음
            }
        })

        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The mapping here is 0→2, 1→1, 2→4, 3→3; a position outside 0..3 would send 0.
                var tabItem = 0
                when (position) {
                    0 -> {
                        tabItem = 2
                    }
                    1 -> {
                        tabItem = 1
                    }
                    2 -> {
                        tabItem = 4
                    }
                    3 -> {
                        tabItem = 3
                    }
                }
                mBinding.accountHeaderDragView.selectType(tabItem, -1)

            }
        })

        loadGuideFragments()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Falls back to 1 both when arguments is null and when the key is missing.
        initialPosition = arguments?.getInt("data", 1) ?: 1

        mBinding.run {
            headerBar.setOnClickAction {
                activity?.finish()
            }
        }

        mBinding.accountHeaderDragView.setItemSort()
        // Posting defers the guide check until after the header's pending work in the view's
        // message queue has run.
        mBinding.accountHeaderDragView.post {
            mBinding.accountHeaderDragView.showGuideIfNeeded(initialPosition)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_container
    }
}
