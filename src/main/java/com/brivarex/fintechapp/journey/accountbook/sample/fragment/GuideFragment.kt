/*
 * Shows one page of a three-page guide: newInstance stores the page index in the arguments bundle
 * under "type", and initView reads it back to pick the matching image, title, description, colors
 * and background. Only initView does any work; the other lifecycle hooks are empty.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.fragment

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.databinding.FragmentAccountGuideItemBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel

class GuideFragment : BaseFragment<NewAccountViewModel, FragmentAccountGuideItemBinding>() {

    /**
     * Within this class it is overwritten in initView before any read, so the initial 1 is never
     * used.
     */
    private var pageType = 1

    companion object {
        fun newInstance(currentType: Int):GuideFragment{
            val fragmentItem = GuideFragment()
            val bundle = Bundle()
            bundle.putInt("type", currentType)
            fragmentItem.arguments = bundle
            return fragmentItem
        }
    }

    override fun initVM() {
    }

    override fun initClick() {
    }

    override fun initView() {
        // Without arguments the first page is shown
        pageType = arguments?.getInt("type") ?: 0
        val homeDescArray = resources.getStringArray(R.array.guide_page_title)
        val homeTitleArray = resources.getStringArray(R.array.guide_page_des)
        val homeImageArray = arrayListOf(R.drawable.ic_guide_1,R.drawable.ic_guide_2,R.drawable.ic_guide_3)
        val homeTitleTextColorArray = arrayListOf(R.color.color_4A84F9,R.color.color_B06CF4,R.color.color_B79713)
        val homeDescTextColorArray = arrayListOf(R.color.color_8FAEED,R.color.color_D2ABF9,R.color.color_D4BC56)
        val homeBackgroundArray = arrayListOf(R.drawable.shape_f2f6ff_corner_24dp,R.drawable.shape_f8f1ff_corner_24dp,R.drawable.shape_fcf6da_corner_24dp)
        // pageType indexes three-element lists, so it must be 0, 1 or 2; for example 1 selects
        // ic_guide_2, color_B06CF4, color_D2ABF9 and the f8f1ff background, while any other value
        // throws.
        mViewBinding.ivGuide.setImageResource(homeImageArray[pageType])
        // tvTitle takes its text from guide_page_title, which is held in homeDescArray.
        mViewBinding.tvTitle.text = homeDescArray[pageType]
        mViewBinding.tvDesc.text=homeTitleArray[pageType]
        mViewBinding.viewBg.setBackgroundResource(homeBackgroundArray[pageType])
        mViewBinding.tvTitle.setTextColor(requireContext().getColor(homeTitleTextColorArray[pageType]))
        mViewBinding.tvDesc.setTextColor(requireContext().getColor(homeDescTextColorArray[pageType]))
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }
}
