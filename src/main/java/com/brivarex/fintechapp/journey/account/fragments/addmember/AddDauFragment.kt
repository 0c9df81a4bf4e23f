/*
 * Holds the form for adding or editing a daughter, with a name, a birthday and a two-option gender
 * choice. fillData stores values from the host, and initData copies the name, birthday and gender
 * into the views. The getters read the current input back, but gender comes from a field that the
 * option clicks keep updated. When AddFamilyActivity.policyFlag is 1, the name and birthday become
 * read-only while the gender options stay clickable.
 */
package com.brivarex.fintechapp.journey.account.fragments.addmember

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAddDauBinding

/**
 * 新增女儿
 */
class AddDauFragment : BaseFragment<BaseViewModel, FragmentAddDauBinding>() {
    private var nickName = ""
    private var birthTime = 0L
    private var gender = 0
    private var phone = ""
    /**
     * Returns the field, not a view state, so it reflects the last option click or the value
     * passed to fillData.
     */
    fun getGender(): Int {
        return gender
    }

    fun getNickName(): String {
        return mViewBinding.familyViewName.getCusEditText().getTrim()
    }
    fun getBirthday(): String {
        return mViewBinding.familyViewBirth.getBirthdayText().orEmpty()
    }
    fun fillData(
        nickName: String,
        birthTime: Long,
        phone: String,
        gender: Int,) {
        this.nickName = nickName
        this.birthTime = birthTime
        this.phone = phone
        this.gender = gender
    }
    fun setBirthday(time: String) {
        mViewBinding.familyViewBirth.setBirthday(time)
    }
    override fun initVM() {
    }

    override fun initView() {
    }

    override fun lazyLoadData() {
    }
    /**
     * Both options are reset to grey first, so exactly one ends up highlighted: true marks hasPlan
     * and false marks noPlan.
     */
    private fun setGender(isMan: Boolean) {
        mViewBinding.apply {
            hasPlan.setBackgroundResource(R.drawable.shape_tv_grey)
            noPlan.setBackgroundResource(R.drawable.shape_tv_grey)
            if (isMan) {
                hasPlan.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            } else {
                noPlan.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            }
        }
    }

    override fun initData() {
        mViewBinding.apply {
            // Only 1 selects hasPlan. A 0 or any other value highlights noPlan instead.
            setGender(gender == 1)
            familyViewName.setInputStr(nickName)
            // A zero value skips the birthday. Otherwise the seconds are multiplied by 1000 and
            // formatted as yyyy-MM-dd.
            if (birthTime != 0L){
                familyViewBirth.setBirthday(
                    TradeTimeUtils.formatDate(
                        birthTime*1000,
                        "yyyy-MM-dd")
                )
            }
        }
    }

    override fun initClick() {
        mViewBinding.apply {
            // Read-only mode: fields cannot be edited
            if (AddFamilyActivity.policyFlag == 1){
                ActivityHelper.disableFocus(familyViewName.getCusEditText())
                ActivityHelper.disableClick(familyViewBirth.getCusTextView())
            } else {
                familyViewBirth.setOnClickBirthDay {
                    // The flag is written before showDatePicker is called, so it already holds 1
                    // when the picker opens.
                    AddFamilyActivity.sharedFlag = 1
                    (activity as AddFamilyActivity).showDatePicker()
                }
                familyViewBirth.setOnClearListener {
                    (activity as AddFamilyActivity).resetBirthDate()
                }
            }
            // These listeners sit outside the if/else, so they are attached in both modes. Each
            // click updates the highlight and the stored gender together, keeping getGender in
            // step with the screen.
            hasPlan.setClickWithTrigger {
                setGender(true)
                gender = 1
            }
            noPlan.setClickWithTrigger {
                setGender(false)
                gender = 0
            }
        }
    }

    companion object
}
