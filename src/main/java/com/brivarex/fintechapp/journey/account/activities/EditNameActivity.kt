/*
 * Lets the user edit their nickname and submit it. A text watcher keeps validName as the last text
 * that passed both the character pattern and the width limit, and reverts any other edit to it.
 * The confirm button sends the trimmed text through MineViewModel.updateInfo. When that LiveData
 * emits, the trimmed text is written into the locally stored user record and the screen closes.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.text.Editable
import android.text.TextUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityEditNameBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern

@AndroidEntryPoint
class EditNameActivity:Hilt_EditNameActivity<MineViewModel,ActivityEditNameBinding>(){

    // Last accepted input; restored when a new input is rejected
    var validName = ""

    private val nameRegex = "[0-9a-zA-Z|u4E00-u9FA5]+"

    /**
     * The whole string must match: whitespace, ASCII letters and digits, '|' and characters from
     * U+4E00 to U+9FA5. Empty text never matches, so emptiness is checked separately.
     */
    val namePattern: Pattern = Pattern.compile("[\\s0-9a-zA-Z|\u4E00-\u9FA5]+")

    override fun initView() {
        AssetUtils.setupTitleBar(this,mViewBinding.top.ibBack,
            middleTv = mViewBinding.top.tvTitle, middleText = getString(R.string.edit_name))
        mViewBinding.etContent.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable) {
                val name = s.toString()
                // Whitespace-only text still enables the button, which is why the click handler
                // trims again.
                mViewBinding.btnSure.isEnabled = !TextUtils.isEmpty(name)
                val matcher: Matcher = namePattern.matcher(name)
                if (!TextUtils.isEmpty(name) && !matcher.matches()) {
                    // Setting validName runs this watcher again; that value already passed both
                    // checks, so the second pass just stores it again and stops.
                    mViewBinding.etContent.setText(validName)
                    mViewBinding.etContent.setSelection(validName.length)
                    return
                }
                // Width comes from AssetUtils.textWidth, not character count; a width of exactly
                // 30 is still accepted.
                if (AssetUtils.textWidth(name) > 30) {
                    mViewBinding.etContent.setText(validName)
                    mViewBinding.etContent.setSelection(validName.length)
                } else {
                    validName = name
                }
            }
        })
        mViewBinding.etContent?.hint = getString(R.string.input_nick_name)
    }

    override fun initData() {
        // This setText also runs the watcher, so a stored nickname that fails the checks is
        // replaced by the empty initial validName.
        mViewBinding.etContent.setText(UserManager.getNickName2(this))
    }

    override fun initClick() {
        mViewBinding.top.ibBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.btnSure.setClickWithTrigger {
            if (mViewBinding.etContent.text.toString().trim().isEmpty()) {
                ToastUtils.showRepeatableToast(this, this.resources.getString(R.string.please_input_nickname))
                return@setClickWithTrigger
            }
            mViewModel.updateInfo(UpdateInfoReq(nickName = mViewBinding.etContent.text.toString().trim()),resources.getString(R.string.loading),
                    failOrError = { msg, _ -> msg.showToast()})
        }
    }

    override fun initVM() {
        // The field is read again here, so the saved name is whatever it holds when the emission
        // arrives.
        mViewModel.updateInfo.observe(this){
            val resp =UserManager.loadUserResp(this)
                resp.nickName = mViewBinding.etContent.text.toString().trim()
                UserManager.saveUserResp(this,resp)
                finish()
        }
    }
}
