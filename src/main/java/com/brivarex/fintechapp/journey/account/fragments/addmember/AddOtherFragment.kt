/*
 * Holds the form for adding or editing a family member outside the fixed roles, with a name, a
 * free-text relation and a birthday. fillData stores values, and initData copies them into the
 * views. initData may then overwrite the relation text, depending on relationType. The getters
 * read the current input back. In read-only mode, set by a policyFlag of 1, both the name and the
 * relation lose focus and the birthday loses clicks.
 */
package com.brivarex.fintechapp.journey.account.fragments.addmember

import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAddOtherBinding

/**
 * 新增其他
 */
class AddOtherFragment : BaseFragment<BaseViewModel, FragmentAddOtherBinding>() {
    private var nickName = ""
    private var birthTime = 0L
    /**
     * initData uses this to decide whether the relation field keeps otherType or is replaced by a
     * fixed label.
     */
    private var relationType = 0
    private var phone = ""
    private var otherType = ""
    fun getNickName(): String {
        return mViewBinding.familyViewName.getCusEditText().getTrim()
    }

    /**
     * Returns whatever the relation field shows now. This may be a label written by initData
     * rather than the otherType passed in.
     */
    fun getOtherType(): String {
        return mViewBinding.familyViewRelation.getInputStr().orEmpty()
    }

    fun getBirthday(): String {
        return mViewBinding.familyViewBirth.getBirthdayText().orEmpty()
    }
    fun fillData(
        nickName: String,
        birthTime: Long,
        phone: String,
        relationType: Int,
        otherType: String) {
        this.nickName = nickName
        this.birthTime = birthTime
        this.phone = phone
        this.relationType = relationType
        this.otherType = otherType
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

    override fun initData() {
        mViewBinding.apply {
            familyViewName.setInputStr(nickName)
            // This is filled first so the when below can overwrite it. Swapping the order would
            // lose the fixed labels.
            familyViewRelation.setInputStr(otherType)
            if (birthTime != 0L){
                familyViewBirth.setBirthday(
                    TradeTimeUtils.formatDate(
                        birthTime*1000,
                        "yyyy-MM-dd")
                )
            }

            // Codes 81, 0, 1, 121 and 1000 keep otherType, while 111, 101 and 91 write their
            // labels. Any other code, for example 50, ends up as "宠物".
            when (relationType) {
                81, 0, 1 -> {
                }
                121, 1000 -> {
                }
                //父母
                111 -> {
                    familyViewRelation.setInputStr("父母")
                }
                //配偶
                101 -> {
                    familyViewRelation.setInputStr("配偶")
                }
                //子女
                91 -> {
                    familyViewRelation.setInputStr("子女")
                }
                else -> {
                    familyViewRelation.setInputStr("宠物")
                }
            }
        }
    }

    override fun initClick() {
        mViewBinding.apply {
            // Read-only mode: fields cannot be edited
            if (AddFamilyActivity.policyFlag == 1){
                // Unlike the other forms, the relation field is locked as well as the name.
                ActivityHelper.disableFocus(
                    familyViewName.getCusEditText(), familyViewRelation.getCusEditText())
                ActivityHelper.disableClick(familyViewBirth.getCusTextView())
                return
            }
            familyViewBirth.setOnClickBirthDay {
                // Written before showDatePicker is called, so the shared flag already holds 6 when
                // the picker opens.
                AddFamilyActivity.sharedFlag = 6
                (activity as AddFamilyActivity).showDatePicker()
            }
            familyViewBirth.setOnClearListener {
                (activity as AddFamilyActivity).resetBirthDate()
            }
        }
    }
}
