/*
 * A side drawer for the account page that shows a profile header (name, join year, avatar,
 * cached-data size) and a list of setting rows, each wired to a click handler. The header is
 * filled from `UserSession` when `LoginGuard` reports a login, and from placeholder text
 * otherwise. `updateLoginState` runs once from `init` and can be called again by the host after
 * login changes. Most row handlers record a `MinePageTracker` event, send logged-out users through
 * `LoginGuard.launchLogin`, and then fire `onItemClickListener`. Pull-to-refresh, the exit button
 * and row clicks reach the host through three separate callbacks.
 */
package com.brivarex.fintechapp.journey.account.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.CheckUpdateActivity
import com.brivarex.fintechapp.journey.account.activities.EmployeeInfoActivity
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.PageSettingActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.ShowVersionActivity
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.engine.activity.DownloadUserInfoActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.pagesetting.activity.MineAccountAdminActivity
import com.brivarex.fintechapp.journey.account.engine.pagesetting.activity.PersonInfoProtectActivity
import com.brivarex.fintechapp.journey.account.engine.userinfo.UserInfoActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.UpdateCheckCleanDialog
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CacheUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ToastCheckUpdateBinding
import com.brivarex.fintechapp.journey.databinding.ViewMineDrawerBinding
import com.brivarex.fintechapp.journey.mine.activity.AboutHsbcActivity
import analytics.MinePageTracker
import app.audio.AppSessionState
import app.audio.UrlConfig
import java.util.Date

/**
 * Needs an `AttributeSet`, so it is made by layout inflation rather than by code alone.
 */
