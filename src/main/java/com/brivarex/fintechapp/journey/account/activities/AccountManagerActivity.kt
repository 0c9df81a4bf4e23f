/*
 * Account-management screen that shows one logout entry in a vertical list and runs the logout
 * flow. showLogoutPopWindow asks for confirmation, builds a logout request from device and
 * app-version details and passes it to the view model. When the view model's logoutResult emits,
 * the observer posts the stored phone number on the "save_phone" event channel and exits the app
 * session. It then sets result code 3, clears mini programs and closes the screen. A service error
 * exits the session too, but also finishes every activity in ActivityStack.
 */
package com.brivarex.fintechapp.journey.account.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.AccountManagerAdapter
import com.brivarex.fintechapp.journey.account.beans.request.UserlogoutReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.databinding.ActivityAccountManagerBinding
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramManager
import java.util.ArrayList

class AccountManagerActivity : BaseActivity<MineViewModel, ActivityAccountManagerBinding>() {
    /**
     * Nullable until initData creates it.
     */
    private var adapter: AccountManagerAdapter? = null

    public override fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.ivBack,
            middleTv = mViewBinding.tvTitle,
            middleText = resources.getString(R.string.accountManager)
        )
    }

    public override fun initData() {
        // The list holds exactly one item, the localized logout label, so the adapter shows a
        // single row.
        val logoutList = ArrayList<String>()
        logoutList.add(resources.getString(R.string.logout))
        adapter = AccountManagerAdapter(this, logoutList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.recyclerView.layoutManager = manager
        mViewBinding.recyclerView.adapter = adapter
    }

    public override fun initClick() {
        mViewBinding.ivBack.singleClick {
            finish()
        }
    }

    public override fun initVM() {
        // The phone number is read and posted before ExitAppUtils.exitApp runs, so the value sent
        // is the one stored at that moment.
        mViewModel.logoutResult.observe(this) {
            EventBus.get().with("save_phone", String::class.java)
                .postValue(UserInfoHelper.getUserInfo(this).phone)
            ExitAppUtils.exitApp(mContext)
            // Code 3 is the result the launching screen gets on this path; closing through the
            // back arrow finishes without setting it.
            mContext.setResult(3)
            MiniProgramManager.clearAll()
            finish()
        }
    }

    override fun hideStatusBar(): Boolean = true

    /**
     * Unlike the success path, this posts no phone number and sets no result code, but it finishes
     * every activity in ActivityStack, not only this one.
     */
    public override fun errorServiceResult(errorStr: String) {
        ExitAppUtils.exitApp(mContext)
        ActivityStack.finishAllActivities()
        finish()
    }

    /**
     * Shows a dialog at 80% of the width with no cancel action. Only confirm builds the request
     * and calls logout with true as its first argument, and the block hands true back to
     * SelectDialog.
     */
    fun showLogoutPopWindow() {
        SelectDialog(
            this,
            right = getString(R.string.warranty_confirm),
            content = resources.getString(R.string.is_logout),
            title = getString(R.string.reminder),
            widthPer = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                // deviceType 2 is Android; model, OS version and app version as the Mine tab's exit sends them
                val userlogoutReq = UserlogoutReq(2, BuildInfo.model, BuildInfo.versionRelease, AppVersionUtil.getAppVersion())
                mViewModel.logout(true, req = userlogoutReq)
                true
            }
        ).show()
    }
}
