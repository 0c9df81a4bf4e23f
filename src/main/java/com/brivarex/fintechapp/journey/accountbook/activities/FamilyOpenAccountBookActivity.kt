/*
 * Shows the family account book opening screen. The back button closes it. The open button records
 * the opened flag through SharedPrefsManager, starts FamilyPropertyActivity and then finishes this
 * screen. Errors from AccountBookViewModel appear as toasts, and the view model and data hooks do
 * nothing here.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounced
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityOpenAccountBookBinding

class FamilyOpenAccountBookActivity : BaseActivity<AccountBookViewModel, ActivityOpenAccountBookBinding>() {

    /**
     * Errors are only surfaced as a toast with the error message, and the user stays on this
     * screen.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    override fun initView() {
        TitleBarHelper.setupTitleBar(this, middleTv = mViewBinding.top.tvTitle,
            middleText = resources.getString(R.string.family_account_book),
            activity = this)
    }

    override fun initVM() {
    }

    override fun initClick() {
        // clickDebounced is the setClickWithTrigger extension imported under another name.
        mViewBinding.top.ibBack.clickDebounced {
            finish()
        }
        mViewBinding.btnOpenHealthy.clickDebounced {
            // remember that the account book has been opened, then go to the property page
            SharedPrefsManager.setAccountBookOpened(true)
            Internals.startActivity(this, FamilyPropertyActivity::class.java)
            // Finishing after the start takes this screen off the back stack, so backing out of
            // the property page does not return here.
            finish()
        }
    }

    override fun initData() {
    }
}
