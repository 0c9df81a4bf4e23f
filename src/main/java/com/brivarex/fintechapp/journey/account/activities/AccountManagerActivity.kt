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
import com.brivarex.fintechapp.journey.common.utils.ActivityNavUtils
import com.brivarex.fintechapp.journey.common.utils.DeviceInfo2
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.databinding.ActivityAccountManagerBinding
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramManager
import java.util.ArrayList

class AccountManagerActivity : BaseActivity<MineViewModel, ActivityAccountManagerBinding>() {
    private var adapter: AccountManagerAdapter? = null

    public override fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        TitleBarHelper.initTitleBar(
            this,
            mViewBinding.titleLayout.ivBack,
            titleView = mViewBinding.titleLayout.tvTitle,
            titleStr = resources.getString(R.string.accountManager)
        )
    }

    public override fun initData() {
        val logoutList = ArrayList<String>()
        logoutList.add(resources.getString(R.string.logout))
        adapter = AccountManagerAdapter(this, logoutList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.recyclerView.layoutManager = manager
        mViewBinding.recyclerView.adapter = adapter
    }

    public override fun initClick() {
        mViewBinding.titleLayout.ivBack.singleClick {
            finish()
        }
    }

    public override fun initVM() {
        mViewModel.logoutResult.observe(this) {
            EventBus.get().with("save_phone", String::class.java)
                .postValue(UserInfoHelper.getUserInfo(this).phone)
            ExitAppUtils.exitApp(mContext)
            mContext.setResult(3)
            MiniProgramManager.clearAll()
            finish()
        }
    }

    override fun hideStatusBar(): Boolean = true

    public override fun errorServiceResult(errorStr: String) {
        ExitAppUtils.exitApp(mContext)
        ActivityNavUtils.clearActivities()
        finish()
    }

    fun showLogoutPopWindow() {
        SelectDialog(
            this,
            confirmStr = getString(R.string.warranty_confirm),
            contentStr = resources.getString(R.string.is_logout),
            title = getString(R.string.reminder),
            widthRatio = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                val deviceInfo = DeviceInfo2.getDeviceInfo(this@AccountManagerActivity.mContext).toString()
                val lang = DeviceInfo2.getLanguage()
                val deviceId = DeviceInfo2.getDeviceId()
                val userlogoutReq = UserlogoutReq(2, lang, deviceId, deviceInfo)
                mViewModel.logout(true, req = userlogoutReq)
                true
            }
        ).show()
    }
}
