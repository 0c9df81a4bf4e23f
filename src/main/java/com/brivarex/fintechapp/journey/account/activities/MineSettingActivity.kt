/*
 * Shows the account settings screen, where the user changes a password, binds WeChat, toggles
 * personalization, opens wealth settings and logs out. Data reaches the screen through
 * MineViewModel LiveData observers registered in initVM, and each observer updates the views and
 * some cached fields. The init hooks run in order: observers are registered, the views are set up,
 * then the setting and property queries are fired. onResume fills the header and the password and
 * phone fields from the locally cached user info. Returning from an activity started for a result
 * reloads the user info, which refreshes the cache through onSingleUserLoaded.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserlogoutReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryUserSettingResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.LittleToolsActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as debounceClick
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.databinding.ActivityMineSettingBinding
import app.tracking.PageEvents
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramManager
import com.brivarex.fintechapp.journey.wealth.activities.PropertySettingActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp
import java.util.Date

/**
 * 设置面板
 */
class MineSettingActivity : BaseActivity<MineViewModel, ActivityMineSettingBinding>() {

    /**
     * Chooses the password flow in initClick: 0 opens the set-new-password screen, and any other
     * value opens the verification screen. onResume and onSingleUserLoaded both overwrite it.
     */
    private var passwordFlag = 0 //有没有设置密码
    /**
     * Last wealth-setting response, passed to PropertySettingActivity; it stays null until the
     * first query returns, and null is what gets passed if the row is tapped before then.
     */
    private var propertySettingResp: PropertySettingResp? = null
    /**
     * Counts rapid taps on the version label; onVersionClick uses it with lastClickTime and
     * clickIntervalMs.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0
    private val clickIntervalMs = 500

    /**
     * Filled from the cached user info in onResume and passed as the "phone" extra to both
     * password screens.
     */
    private var phone: String = ""

    override fun initVM() {
        // Each observer forwards to a private handler, so the UI logic stays in named methods
        // below.
        mViewModel.userInfo.observe(this) { resp: SingleUserResp -> this.onSingleUserLoaded(resp) }
        mViewModel.logoutResult.observe(this) { resp: ExitAppResp -> this.onExitAppResult(resp) }
        mViewModel.userSettingResult.observe(this) { resp: QueryUserSettingResp -> this.onUserSettingLoaded(resp) }
        mViewModel.userSettingOperation.observe(this) { value: Any? -> this.onVoidEvent(value) }
        mViewModel.propertySettingLive.observe(this) { resp: PropertySettingResp -> this.onPropertySettingLoaded(resp) }
        // Only the arrival of the event matters here; its Boolean value is ignored and the
        // property setting is simply queried again.
        EventBus.instance.with("PROPERTY_SETTING_UPDATE", Boolean::class.java).observe(this) { updated: Boolean? -> this.onPropertySettingUpdate(updated) }
    }

    override fun initView() {
        initTitleBar()
        // The switch stays hidden until onUserSettingLoaded has set its checked state, so the user
        // never sees a default position that disagrees with the server.
        mViewBinding.swSwitch.visibility = View.GONE
    }

    override fun initData() {

        if ("prod" == "sit") {
            mViewBinding.tvVersion.text = "12V2.1.1"
        } else {
            mViewBinding.tvVersion.text = "V2.1.1"
        }

        val createTime = UserInfoHelper.getUserInfo(this).createTime
        // createTime is treated as seconds and multiplied by 1000 into milliseconds for Date. It
        // must be non-null and numeric, otherwise the !! or toLong throws while the screen opens.
        val joinDate = Date(createTime!!.toLong() * 1000)
        // Only the four-digit year is kept and joined with the setting_content string.
        val joinText: String = DateUtils.formatDate(joinDate, "yyyy") + resources.getString(R.string.setting_content)
        mViewBinding.tvJoinTime.text = joinText

        // Type 1 is the personalization setting, the same type that onUserSettingLoaded reads
        // back.
        mViewModel.loadUserSetting(QueryUserSettingReq(1), resources.getString(R.string.loading))
        //查询理财设置
        mViewModel.queryPropertySetting()
    }

    override fun initClick() {

        mViewBinding.rlPropertySetting.debounceClick {
            PageEvents.click("设置页", "", "理财设置", "理财设置")
            Internals.navigate(this, PropertySettingActivity::class.java, Pair("data", propertySettingResp))
        }

        mViewBinding.rlSettingChangePassword.debounceClick {
            // Request code 1 makes the return land in onActivityResult, which reloads user info so
            // passwordFlag is updated once a password exists.
            if (passwordFlag == 0) {
                val intent = Intent(this@MineSettingActivity, MineSetNewPasswordActivity::class.java)
                val bundle = Bundle()
                bundle.putString("type", "set_new_pwd")
                bundle.putString("phone", phone)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1)
            } else {
                val intent = Intent(this@MineSettingActivity, MineVerificationActivity::class.java)
                val bundle = Bundle()
                bundle.putString("phone", phone)
                intent.putExtras(bundle)
                startActivity(intent)
                overridePendingTransition(R.anim.login_in, R.anim.login_out)
            }
        }