class MineDrawerView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    /**
     * Assigned first in `init`, because `initView` and `updateLoginState` read it while the
     * constructor is still running.
     */
    lateinit var ctx: Context
    /**
     * Written only by `setUserInfo`, which runs only on the logged-in path, so it keeps the last
     * user even after a logout.
     */
    var mUserInfo: SingleUserResp? = null
    private lateinit var binding: ViewMineDrawerBinding
    private var listener: MineDrawerListener? = null
    /**
     * Built once in `initView` and reused by every click on the clear-cache row.
     */
    private var cleanCacheDialog: UpdateCheckCleanDialog? = null
    
    // 连续点击计数和上次点击时间
    private var clickCount = 0
    /**
     * Starts at 0, so the first tap always sees a gap far above 500 ms and sets the count to 1.
     */
    private var lastClickTime = 0L
    private val clickIntervalMs = 500 // 两次点击间隔上限

    /**
     * Acts only on names longer than 12 characters. It overwrites the text that `setUserInfo` has
     * just set, so a 15-character name shows its first 12 characters plus an ellipsis. Shorter
     * names are left as they are.
     */
    private fun truncateName(name: String) {
        val maxLength = 12
        if (name.length > maxLength) {
            val truncatedName = name.subSequence(0, maxLength)
            binding.nicknameText.text = "$truncatedName…"
        }
    }

    /**
     * The order matters: `ctx` must be set and `binding` inflated before `initView` and
     * `initListener` touch either one, or the `lateinit` reads throw.
     */
    init {
        this.ctx = ctx
        // Passing `this` as the parent attaches the inflated rows directly under this
        // `LinearLayout`.
        binding = ViewMineDrawerBinding.inflate(LayoutInflater.from(ctx), this)
        orientation = VERTICAL

        // The pull gesture is switched off here, even though `initListener` still registers a
        // refresh handler.
        binding.refreshLayout.setEnableRefresh(false)
        setBackgroundColor(ctx.getColor(R.color.color_F2F2F2))
        setPadding(autoSizeDpToPx(12), 0, autoSizeDpToPx(12), 0)
        // A fixed label. It is also the tap target for the version-page counter.
        binding.versionText.text = "示例 V3.11.0"
        initView()
        initListener()

        setClickWithTrigger {
            // do nothing，仅消费事件，阻止穿透到背景
        }
    }

    /**
     * 刷新回调
     */
    private var onDrawerRefreshListener: (() -> Unit)? = null

    /**
     * 列表项点击回调（在处理完该项逻辑后触发）
     */
    private var onItemClickListener: (() -> Unit)? = null

    /**
     * Creates the cache dialog, then fills the header. This runs before `initListener`, so the
     * first header fill happens before any click handler exists.
     */
    private fun initView() {
        // On confirm: clear the cache, reset the row's size label to the initial-memory string,
        // close the dialog, and show a custom centered toast.
        cleanCacheDialog = UpdateCheckCleanDialog(ctx, content = ctx.getString(R.string.delete_local_cache),
            confirmBlock = {
                CacheUtils.clearAllCache(it.dialogContext)
                binding.miv_clear_cache.setInfo(it.dialogContext.getString(R.string.init_memory))
                it.dismiss()
                ToastHelper.showCenterToast(
                    context, ToastCheckUpdateBinding.inflate(
                        LayoutInflater.from(context), null, false
                    ).apply {
                        toastText.text = resources.getString(R.string.clear_success)
                    }.root
                )
                true
            }
        )
        // Runs as part of construction, so the drawer reflects the login state at the moment it is
        // inflated.
        updateLoginState()
    }

    private fun setUserInfo(userInfo: SingleUserResp) {
        this.mUserInfo = userInfo
        // Sets the full display name first; `truncateName` then replaces it only when it is too
        // long.
        binding.nicknameText.text = UserSession.getDisplayName(context)
        truncateName(UserSession.getDisplayName(context))
        // createTime is in seconds and Date wants milliseconds, so 60 becomes 60000. The join year
        // is left as it was while createTime is missing (the user info has not loaded after login).
        userInfo.createTime?.let { createTime ->
        val date = Date((createTime.toLong() * 1000))
        binding.joinText.text = DateUtils.formatDate(
            date, "yyyy"
        ) + resources.getString(R.string.setting_content)
        }
        // The only caller here calls this just after `isLoggedIn` returned true, so an empty
        // avatar URL normally picks the logged-in placeholder.
        if (TextUtils.isEmpty(this.mUserInfo?.headImgUrl)) {
            ImageUtils.displayImage(
                binding.ivAvatar, "", true, false,
                if (LoginGuard.isLoggedIn()) R.drawable.icon_default_head_login else R.drawable.icon_default_head
            )
        } else {
            ImageUtils.displayImage(
                binding.ivAvatar, this.mUserInfo?.headImgUrl ?: "", true
            )
        }
        // The cache size is recomputed on every logged-in refresh. The logged-out branch leaves
        // the previous label in place.
        val totalCacheSize = CacheUtils.getTotalCacheSize(ctx)
        binding.miv_clear_cache.setInfo(totalCacheSize)
    }

    /**
     * Public, but `init` already calls it. A second call replaces each handler rather than adding
     * to it.
     */
    fun initListener() {
        // 下拉刷新事件
        binding.refreshLayout.setOnRefreshListener {
            onDrawerRefreshListener?.invoke()
            // The refresh is ended right after the callback fires, not when the callback's work
            // completes, since the callback has no completion hook.
            binding.refreshLayout.finishRefresh(1000)
        }
        binding.versionText.setOnClickListener {
            // The tap counter runs only when `Flavor.PROD.value` differs from the literal "prod".
            if ("prod" != Flavor.PROD.value) {
                val currentTime = System.currentTimeMillis()
                
                // 检查是否在连续点击间隔内
                if (currentTime - lastClickTime <= clickIntervalMs) {
                    clickCount++
                } else {
                    clickCount = 1
                }
                
                // 如果达到20次点击，打开版本信息页面
                if (clickCount >= 20) {
                    Internals.d(it.context, ShowVersionActivity::class.java, arrayOf(), true)
                    // Resetting to 1 rather than 0 means 19 more rapid taps reach the threshold
                    // again.
                    clickCount = 1 // 重置计数
                }
                
                // Updated on every tap, so the 500 ms limit applies between neighbouring taps, not
                // to the whole run.
                lastClickTime = currentTime
            }
        }
        // The pattern for the logged-in rows: track, send to login or to the page, then fire
        // `onItemClickListener` in either case.
        binding.infoItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("个人信息", "我的信息")
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(ctx)
            } else {
                Internals.d(ctx, UserInfoActivity::class.java, arrayOf(), true)
            }
            onItemClickListener?.invoke()
        }
        binding.familyItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("个人信息", "我的家庭成员")
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(ctx)
            } else {
                Internals.d(ctx, MyFamilyActivity::class.java, arrayOf(), true)
            }
            onItemClickListener?.invoke()
        }
        binding.authItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("个人信息", "实名认证")
            // Read before the login check. `realPersonFlag` equal to 1 becomes the `isAuthStatus`
            // extra.
            val authStatus = UserSession.loadUserResp(ctx).realPersonFlag == 1
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(ctx)
            } else {
                Internals.d(ctx, RealNameAuthenticationActivity::class.java, arrayOf("isAuthStatus" to authStatus), true)
            }
            onItemClickListener?.invoke()
        }
        binding.managerItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("账号管理", "账户管理")
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(ctx)
            } else {
                Internals.d(ctx, MineAccountAdminActivity::class.java, arrayOf(), true)
            }
            onItemClickListener?.invoke()
        }

        // The only account row with no login check.
        binding.personInfoProtectItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("账号管理", "个人信息保护")
            Internals.d(ctx, PersonInfoProtectActivity::class.java, arrayOf(), true)
            onItemClickListener?.invoke()
        }

        binding.employeeVerityItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("账号管理", "员工认证")
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(ctx)
            } else {
                Internals.d(ctx, EmployeeInfoActivity::class.java, arrayOf(), true)
            }
            onItemClickListener?.invoke()
        }

        // The three web rows record no tracker event. When logged out, the jump flag, the target
        // class name and the URL pair are spread into the login call together.
        binding.simplePrivacyItem.setClickWithTrigger {
            val kvs = arrayOf<Pair<String, Any?>>(
                "key_web_url" to UrlConfig.getSimplePrivacyUrl(),
            )
            if (LoginGuard.isLoggedIn()) {
                Internals.e(ctx, CommonWebViewActivity::class.java, kvs)
            } else {
                LoginGuard.launchLogin(
                    ctx,
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *kvs
                )
            }
            onItemClickListener?.invoke()
        }

        binding.collectListItem.setClickWithTrigger {
            val kvs = arrayOf<Pair<String, Any?>>(
                "key_web_url" to UrlConfig.getCollectListUrl(),
            )
            if (LoginGuard.isLoggedIn()) {
                Internals.e(ctx, CommonWebViewActivity::class.java, kvs)
            } else {
                LoginGuard.launchLogin(
                    ctx,
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *kvs
                )
            }
            onItemClickListener?.invoke()
        }

        binding.thirdPartListItem.setClickWithTrigger {
            val kvs = arrayOf<Pair<String, Any?>>(
                "key_web_url" to UrlConfig.getThirdPartListUrl(),
            )
            if (LoginGuard.isLoggedIn()) {
                Internals.e(ctx, CommonWebViewActivity::class.java, kvs)
            } else {
                LoginGuard.launchLogin(
                    ctx,
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *kvs
                )
            }
            onItemClickListener?.invoke()
        }

        // An empty extras array, and the context comes from the clicked view rather than `ctx`.
        binding.downloadItem.setClickWithTrigger {
            val kvs = arrayOf<Pair<String, Any?>>(
            )
            if (LoginGuard.isLoggedIn()) {
                Internals.e(it.context, DownloadUserInfoActivity::class.java, kvs)
            } else {
                LoginGuard.launchLogin(
                    it.context,
                    "key_need_jump" to true,
                    "key_target_intent" to DownloadUserInfoActivity::class.java.name,
                    *kvs
                )
            }
            onItemClickListener?.invoke()
        }

        binding.aboutItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("关于APP", "关于示例")
            Internals.d(it.context, AboutHsbcActivity::class.java, arrayOf(), true)
            onItemClickListener?.invoke()
        }
        // This row, clear-cache, exit and page-setting do not fire `onItemClickListener`.
        binding.updateItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("关于APP", "检查更新")
            Internals.d(it.context, CheckUpdateActivity::class.java, arrayOf(), true)
        }
        binding.clearCacheItem.setClickWithTrigger {
            MinePageTracker.trackSettingsLeftPopup("关于APP", "清理缓存")
            cleanCacheDialog?.show()
        }
        // On logout this only calls the host's `onAction` and hides the employee badge. The button
        // text changes only through `updateLoginButton` or `updateLoginState`.
        binding.exitText.setClickWithTrigger {
            if (LoginGuard.isLoggedIn()) {
                listener?.onAction()
                setEmployeeVerity(false)
                MinePageTracker.trackSettingsLeftPopup("其他", "退出登录")
            } else {
                LoginGuard.launchLogin(it.context)
                MinePageTracker.trackSettingsLeftPopup("其他", "登录")
            }
        }
        binding.pageSettingItem.setClickWithTrigger {
            Internals.d(it.context, PageSettingActivity::class.java, arrayOf(), true)
        }
    }

    /**
     * Call again after login or logout; this is the one place that swaps the header between user
     * data and placeholders.
     */
    fun updateLoginState() {
        if (LoginGuard.isLoggedIn()) {
            setUserInfo(UserSession.loadUserResp(ctx))
            binding.exitText.text = binding.exitText.context.getString(R.string.exit)
            // Made visible on login, but the logged-out branch never hides it again; it only
            // replaces the text.
            binding.nicknameText.setVisible()
        } else {
            binding.exitText.text = binding.exitText.context.getString(R.string.login)
            binding.nicknameText.text = binding.nicknameText.context.getString(R.string.mine_hello)
            binding.joinText.text =
                binding.joinText.context.getString(R.string.setting_content_welcome)
            ImageUtils.displayImage(
                binding.ivAvatar, "", true, false, R.drawable.icon_default_head
            )
        }
        // 刷新版本提示
        updateVersionText()
    }

    /**
     * The text follows `AppSessionState.debugMode` alone; no version comparison is done here.
     */
    fun updateVersionText() {
        binding.miv_update.setInfo(
            ctx.getString(
                if (AppSessionState.debugMode) R.string.have_new_version else R.string.latest_version_tips
            )
        )
    }

    /**
     * Changes only the exit/login label and leaves the header as it is.
     */
    fun updateLoginButton(isLogin: Boolean) {
        if (isLogin) {
            binding.exitText.text = binding.exitText.context.getString(R.string.exit)
        } else {
            binding.exitText.text = binding.exitText.context.getString(R.string.login)
        }
    }

    /**
     * Null and false are treated the same, and both hide the info text.
     */
    fun setEmployeeVerity(employeeVerity: Boolean?) {
        if (employeeVerity == true) {
            binding.employeeVerityItem.setInfo(ctx.getString(R.string.employee_verified))
        } else {
            binding.employeeVerityItem.goneInfoView()
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setListener(listener: MineDrawerListener) {
        this.listener = listener
    }

    /**
     * Passing null stops refresh callbacks.
     */
    fun setOnDrawerRefreshListener(listener: (() -> Unit)?) {
        onDrawerRefreshListener = listener
    }

    /**
     * Passing null stops the per-row callback.
     */
    fun setOnItemClickListener(listener: (() -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * Declared as a `fun interface`, so hosts can pass a lambda to `setListener`.
     */
    fun interface MineDrawerListener {
        fun onAction()
    }
}
