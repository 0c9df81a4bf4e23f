/*
 * Shows and collects a pet's nickname, birthday, gender, pet type and free-text type name for the
 * add-family flow. A host calls fillForm to store starting values, and initData then copies them
 * into the views. initClick either locks the form when AddFamilyActivity.policyFlag is 1 or wires
 * the controls, handing birthday picking and clearing to the hosting AddFamilyActivity. The
 * getters read name, type name and birthday from the views, and gender and pet type from the
 * fields that clicks update.
 */
package com.brivarex.fintechapp.journey.account.fragments.addmember

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAddPetBinding

/**
 * Family pet fragment
 */
class AddPetFragment :
    BaseFragment<BaseViewModel, FragmentAddPetBinding>() {
    private var nickName: String = ""
    private var birthTime: Long = 0
    /**
     * Starts at 0, which matches neither gender constant, so initData shows no gender selected
     * until fillForm or a click sets one.
     */
    private var gender: Int? = 0
    /**
     * Starts at 0, which equals OTHER, so an unfilled form opens with Other highlighted and the
     * type-name field visible.
     */
    private var petType: Int? = 0
    private var selectedIndex: Int? = 0
    private var otherType = ""

    override fun initView() {
    }

    override fun initVM() {
    }

    override fun lazyLoadData() {
    }

    fun getGender() = gender!!

    /**
     * Reads the live view text rather than the nickName field, so edits made after initData are
     * returned.
     */
    fun getNickName() = mViewBinding.familyViewName.getCusEditText().getTrim()

    fun getOtherType() = mViewBinding.familyViewOtherName.getInputStr() ?: ""

    fun getSelectedIndex() = selectedIndex!!

    fun getBirthday() = mViewBinding.familyViewBirth.getBirthdayText() ?: ""

    fun getPetType() = petType!!

    /**
     * Only stores the values, and initData later copies them into the views, so this must run
     * before initData for them to appear.
     */
    fun fillForm(mNickName: String, birthTime: Long, gender: Int, petType: Int, mOtherType: String) {
        this.nickName = mNickName
        this.birthTime = birthTime
        this.gender = gender
        this.petType = petType
        this.otherType = mOtherType
    }

    fun setBirthdayText(time: String){
        mViewBinding.familyViewBirth.setBirthday(time)
    }


    override fun initData() {
        mViewBinding.run {
            familyViewName.setInputStr(nickName)
            //special processing time
            if (0L != birthTime) {
                // A birthTime of 0 leaves the birthday blank; otherwise it is scaled by 1000
                // before formatting, for example 1600000000 becomes 1600000000000.
                familyViewBirth.setBirthday(TradeTimeUtils.formatTime(birthTime * 1000, "yyyy-MM-dd"))
            }
            familyViewOtherName.setInputStr(otherType)

            // A gender of 1 highlights male and 2 highlights female; any other value, including
            // the initial 0, clears both buttons.
            when (gender) {
                GENDER_MALE -> {
                    updateGenderButtons(false, true)
                }
                GENDER_FEMALE -> {
                    updateGenderButtons(false, false)
                }
                else -> {
                    updateGenderButtons(true, false)
                }
            }
            // updatePetTypeButtons also writes petType back, so a null value is stored as 0
            // (OTHER).
            updatePetTypeButtons(petType ?: 0)
        }
    }

    override fun initClick() {
        mViewBinding.run {
            // view-only mode: the form cannot be edited
            if (AddFamilyActivity.policyFlag == 1) {
                ActivityHelper.disableFocus(
                    familyViewName.getCusEditText(),
                    familyViewOtherName.getCusEditText()
                )
                ActivityHelper.disableClick(familyViewBirth.getCusTextView())
                ActivityHelper.disableClick(
                    maleLabel,
                    femaleLabel,
                    otherLabel,
                    dogLabel,
                    catLabel
                )
            } else {
                // Each click updates the highlight and the stored gender together, so getGender
                // matches what is shown.
                maleLabel.setClickWithTrigger {
                    updateGenderButtons(false, true)
                    gender = GENDER_MALE
                }
                femaleLabel.setClickWithTrigger {
                    updateGenderButtons(false, false)
                    gender = GENDER_FEMALE
                }
                dogLabel.setClickWithTrigger { updatePetTypeButtons(DOG) }
                catLabel.setClickWithTrigger { updatePetTypeButtons(CAT) }
                otherLabel.setClickWithTrigger { updatePetTypeButtons(OTHER) }
                familyViewBirth.setOnClickBirthDay {
                    // The flag is set before showDatePicker is called; the picked date reaches
                    // this fragment only if the activity calls setBirthdayText.
                    AddFamilyActivity.sharedFlag = 5
                    (activity as AddFamilyActivity).showDatePicker()
                }
                familyViewBirth.setOnClearListener {
                    (activity as AddFamilyActivity).resetBirthDate()
                }
            }
        }
    }


    /**
     * Greys both buttons first so at most one stays outlined; noneSelected stops there, and
     * otherwise male chooses which button is outlined.
     */
    private fun updateGenderButtons(noneSelected: Boolean, male: Boolean) {
        mViewBinding.run {
            maleLabel.setBackgroundResource(R.drawable.shape_tv_grey)
            femaleLabel.setBackgroundResource(R.drawable.shape_tv_grey)
            if (noneSelected) return
            if (male) {
                maleLabel.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            } else {
                femaleLabel.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            }
        }
    }

    /**
     * Any value other than DOG or CAT outlines Other and shows the type-name field, so that field
     * stays hidden only for dog and cat.
     */
    private fun updatePetTypeButtons(type: Int) {
        petType = type
        mViewBinding.run {
            dogLabel.setBackgroundResource(R.drawable.shape_tv_grey)
            catLabel.setBackgroundResource(R.drawable.shape_tv_grey)
            otherLabel.setBackgroundResource(R.drawable.shape_tv_grey)
            familyViewOtherName.setGone()
            when (type) {
                DOG -> {
                    dogLabel.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                }
                CAT -> {
                    catLabel.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                }
                else -> {
                    otherLabel.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                    familyViewOtherName.setVisible()
                }
            }
        }

    }

    /**
     * The gender and pet-type codes overlap, for example 1 is male as a gender but DOG as a pet
     * type.
     */
    companion object {
        private const val GENDER_MALE = 1
        private const val GENDER_FEMALE = 2
        private const val OTHER = 0
        private const val DOG = 1
        private const val CAT = 2
    }
}
