/*
 * Shows one benefit card. The BenefitBean passed in the arguments is put into the card view
 * model's vipBenefitData, and an observer on that data loads the image and shows or hides the
 * category label. The card shares a VipBenefitIntroViewModel that belongs to the host activity.
 * Each time the card resumes, it asks that shared model to load the intro for the card's benefit
 * id. introViewModel is lateinit, so initVM must run before onResume.
 */
package com.brivarex.fintechapp.journey.vip.fragment

import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroCardBinding
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.viewmodel.VipBenefitCardViewModel
import com.brivarex.fintechapp.journey.vip.viewmodel.VipBenefitIntroViewModel

class VipBenefitCardFragment :
    BaseFragment<VipBenefitCardViewModel, ItemVipBenefitIntroCardBinding>() {

    private lateinit var introViewModel: VipBenefitIntroViewModel

    companion object {
        private const val EXTRA_BENEFIT = "EXTRA_BENEFIT"
    }

    override fun initClick() {

    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        // The argument under EXTRA_BENEFIT must be present, or the !! throws.
        val data: BenefitBean = requireArguments().getParcelable(EXTRA_BENEFIT)!!
        mViewModel.vipBenefitData.value = data
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        val data = mViewModel.vipBenefitData.value
        // Both the stored bean and its id must be non-null here; either null throws.
        introViewModel.loadBenefitIntro(data!!.id!!)
    }


    override fun initVM() {
        val activity = requireActivity()
        // Scoped to the activity, so every card in that activity shares this one instance.
        introViewModel = ViewModelProvider(activity).get(VipBenefitIntroViewModel::class.java)

        mViewModel.vipBenefitData.observe(this) {
            mViewBinding.img.context.loadImageInto(it.benefitImg, mViewBinding.img)
            // A null or empty subcategory title hides the label entirely instead of showing blank
            // text.
            if (it.subCategoryTitle.isNullOrEmpty()) {
                mViewBinding.tvCategory.setGone()
            } else {
                mViewBinding.tvCategory.setVisible()
                mViewBinding.tvCategory.text = it.subCategoryTitle
            }
        }
    }


}
