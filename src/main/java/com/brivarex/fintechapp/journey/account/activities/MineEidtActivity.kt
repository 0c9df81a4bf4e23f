/*
 * Shows the user's profile settings: avatar, name, family member count, risk assessment status and
 * real-name status, with each row opening a screen that edits it. Data comes from
 * mViewModel.userInfo, which onUserInfoLoaded first stores through UserInfoHelper and then
 * renders. Every row is launched through editLauncher, whose callback reloads the user info, so
 * the page redraws with fresh data whenever an edit screen returns. The click handlers decide what
 * to launch from the stored copy, not from the views.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.RiskLevelHelper
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.databinding.ActivityMineEditBinding
import java.util.Date

class MineEidtActivity : BaseActivity<MineViewModel, ActivityMineEditBinding>()  {

    /**
     * This value of isQuestionnaire is treated as "questionnaire not done". Users with it see the
     * evaluating text even when a riskTolerance is present.
     */
    private var questionnaireMarker = 0

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        mViewModel.loadUserInfo(resources.getString(R.string.loading), true)
        // createTime is stored in seconds and multiplied by 1000 because Date takes milliseconds.
        // The stored user info must already hold createTime, or the !! throws. Only the year is
        // shown, followed by the setting_content text.
        val time = (UserInfoHelper.getUserInfo(this).createTime!!.toLong() * 1000)
        val date = Date(time)
        mViewBinding.tvEditContent.text =
            DateUtils.formatDate(date, "yyyy") + resources.getString(R.string.setting_content)
    }

    private fun onUserInfoLoaded(it: SingleUserResp) {
        // Saved before rendering so that the click handlers, which read realPersonFlag back
        // through UserInfoHelper.getUserInfo, act on this response.
        UserInfoHelper.saveUserInfo(this, it)
        /**头像和昵称 */
        mViewBinding.tvEditName.text = UserInfoHelper.getDisplayName(mContext)
        if (!it.headImgUrl.isNullOrEmpty()) {
            ImageUtils.displayImage(mViewBinding.ivEdit, it.headImgUrl!!, true)
        }

        /**family number */
        mViewBinding.tvMemberNum.text =
            String.format(mContext.getString(R.string.addMember), it.memberCount)

        //是否做过风险问卷
        mViewBinding.tvEditStatus.visibility = View.VISIBLE
        // A questionnaire flag equal to the marker, or a missing riskTolerance, shows the
        // evaluating text. Only a present riskTolerance with any other flag, null included, is
        // turned into a level label.
        if (it.isQuestionnaire != null && it.isQuestionnaire == questionnaireMarker) {
            mViewBinding.tvEditStatus.text = resources.getString(R.string.evaluating)
        } else {
            if (it.riskTolerance == null) {
                mViewBinding.tvEditStatus.text = resources.getString(R.string.evaluating)
            } else {
                RiskLevelHelper.setRiskText(
                    mContext,
                    it.riskTolerance!!,
                    mViewBinding.tvEditStatus,
                    "edit"
                )
            }
        }
        // null is shown the same as a completed check; only 0 asks the user to go and certify.
        if (it.realPersonFlag == null) {
            mViewBinding.tvRealNameStatus.text = resources.getString(R.string.auth_ok)
            //0=未完成1=已完成
        } else {
            if (it.realPersonFlag == 0) {
                mViewBinding.tvRealNameStatus.text = resources.getString(R.string.go_certification)
            } else {
                mViewBinding.tvRealNameStatus.text = resources.getString(R.string.auth_ok)
            }
        }
    }

    override fun initClick() {
        onSingleClick(mViewBinding.topNavigation.ibTopLeft) {
            finish()
        }
        onSingleClick(mViewBinding.clEt) {
            val userInfoBean = UserInfoHelper.getUserInfo(this)
            // The perfect-info screen gets position 3 unless realPersonFlag is 0, in which case
            // the extra is left out; null is handled the same as completed.
            if (userInfoBean.realPersonFlag == null) {
                val intentRealName = Intent(this, MinePerfectInfoActivity::class.java)
                intentRealName.putExtra("position", 3)
                editLauncher.launch(intentRealName)
            } else {
                if (userInfoBean.realPersonFlag == 0) {
                    val intentRealName = Intent(this, MinePerfectInfoActivity::class.java)
                    editLauncher.launch(intentRealName)
                } else {
                    val intentRealName = Intent(this, MinePerfectInfoActivity::class.java)
                    intentRealName.putExtra("position", 3)
                    editLauncher.launch(intentRealName)
                }
            }
        }

        onSingleClick(mViewBinding.clRisk) {
            val intent = Intent(
                this,
                RiskActivity::class.java
            )
            editLauncher.launch(intent)
        }

        onSingleClick(mViewBinding.clMember) {
            val intent = Intent (
                    this,
                    MyFamilyActivity::class.java
            )
            editLauncher.launch(intent)
        }

        onSingleClick(mViewBinding.clRealNameAuthentication) {
            val intent = Intent (
                this,
                RealNameAuthenticationActivity::class.java
            )
            val userInfoBean = UserInfoHelper.getUserInfo(this)
            // isAuthStatus is false only when realPersonFlag is 0. null and any other value pass
            // true, matching how tvRealNameStatus is labelled.
            if (userInfoBean.realPersonFlag == null) {
                intent.putExtra("isAuthStatus", true)
            } else {
                if (userInfoBean.realPersonFlag == 0) {
                    intent.putExtra("isAuthStatus", false)
                } else {
                    intent.putExtra("isAuthStatus", true)
                }
            }

            editLauncher.launch(intent)
        }
    }

    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.ibTopLeft,
            topCl = mViewBinding.topNavigation.clTop,
            activity = this
        )
    }

    override fun initVM() {
        mViewModel.userInfo.observe(this) {
            onUserInfoLoaded(it)
        }
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result -> onEditResult(result) })

    // 从编辑页返回后重新获取用户信息
    private fun onEditResult(result: ActivityResult) {
        // The ActivityResult is not inspected. Any return, including a cancel, triggers a reload
        // and then a redraw through the userInfo observer.
        mViewModel.loadUserInfo(resources.getString(R.string.loading), true)
    }
}