        mViewBinding.topNavigation.backButton.debounceClick { finish() }

        mViewBinding.root.findViewById<View>(R.id.rl_individuation).debounceClick {
            //个性化设置
            startActivity(Intent(this@MineSettingActivity, MinePerfectInfoActivity::class.java))
        }

        mViewBinding.rlBindWx.debounceClick {
            val intent = Intent(this@MineSettingActivity, UnBindWxActivity::class.java)
            startActivityForResult(intent, 1)
        }

        mViewBinding.btnSettingExit.debounceClick {
            // The trust token is read before exitApp clears the local session.
            val token = GlobalHeaderInterceptor.trustToken
            // Result code 8 tells the calling screen that the user logged out.
            mContext.setResult(8)
            ExitAppUtils.exitApp(mContext)
            MiniProgramManager.release()
            val req = UserlogoutReq(
                2,
                BuildInfo.model,
                BuildInfo.versionRelease,
                AppVersionUtil.getAppVersion()
            )
            // The logout request is sent after local exit and release have already run, using the
            // token captured above.
            mViewModel.logout(true, req, token)
            finish()
        }


        // 账户管理
        mViewBinding.rlAccountManager.debounceClick {
            val intent = Intent(this, AccountManagerActivity::class.java)
            // Launched through resultLauncher so that onAccountManagerResult can react to the
            // returned result code.
            resultLauncher.launch(intent)
        }
        mViewBinding.tvVersion.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onVersionClick(v)
            }
        })
        mViewBinding.swSwitch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onPersonalizationSwitchClick(v)
            }
        })


    }

    private fun onVersionClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap counts toward the sequence only when it comes within 500 ms of the previous tap; a
        // slower tap starts a new count at 1.
        if (currentTimeMillis - lastClickTime <= clickIntervalMs) {
            clickCount += 1
        } else {
            clickCount = 1
        }
        // For example, 20 taps each within 500 ms of the last open the hidden screen on the 20th
        // tap. The count then drops back to 1, so 19 more quick taps open it again.
        if (clickCount >= 20) {
            if (FlavorChecker.instance.isSitFlavor()) {
                Internals.navigate(this, LittleToolsActivity::class.java)
            } else {
                Internals.navigate(this, ShowVersionActivity::class.java)
            }
            clickCount = 1
        }
        lastClickTime = currentTimeMillis
    }

    /**
     * 个性化设置切换
     */
    private fun onPersonalizationSwitchClick(view: View) {
        // The click listener reads the switch state after the tap has already flipped it, so
        // unchecked here means the user just tried to turn it off.
        if (!mViewBinding.swSwitch.isChecked) {

            //开->关
            val title = getString(R.string.close_individuation)
            val content = getString(R.string.close_individuation_content)
            val leftBtn = getString(R.string.maintain_open)
            val rightBtn = getString(R.string.sure_close)

            SelectDialog(
                this,
                title,
                content,
                right = rightBtn,
                left = leftBtn,
                leftColor = getColor(R.color.tv_black),
                rightColor = getColor(R.color.color_C51724),
                widthPer = 0.65f,
                contextGravity = Gravity.LEFT,
                confirmBlock = {
                    mViewModel.addOrUpdateUserSetting(QueryUserSettingReq(1, 2))
                    EventBus.instance.with("personalization_switch", Boolean::class.java).postValue(false)
                    mViewBinding.swSwitch.isChecked = false
                    true
                },
                //left (SelectDialog dismisses after it)
                cancelBlock = {
                    mViewBinding.swSwitch.isChecked = true
                },
                cancel = true,
                outSide = true
            ).show()

        } else {
            //关->开
            mViewModel.addOrUpdateUserSetting(QueryUserSettingReq(1, 1))
            // Turning the setting on needs no confirmation, so the server update and the app-wide
            // event are sent right away.
            EventBus.instance.with("personalization_switch", Boolean::class.java).postValue(true)
            mViewBinding.swSwitch.isChecked = true
        }
    }

    private fun onVoidEvent(value: Any?) {

    }

    private fun onExitAppResult(resp: ExitAppResp) {

    }

    private fun onUserSettingLoaded(resp: QueryUserSettingResp) {
        // A null list is treated as empty, and only type 1 entries move the switch; if several
        // type 1 entries exist, the last one wins.
        for (item in resp.userSettingInfoList.orEmpty()) {
            if (item.userSettingType == 1) {
                mViewBinding.swSwitch.isChecked = item.userSettingStatus == 1
            }
        }

        mViewBinding.swSwitch.visibility = View.VISIBLE

    }

    private fun onSingleUserLoaded(resp: SingleUserResp) {
        // setUpPasswdFlag must be non-null here, otherwise the !! throws.
        passwordFlag = resp.setUpPasswdFlag!!
        // The account counts as bound if either the WeChat open id or the union id is non-empty.
        if (TextUtils.isEmpty(resp.wechatOpenId) && TextUtils.isEmpty(resp.wechatUnionId)) {
            mViewBinding.tvSettingWxStatus.text = resources.getString(R.string.notBound)
        } else {
            mViewBinding.tvSettingWxStatus.text = resources.getString(R.string.bound)
        }

        //用户信息保存
        UserInfoHelper.saveUserInfo(mContext, resp)
    }

    private fun onPropertySettingLoaded(resp: PropertySettingResp) {
        updatePropertySettingView(resp)
    }

    private fun updatePropertySettingView(resp: PropertySettingResp) {
        // Stored before any branch, so the wealth settings screen also gets a response whose row
        // is hidden.
        propertySettingResp = resp
        if (resp.assetStatus == true) {
            show(mViewBinding.rlPropertySetting)
            //资产状态
            if (resp.status == 1) {
                //启动状态
                when (resp.timeUnit) {
                    // Time unit 3 is monthly: timePeriod is the day and timePoint is the time.
                    // Other units besides 3 and 4 leave the existing text unchanged.
                    3 -> {
                        //每月
                        mViewBinding.tvPropertySettingValue.text = getString(R.string.per_month) + resp.timePeriod + getString(R.string.no_) + " " + resp.timePoint
                    }
                    4 -> {
                        //每周
                        val weekList = resources.getStringArray(R.array.property_setting_week)
                        // timePeriod runs from 1 upward and indexes the week array from 0, so 3
                        // selects weekList[2]. A null period defaults to 1, giving the first
                        // entry.
                        val weekStr = getString(R.string.every) + weekList[(resp.timePeriod ?: 1) - 1]
                        mViewBinding.tvPropertySettingValue.text = "$weekStr ${resp.timePoint}"
                    }
                }
            } else if (resp.status == 0) {
                //未设置
                mViewBinding.tvPropertySettingValue.text = getString(R.string.go_start)
            } else {
                //其他状态
                mViewBinding.tvPropertySettingValue.text = getString(R.string.ten_clock_every_week)
            }
        } else {
            hide(mViewBinding.rlPropertySetting)
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }


    private fun initTitleBar() {
        TitleBarHelper.setupTitleBar(
            this@MineSettingActivity,
            leftIv = mViewBinding.topNavigation.backButton,
            middleTv = mViewBinding.topNavigation.titleText,
            middleText = resources.getString(R.string.setting_title),
            activity = this
        )
    }

    /**
     * Must be registered while the activity is being constructed, before it is started, which the
     * property initializer ensures.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            this.onAccountManagerResult(result)
        }

    /**
     * 接收
     * 返回的intent的ResultCode来判断不同的类型
     *
     * @param result
     */
    private fun onAccountManagerResult(result: ActivityResult) {
        // Result code 3 from the account manager is passed up as result code 9, and this screen
        // closes as well.
        if (result.resultCode == 3) {
            mContext.setResult(9)
            finish()
        }
    }

    /**
     * Runs for every request code and result, including cancel, so any return from the password or
     * WeChat screens reloads the user info.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新个人信息
        mViewModel.loadUserInfo(resources.getString(R.string.loading), true)
    }

    override fun errorServiceResult(errorStr: String) {

    }

    override fun onPause() {
        super.onPause()
        PageEvents.end("设置页", "")
    }

    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoHelper.getUserInfo(mContext)
        // A missing flag is treated as 0, which means no password is set.
        passwordFlag = userInfo.setUpPasswdFlag ?: 0
        phone = userInfo.phone.toString()

        //头像
        if (userInfo.headImgUrl != null && userInfo.headImgUrl?.length!! > 0) {
            ImageUtils.displayImage(mViewBinding.ivHead, userInfo.headImgUrl!!, true)
        }

        //个人信息
        if (TextUtils.isEmpty(userInfo.wechatOpenId) && TextUtils.isEmpty(userInfo.wechatUnionId)) {
            mViewBinding.tvSettingWxStatus.text = resources.getString(R.string.notBound)
        } else {
            mViewBinding.tvSettingWxStatus.text = resources.getString(R.string.bound)
        }

        //刷新title
        mViewBinding.tvTitle.text = UserInfoHelper.getDisplayName(mContext)
        // Paired with PageEvents.end in onPause, so each visible period of the page is tracked
        // once.
        PageEvents.start("设置页", "")
    }

    private fun onPropertySettingUpdate(updated: Boolean?) {
        //资产设置更新回调，重新查询
        mViewModel.queryPropertySetting()
    }


}
