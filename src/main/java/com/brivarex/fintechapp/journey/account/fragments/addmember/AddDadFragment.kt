/*
 * Holds the form for adding or editing a father, with a name field, a birthday view and a phone
 * field. The host passes stored values in through fillData, initData copies them into the views,
 * and the getters read back what is on screen. Picking or clearing a date is handed to the
 * AddFamilyActivity host. A static policyFlag of 1 makes the name and birthday read-only.
 */
package com.brivarex.fintechapp.journey.account.fragments.addmember

import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAddDadBinding

/**
 * 新增父亲
 */
class AddDadFragment : BaseFragment<BaseViewModel, FragmentAddDadBinding>() {
    private var nickName = ""
    /**
     * Zero means no birthday is known, and initData then leaves the birthday view untouched.
     */
    private var birthTime = 0L
    private var phone = ""
    fun getNickName(): String {
        return mViewBinding.familyViewName.getCusEditText().getTrim()
    }
    fun getPhone(): String {
        return mViewBinding.familyViewFlexible.getCusEditText().getTrim()
    }
    fun getBirthday(): String {
        return mViewBinding.familyViewBirth.getBirthdayText().orEmpty()
    }
    /**
     * Only stores the values. They reach the screen when initData runs, so this must be called
     * before then.
     */
    fun fillData(
        nickName: String,
        birthTime: Long,
        phone: String) {
        this.nickName = nickName
        this.birthTime = birthTime
        this.phone = phone
    }
    fun setBirthday(time: String) {
        mViewBinding.familyViewBirth.setBirthday(time)
    }
    override fun initVM() {
    }

    override fun initView() {
    }

    override fun initData() {
        mViewBinding.familyViewName.setInputStr(nickName)
        if (birthTime != 0L){
            // birthTime is taken as seconds and multiplied by 1000, so 1700000000 becomes
            // 1700000000000 before it is formatted as yyyy-MM-dd.
            mViewBinding.familyViewBirth.setBirthday(
                TradeTimeUtils.formatDate(
                    birthTime*1000,
                    "yyyy-MM-dd")
            )
        }
        mViewBinding.familyViewFlexible.setInputStr(phone)
    }

    override fun initClick() {
        mViewBinding.apply {
            // Read-only mode: fields cannot be edited
            if (AddFamilyActivity.policyFlag == 1){
                ActivityHelper.disableFocus(familyViewName.getCusEditText())
                ActivityHelper.disableClick(familyViewBirth.getCusTextView())
                // Returning here means the date listeners below are never attached in read-only
                // mode.
                return
            }
            familyViewBirth.setOnClickBirthDay {
                // The shared flag is written before showDatePicker is called, so it already holds
                // 3 when the picker opens.
                AddFamilyActivity.sharedFlag = 3
                (activity as AddFamilyActivity).showDatePicker()
            }
            familyViewBirth.setOnClearListener {
                (activity as AddFamilyActivity).resetBirthDate()
            }
        }
    }

    override fun lazyLoadData() {
    }
}
