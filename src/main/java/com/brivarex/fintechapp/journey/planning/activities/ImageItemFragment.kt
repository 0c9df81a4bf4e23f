/*
 * Shows one page of a planner preview: the planner's avatar from base64 data plus one of four
 * fixed image and text sets picked by an index. Both inputs are plain fields read in initView, so
 * setPlannerInfo and setIndex must be called before the view is built. A fragment recreated by the
 * system gets null info and index 0 unless they are set again.
 */
package com.brivarex.fintechapp.journey.planning.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.loadBase64Image
import com.brivarex.fintechapp.journey.databinding.FragmentImageItemBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp

class ImageItemFragment :
    BaseFragment<BaseViewModel, FragmentImageItemBinding>(){

    private var plannerInfo: PlannerRmAndPwpInfoResp? = null

    private var index = 0

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    fun setPlannerInfo(plannerInfo: PlannerRmAndPwpInfoResp?) {
        this.plannerInfo = plannerInfo
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    override fun initView() {
        // With no planner info the avatar data is null, and the icon_rm_head drawable is passed
        // alongside it.
        mViewBinding.ivPwpHead.loadBase64Image(plannerInfo?.avatarByte, R.drawable.icon_rm_head)
        bindContent(index)
    }

    private fun bindContent(index: Int) {
        // Index 0 uses the first agreement text, and indexes 1 to 3 share the second; any other
        // index leaves these views as the layout defines them.
        when (index) {
            0 -> {
                mViewBinding.ivContent.setImageResource(R.drawable.img_analysis_content1)
                // Each page fills the same hint string with its own fixed topic label.
                mViewBinding.tvDesc.text = String.format(getString(R.string.str_pwp_tab_hint),"家庭保障")
                mViewBinding.tvBottomDescHint.text = getString(R.string.str_bottom_agrement_type1)
            }
            1 -> {
                mViewBinding.ivContent.setImageResource(R.drawable.img_analysis_content2)
                mViewBinding.tvDesc.text = String.format(getString(R.string.str_pwp_tab_hint),"子女教育")
                mViewBinding.tvBottomDescHint.text = getString(R.string.str_bottom_agrement_type2)
            }
            2 -> {
                mViewBinding.ivContent.setImageResource(R.drawable.img_analysis_content3)
                mViewBinding.tvDesc.text = String.format(getString(R.string.str_pwp_tab_hint),"养老规划")
                mViewBinding.tvBottomDescHint.text = getString(R.string.str_bottom_agrement_type2)
            }
            3 -> {
                mViewBinding.ivContent.setImageResource(R.drawable.img_analysis_content4)
                mViewBinding.tvDesc.text = String.format(getString(R.string.str_pwp_tab_hint),"投资")
                mViewBinding.tvBottomDescHint.text = getString(R.string.str_bottom_agrement_type2)
            }
        }
    }
    override fun initClick() {

    }

    override fun initVM() {

    }

}
