/*
 * Wires up the login prompt banner: the close button hides the whole banner. The login button
 * opens the login flow and records the click. The icon is loaded from a local drawable.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.databinding.IncludeLoginPromptBinding

object LoginPromptPresenter {
    fun initView(context: Context, mBinding: IncludeLoginPromptBinding) {
        mBinding.ivCloseBtn.setClickWithTrigger {
            mBinding.root.setGone()
        }
        mBinding.tvIcon.loadResourceImage(R.drawable.icon_login_prompt)
        mBinding.btnGoToLogin.setClickWithTrigger {
            LoginGuard.launchLogin(context)
            // The tracking call runs after the login launch call returns, on each tap.
            HomeTracker.trackLoginPromptClick(true)
        }
    }

}
