/*
 * Shows and collects a family member's nickname, birthday and gender for the add-family flow.
 * fillForm stores starting values, and initData copies them into the views and gender buttons.
 * initClick locks name and birthday when AddFamilyActivity.policyFlag is 1, or otherwise hands
 * birthday picking and clearing to the hosting activity. The getters read name and birthday from
 * the views and gender from the field that clicks update.
 */
package com.brivarex.fintechapp.journey.account.fragments.addmember

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAddSonBinding

/**
 * Add a fragment of the member's page
 */
class AddSonFragment :
    BaseFragment<BaseViewModel, FragmentAddSonBinding>() {
    private var nickName: String = ""
    private var birthTime: Long = 0
    private var phone: String = ""
    /**
     * Defaults to GENDER_FEMALE (0), so an unfilled form opens with noPlan outlined.
     */
    private var gender = GENDER_FEMALE

    override fun initView() {
    }

    override fun initVM() {
    }

    override fun lazyLoadData() {
    }

    fun getGender() = gender

    fun getNickName() = mViewBinding.familyViewName.getCusEditText().getTrim()

    fun getBirthday() = mViewBinding.familyViewBirth.getBirthdayText() ?: ""

    fun fillForm(nickName: String, birthTime: Long, phone: String, gender: Int) {
        this.nickName = nickName
        this.birthTime = birthTime
        this.phone = phone
        this.gender = gender
    }

    fun setBirthdayText(time: String){
        mViewBinding.familyViewBirth.setBirthday(time)
    }


    override fun initData() {
        mViewBinding.run {
            // Any gender other than 1, such as 0 or 3, is shown as female.
            when (gender) {
                GENDER_MALE -> {
                    updateGenderButtons(true)
                }
                else -> {
                    updateGenderButtons(false)
                }
            }
            familyViewName.setInputStr(nickName)
            //special processing time
            if (0L != birthTime) {
                // A birthTime of 0 leaves the birthday blank; otherwise it is scaled by 1000
                // before formatting as year-month-day.
                familyViewBirth.setBirthday(TradeTimeUtils.formatTime(birthTime * 1000, "yyyy-MM-dd"))
            }
        }
    }

    override fun initClick() {
        mViewBinding.run {
            // view-only mode: the form cannot be edited
            if (AddFamilyActivity.policyFlag == 1) {
                ActivityHelper.disableFocus(familyViewName.getCusEditText())
                ActivityHelper.disableClick(familyViewBirth.getCusTextView())
            } else {
                familyViewBirth.setOnClickBirthDay {
                    // The shared flag is set to 2 before the picker opens, where AddPetFragment
                    // sets 5 at the same step.
                    AddFamilyActivity.sharedFlag = 2
                    (activity as AddFamilyActivity).showDatePicker()
                }
                familyViewBirth.setOnClearListener {
                    (activity as AddFamilyActivity).resetBirthDate()
                }
            }

            // These handlers sit outside the policyFlag check, so the gender can still change in
            // view-only mode.
            hasPlan.setClickWithTrigger {
                updateGenderButtons(true)
                gender = GENDER_MALE
            }
            noPlan.setClickWithTrigger {
                updateGenderButtons(false)
                gender = GENDER_FEMALE
            }
        }
    }

    /**
     * hasPlan carries the male choice and noPlan the female one; both are greyed before exactly
     * one is outlined.
     */
    private fun updateGenderButtons(isMale: Boolean) {
        mViewBinding.run {
            hasPlan.setBackgroundResource(R.drawable.shape_tv_grey)
            noPlan.setBackgroundResource(R.drawable.shape_tv_grey)
            if (isMale) {
                hasPlan.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            } else {
                noPlan.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            }
        }

    }

    companion object {
        private const val GENDER_FEMALE = 0
        private const val GENDER_MALE = 1
    }
}
