/*
 * Identity verification screen: one watcher listens to the ID number, phone number and message
 * code fields, and after every edit recomputes whether the submit image is enabled and which icon
 * it shows. Tapping the send-message text starts that view's countdown. The other BaseFragment
 * hooks are left empty.
 */
package com.brivarex.fintechapp.journey.account.fragments.auth

import android.text.Editable
import android.text.TextWatcher
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSafeClickListener
import com.brivarex.fintechapp.journey.databinding.FragmentAuthenticationBinding

class AuthenticationFragment :BaseFragment<MineViewModel, FragmentAuthenticationBinding>(){
    override fun initVM() {
    }

    override fun initView() {
    }

    override fun initClick() {
        // A single watcher instance is shared, so editing any field re-checks all three, and the
        // order of entry does not matter.
        val watcher = InputTextWatcher()
        mViewBinding.idNumberEdit.addTextChangedListener(watcher)
        mViewBinding.phoneNumberEdit.addTextChangedListener(watcher)
        mViewBinding.msgCodeEdit.addTextChangedListener(watcher)

        //提交按钮
        mViewBinding.commitImage.setSafeClickListener {

        }
        //发送验证码按钮
        mViewBinding.sendMsgTv.setSafeClickListener {
            mViewBinding.sendMsgTv.startCountdown()
        }
    }

    override fun initData() {
    }

    /**
     * 更新提交按钮
     */
    fun updateSubmitButton() {
        val idNumberText = mViewBinding.idNumberEdit.text
        // Fields are checked in the order ID, code, phone. The first empty one disables the button
        // with icon_sure and returns, so an ID of "12" with an empty code never reads the phone
        // field.
        if (idNumberText == null || idNumberText.isEmpty()){
            mViewBinding.commitImage.isEnabled = false
            mViewBinding.commitImage.setImageResource(R.drawable.icon_sure)
            return
        }
        val messageCodeText = mViewBinding.msgCodeEdit.text
        if (messageCodeText == null || messageCodeText.isEmpty()) {
            mViewBinding.commitImage.isEnabled = false
            mViewBinding.commitImage.setImageResource(R.drawable.icon_sure)
            return
        }
        val phoneNumberText = mViewBinding.phoneNumberEdit.text
        if (phoneNumberText == null || phoneNumberText.isEmpty()) {
            mViewBinding.commitImage.isEnabled = false
            mViewBinding.commitImage.setImageResource(R.drawable.icon_sure)
            return
        }
        // Reached only when all three fields are non-empty. isEmpty counts spaces as content, so a
        // single space in each field enables the button.
        mViewBinding.commitImage.isEnabled = true
        mViewBinding.commitImage.setImageResource(R.drawable.icon_red_sure)
    }

    override fun lazyLoadData() {
    }
    inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }
    }
}
