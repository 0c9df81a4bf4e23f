/*
 * Acts as a hub page for personal information protection, with rows that open authorization
 * management, system permissions, personalized recommendation, the policy agreement page and
 * notification management. Rows that need an account check login first and start the login flow
 * when the user is logged out. onResume reloads the authorization list whenever the user is logged
 * in. The mineAuthor observer then shows the authorization row only while that list has entries.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity

import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.IndividuationRecommendActivity
import com.brivarex.fintechapp.journey.account.activities.MineAuthorAdminActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.engine.systempermission.SystemPermissionActivity
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityPersonInfoProtectBinding
import statusbar.StatusBarHelper

/**
 * 个人信息保护页
 */
class PersonInfoProtectActivity : BaseActivity<MineViewModel, ActivityPersonInfoProtectBinding>() {
    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. Only rlAgreement launches it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 3 from the agreement page also closes this page. Any other code,
            // including a cancel, leaves this page open.
            if(it.resultCode==3){
                finish()
            }
        }

    override fun initClick() {
        mViewBinding.apply {
            rlAuthor.setClickWithTrigger {
                // 未登录时先登录，登录后再跳转授权管理页
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(
                        this@PersonInfoProtectActivity,
                        MineAuthorAdminActivity::class.java,
                        arrayOf()
                    )
                } else {
                    // Passes a jump flag and the target class name so the login flow can go on to
                    // the authorization page. rlNotification, by contrast, starts login with no
                    // target.
                    LoginGuard.launchLogin(
                        this@PersonInfoProtectActivity, Pair("key_need_jump", true),
                        Pair("key_target_intent", MineAuthorAdminActivity::class.java.name)
                    )
                }
            }
            rlPermission.setClickWithTrigger {
                Internals.startActivity(this@PersonInfoProtectActivity, SystemPermissionActivity::class.java, arrayOf(), true)
            }
            rlIndividuation.setClickWithTrigger {
                Internals.startActivity(
                    this@PersonInfoProtectActivity,
                    IndividuationRecommendActivity::class.java,
                    arrayOf(),
                    true
                )
            }
            rlAgreement.setClickWithTrigger {
                // Checks login through the isLoggedIn extension and startLogin rather than
                // LoginGuard. Only a logged-in user reaches resultLauncher, so only then can
                // result code 3 close this page.
                if (!isLoggedIn()){
                    startLogin()
                }else{
                    resultLauncher.launch(Intent(this@PersonInfoProtectActivity, PolicyAgreementActivity::class.java))
                }
            }

            rlNotification.setClickWithTrigger {
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(this@PersonInfoProtectActivity, NotifyAdminActivity::class.java, arrayOf(), true)
                } else {
                    // Starts login with only a context and no target, so this code does not open
                    // NotifyAdminActivity after login.
                    LoginGuard.launchLogin(root.context)
                }
            }
        }
    }

    override fun initData() = Unit

    override fun initVM() {
        // The row is hidden when the list is null or empty and shown otherwise. Data loads only in
        // onResume while logged in, so a logged-out user sees the row's default layout visibility.
        mViewModel.mineAuthor.observe(this) {
            if (!it.userAuthorizationEntityInfos.isNullOrEmpty()) {
                mViewBinding.rlAuthor.setVisible()
            } else {
                mViewBinding.rlAuthor.setGone()
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        setToolBarTitle(R.string.mine_info_protect)
    }

    override fun onResume() {
        super.onResume()
        if (LoginGuard.isLoggedIn()) {
            // Runs on every resume, so coming back from login or authorization management
            // refreshes the row. The userId comes from the stored user response.
            mViewModel.loadAuthorList(UserManager.loadUserResp(this).userId)
        }
    }
}
