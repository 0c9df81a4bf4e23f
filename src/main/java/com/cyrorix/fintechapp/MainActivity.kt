/*
 * Hosts the app's five bottom tabs (wealth, plan, home, benefit, mine at indices 0–4) as
 * ViewPager2 pages. Only home exists at start; the other slots hold BlankFragment placeholders
 * until switchTab first visits them and builds the real page. Two tab bars drive navigation: the
 * bottom navigation menu, whose clicks go through setupLongClickListeners, and a custom row in
 * binding.include, whose clicks go through initListeners and selectTab. onPageSelected keeps the
 * menu check state, currentTabIndex and the view model in step with the page. Local broadcasts,
 * LiveDataBus keys and launch intents can also switch tabs, open login, drive the animated icon on
 * item 3 or start the voice service once overlay permission is granted.
 */
package com.cyrorix.fintechapp

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.appdynamics.eumagent.runtime.Instrumentation
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.brivarex.fintechapp.appplugin.demo.AppPluginEvents
import com.brivarex.fintechapp.journey.account.engine.BlankFragment
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.bean.response.ThemeColorLiveData
import com.brivarex.fintechapp.journey.common.extension.buildCommonProps
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.imageLoadGifSinglePlayEx
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.receivers.InnerReceiver
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.BadgeUpdater
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.financing.WealthManagerFragment
import com.brivarex.fintechapp.journey.home.VoiceJobIntentService
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.mine.MyFragment
import com.brivarex.fintechapp.journey.planning.fragments.PlanTabFragment
import com.brivarex.fintechapp.journey.vip.benefit.BenefitFragment
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.cyrorix.fintechapp.databinding.ActivityMainBinding
import com.brivarex.mobilebanking.platformhub.microkernel.BaseMessage
import com.brivarex.mobilebanking.platformhub.microkernel.NavigationMode
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.analytics.LoggedInPageTracker
import app.audio.AppSessionState
import app.home.nav.MainRouter
import app.tracking.EventTracker
import app.tracking.RightsPageTracker
import app.tracking.WealthManagerTracker
import statusbar.StatusBarHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity() {


    /**
     * Built on first use, and every caller reaches it through getPermissionHelperInstance, so the
     * attach, callback and request steps and the later dismissFloatWindow all act on this one
     * instance.
     */
    private val permissionHelper by lazy { PermissionRequester() }

    private lateinit var binding: ActivityMainBinding
    /**
     * Slot i is the page for tab i. Slots other than 2 start as BlankFragment, and switchTab
     * replaces each one in place on its first visit. The adapter is handed this same list.
     */
    private val fragments = ArrayList<Fragment>() //fragment数组

    /**
     * Remembered so the next onPageSelected can uncheck it. It stays null until the first page
     * change, and that first call unchecks menu item 0 instead.
     */
    private var selectedMenuItem: MenuItem? = null  // 保存当前选中项

    /**
     * Only one receiver is kept. registerReceivers calls registerReceiver once, and onDestroy
     * unregisters it.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Set on the first granted overlay request, so a later request does not create or enqueue a
     * second service.
     */
    private var voiceService: VoiceJobIntentService? = null

    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * shows the exit toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Stays null until the first tap on the custom tab row, so the first tracking call reports the
     * find tab name as the previous tab.
     */
    private var currentTabName: String? = null // 当前Tab名称
    /**
     * Written only in onPageSelected and from restored state. It is read by back handling,
     * onSaveInstanceState and the static icon choice in updateTabIcon.
     */
    private var currentTabIndex = 0
    /**
     * The image inside bottom navigation item 3. Both the animated icons and the static found
     * icons are drawn here.
     */
    private var tabIconView: ImageView? = null

    @SuppressLint("RestrictedApi")
    private var bottomNavItemView: BottomNavigationItemView? = null

    /**
     * Entries are in tab index order 0–4, so getOrNull(i) gives the name of tab i. It is resolved
     * lazily because getString needs the activity's resources.
     */
    private val tabNames by lazyNone {
        arrayListOf<String>(
            getString(R.string.tracker_wealth),
            getString(R.string.tracker_plan),
            getString(R.string.tracker_find),
            getString(R.string.tracker_vip),
            getString(R.string.tracker_my)
        )
    }

    private fun getTabNameList(): ArrayList<String> {
        return tabNames
    }

    /**
     * These three lists run in parallel and are filled by initView. Entry i belongs to tab i and
     * is used by selectTab and the click listeners.
     */
    private val tabIcons = ArrayList<View>()
    private val tabIndicators = ArrayList<View>()
    private val tabTextViews = ArrayList<TextView>()


    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The result from the settings screen goes to
     * handleOverlayResult.
     */
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleOverlayResult(this@MainActivity, result)
    }


    // 在类中定义变量，用于暂存不能立即处理的pos
    private var pendingPosition: Int = -1

    private fun getPermissionHelperInstance(): PermissionRequester {
        return permissionHelper
    }

    /**
     * The rationale dialog passed as the permission callback. onActivityReady is empty, so nothing
     * extra runs when the activity is ready.
     */
    class PermissionCallback : PermissionRationaleDialog() {
        override fun onActivityReady(activity: FragmentActivity) {
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            getPermissionHelperInstance().attachActivity(this@MainActivity)
            getPermissionHelperInstance().setCallback(PermissionCallback())
            getPermissionHelperInstance().requestPermissions(permissions)
        }
    }

    private fun executeReceiver(action: String) {
        // Maps broadcast actions to tab indices: key_jump_home→2, key_jump_wealth→0,
        // key_jump_fund→1, key_jump_find→3, key_jump_mine→4. Any other action, including the empty
        // string for a missing one, falls through with no effect.
        when (action) {
            "key_jump_home" -> {
                selectTab(2)
            }

            "key_jump_wealth" -> {
                selectTab(0)
            }

            "key_jump_fund" -> {
                selectTab(1)
            }

            "key_jump_find" -> {
                selectTab(3)
            }

            "key_jump_mine" -> {
                selectTab(4)
            }

            "key_unauthorized" -> {
                // Opens login without a return URL, unlike the wealth-tab guard in selectTab.
                LoginGuard.launchLogin(this)
            }

            "overlay_permission" -> {
                // 判断是否已开启权限
                if (Settings.canDrawOverlays(this)) {
                    // The service is enqueued with the activity's own intent, not the broadcast
                    // intent, and only when no service has been created yet.
                    if (voiceService == null) {
                        voiceService = VoiceJobIntentService()
                        voiceService?.enqueue(this, intent)
                    }
                } else {
                    // Opens the overlay settings page for this package. When the user returns,
                    // handleOverlayResult checks the permission again.
                    val intent =
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                    Toast.makeText(this, "需要取得权限以使用悬浮窗", Toast.LENGTH_SHORT).show()
                    overlayPermissionLauncher.launch(intent)
                }
            }
        }
    }

    // ---- 当前动图的Tab索引 ----
    private var gifTabIndex = -1  // -1表示没有动图在播放

    /**
     * Scoped to the activity, so fragments that request it with the activity as owner get this
     * same instance. It receives each selected tab index.
     */
    val eventModel: EventActionViewModel by lazy {
        ViewModelProvider(this).get(EventActionViewModel::class.java)
    }

    private fun setBottomIconSize(isLarge: Boolean) {
        // isLarge=true gives a 28dp icon with a 6dp top margin, and false gives 36dp with 2dp.
        // This only affects item 3 and does nothing until setupLongClickListeners has captured
        // that item.
        bottomNavItemView?.setIconSize((if (isLarge) 28 else 36).dpToPxInt())
        val imageView = bottomNavItemView?.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
        imageView?.let {
            // The cast assumes the icon's parent lays it out with FrameLayout.LayoutParams. Any
            // other type throws ClassCastException.
            val lp = it.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = if (isLarge) 6.dpToPxInt() else 2.dpToPxInt()
            it.layoutParams = lp
        }
    }

    /**
     * 据索引创建对应的Fragment实例
     * @param pos 界面的索引位置
     * @return 若当前索引对应的Fragment未实现则返回空白的Fragment
     */
    private fun createFragment(pos: Int): Fragment {
        // Only called from switchTab for slots that still hold a BlankFragment. Index 2 would map
        // to BlankFragment, but slot 2 holds HomeFragment from setupViewPager and is never blank.
        return when (pos) {
            0 -> WealthManagerFragment() // 财富Tab
            1 -> PlanTabFragment() // 计划Tab
            3 -> BenefitFragment() // 权益Tab
            4 -> MyFragment() // 我的Tab
            else -> BlankFragment() // 其他未实现的页面先用空白页代替
        }
    }

    private fun handleWealthTabLeave(index: Int) {
        // Must run before the page changes because currentItem is read as the tab being left. For
        // example, leaving 0 for 3 collapses the wealth bottom sheet, while 0→0 or 1→3 does
        // nothing.
        val oldIndex = binding.viewPager.currentItem
        val oldWealthFragment = fragments.getOrNull(oldIndex)
        // 仅当：原始Tab是WealthManagerFragment，且新Tab不是WealthManagerFragment时触发收缩
        if (oldIndex == 0 && index != 0 && oldWealthFragment is WealthManagerFragment) {
            oldWealthFragment.collapseBottomSheet()
        }
    }

    /**
     * 切换一级界面，若被跳转的页面未实现则跳转到空白界面
     * @param position 界面的索引位置
     */
    private fun selectTab(position: Int) {
        // The wealth tab needs a login. Without one, login opens with a URL that returns to the
        // financial tab, and indicators and page stay as they were.
        if (position == 0 && !LoginGuard.isLoggedIn()) {
            LoginGuard.launchLogin(this, "key_jump_url" to "app://home/tab?name=financial")
            return
        }

        // 设置选中状态
        tabIndicators.forEachIndexed { i, indicator ->
            indicator.isSelected = (i == position)
        }
        // For example, with position 3, indicator 3 is selected and text 3 takes the primary
        // color, while the other four get the normal color.
        tabTextViews.forEachIndexed { i, textView ->
            val color = if (i == position) R.color.font_color_primary else R.color.font_color_normal
            textView.setTextColor(ContextCompat.getColor(this, color))
        }

        // 根据是否为首页设置中间按钮显示
        if (position == 2) {
            binding.include.imageView2.setVisible()
            binding.include.imageView3.setGone()
        } else {
            binding.include.imageView2.setGone()
            binding.include.imageView3.setVisible()
        }

        // 切换到对应内容（不切换就选择空白界面）
        switchTab(position)
    }

    /**
     * 切换 ViewPager2 页面
     * @param index Tab索引
     */
    private fun switchTab(index: Int) {
        // 检查登录状态：如果访问财富tab但未登录，则启动登录页
        // 例如：用户点击财富tab，但未登录，则启动登录页
        if (index == 0 && !LoginGuard.isLoggedIn()) {
            LoginGuard.launchLogin(this, "key_jump_url" to "app://home/tab?name=financial")
            return
        }
        // Indexing throws IndexOutOfBoundsException for any index outside 0–4.
        val oldTab = fragments[index]
        val isBlank = oldTab is BlankFragment
        if (isBlank) {
            // Example: the first tap on plan finds BlankFragment in slot 1, stores a new
            // PlanTabFragment there, notifies the adapter and posts the page switch. The next tap
            // finds the real page and switches at once.
            val newTab = createFragment(index)
            fragments[index] = newTab
            binding.viewPager.adapter!!.notifyItemChanged(index)
            // Posted so the switch runs on a later main-thread turn, after the adapter has handled
            // the item change, instead of landing on the page while it is still blank.
            binding.viewPager.post {
                selectTabItem(index)
            }
        } else {
            selectTabItem(index)
        }
    }

    private fun selectTabItem(index: Int) {
        // false means no smooth scroll. If the page actually changes, onPageSelected fires and
        // updates the menu state and currentTabIndex.
        binding.viewPager.setCurrentItem(index, false)
    }

    // ---- 初始化长按事件监听器 ----
    @SuppressLint("RestrictedApi")
    private fun setupLongClickListeners() {
        // Assumes the first child of the bottom navigation is the menu view, with its item views
        // in the same order as iconIds.
        val menuView = binding.bottomNavigation.getChildAt(0) as ViewGroup
        val iconIds = intArrayOf(
            R.id.navigation_wealth,
            R.id.navigation_plan,
            R.id.navigation_home,
            R.id.navigation_benefit,
            R.id.navigation_mine
        )
        // Item view i is looked up by iconIds[i], so this array must follow the menu order for the
        // indices to match the tab indices.
        iconIds.forEachIndexed { index, _ ->
            // 优先定位每个item的真实可点击view
            val actualItemView: View? = menuView.getChildAt(index).findViewById(iconIds[index])

            actualItemView?.setOnLongClickListener { v ->
                onTabLongClick(v)
            }
            // Item 3 is captured only once. The plain cast throws if that view is not a
            // BottomNavigationItemView.
            if (index == 3) {
                if (bottomNavItemView == null) {
                    bottomNavItemView = actualItemView as BottomNavigationItemView
                }
                tabIconView = (actualItemView as? ViewGroup)?.getChildAt(
                    0
                ) as? ImageView
            }

            // Every menu click resets the animation: normal icon size, and gifTabIndex -1 so the
            // updateTabIcon loop stops at its next tick. Item 3 then shows the focus icon if it
            // was the one tapped, and the normal icon otherwise.
            actualItemView?.setClickWithTrigger(200) {
                // 点击时重置动图等状态
                setBottomIconSize(false)
                gifTabIndex = -1
                if (index == 3) {
                    tabIconView?.loadResourceImage(R.mipmap.icon_foundFocus)
                } else {
                    tabIconView?.loadResourceImage(R.mipmap.icon_foundNormal)
                }
                LiveDataBus
                    .getInstance()
                    .getOrCreateLiveData(
                        "key_home_bottom_navigation_back_top",
                        Boolean::class.java
                    )
                    .postValue(true)

                // 埋点
                EventTracker.trackBottomTabClick(index)

                val oldIndex = binding.viewPager.currentItem
                // Tapping the current tab posts a refresh with its index. Any other tab goes
                // straight to switchTab, which still applies the login guard but skips selectTab's
                // indicator and text updates.
                if (oldIndex == index) {
                    LiveDataBus
                        .getInstance()
                        .getOrCreateLiveData("key_home_click_refresh", Int::class.java)
                        .postValue(index)
                } else {
                    switchTab(index)
                }
            }
        }
    }

    // 屏蔽长按
    private fun onTabLongClick(view: View): Boolean {
        // Returning true consumes the long press, so no default long-press handling runs on the
        // items.
        return true
    }

    // 权益Fragment点击埋点
    private fun trackTabBenefit(index: Int) {
        // Reports only while the benefit page is current. It reads currentItem before selectTab
        // switches, so it sees the tab being left.
        if (fragments.getOrNull(binding.viewPager.currentItem) is BenefitFragment) {
            RightsPageTracker.trackTabClick(index)
        }
    }

    // 当前页是"计划"且切换到其他Tab时埋点
    private fun trackTabSelected(index: Int) {
        if (fragments.getOrNull(binding.viewPager.currentItem) is PlanTabFragment) {
            // Reports the target tab when leaving plan. Slots that are still BlankFragment match
            // no branch, so switching to an unvisited tab reports nothing.
            when (fragments.getOrNull(index)) {
                is WealthManagerFragment -> LoggedInPageTracker
                    .reportItemClick("底部TAB", getString(R.string.tracker_wealth))

                is PlanTabFragment -> {
                    // 计划页不埋点
                }

                is HomeFragment -> {
                    LoggedInPageTracker
                        .reportItemClick(
                            "底部TAB",
                            getString(R.string.tracker_find)
                        )
                }

                is BenefitFragment -> {
                    LoggedInPageTracker
                        .reportItemClick("底部TAB", getString(R.string.tracker_vip))
                }

                is MyFragment -> {
                    LoggedInPageTracker
                        .reportItemClick("底部TAB", getString(R.string.tracker_my))
                }
            }
        }
    }

    // 当前页是"财富"且切换到其他Tab时埋点
    private fun trackTabReselected(index: Int) {
        if (fragments.getOrNull(binding.viewPager.currentItem) is WealthManagerFragment) {
            // Same pattern for leaving the wealth page: the target tab's name goes to the wealth
            // tracker, and wealth itself or a blank slot reports nothing.
            when (fragments.getOrNull(index)) {
                is WealthManagerFragment -> {
                    // 财富页不埋点
                }

                is PlanTabFragment -> {
                    WealthManagerTracker
                        .trackBottomTabClick(getString(R.string.tracker_plan))
                }

                is HomeFragment -> {
                    WealthManagerTracker
                        .trackBottomTabClick(getString(R.string.tracker_find))
                }

                is BenefitFragment -> {
                    WealthManagerTracker
                        .trackBottomTabClick(getString(R.string.tracker_vip))
                }

                is MyFragment -> {
                    WealthManagerTracker
                        .trackBottomTabClick(getString(R.string.tracker_my))
                }

            }
        }
    }

    /**
     * Startup order matters. The restored tab is read first, then setupBinding builds the views,
     * pages and initial selection, and only afterwards do the receivers, menu listeners and
     * LiveDataBus observers that use binding get attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //AppDynamic
        Instrumentation.start("YOUR_APPDYNAMICS_APP_KEY", applicationContext)

        savedInstanceState?.let {
            // Kept until setupViewPager, inside setupBinding, selects it and resets the field to
            // -1.
            pendingPosition = it.getInt("position", -1) // -1为无状态标识
        }


        setupBinding()
        registerReceivers()
        setTitle(R.string.message)
        setupLongClickListeners()

        // 注册系统广播（关闭系统对话框）
        ContextCompat.registerReceiver(
            this, InnerReceiver(),
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        initListeners()
        binding.bottomNavigation.setItemIconSizeRes(R.dimen.space_36dp)
        // With swiping disabled, pages change only through setCurrentItem in this class.
        binding.viewPager.isUserInputEnabled = false // ViewPager2设置为不可滑动
        // 初始化主题彩度监听器
        ThemeColorLiveData.observe(this) {
            // A null value throws through !!. true passes 0f and false passes 1f to the helper for
            // the whole window.
            if (it!!) {
                GrayscaleHelper.getInstance()?.setGrayscale(window.decorView, 0f)
            } else {
                GrayscaleHelper.getInstance()?.setGrayscale(window.decorView, 1f)
            }
        }

        // The view model's permission requests run after the views and listeners are set up.
        eventModel.requestPermissions(this@MainActivity)
        //底部页签红点
        setTabIconVisible(false)
        // The plug-in micro-kernel, set up by the Application, is started once its host exists.
        if (savedInstanceState == null) startMicroKernel()


        LiveDataBus.getInstance()
            .getOrCreateLiveData("compatible_home_permission_close", Boolean::class.java)
            .observe(this) {
                // runCatching swallows any exception from dismissing, such as when no float window
                // is shown. onNewIntent posts true to this key.
                runCatching {
                    getPermissionHelperInstance().dismissFloatWindow()
                }
            }

    }

    /**
     * Sends the micro-kernel's start-up message: LaunchAppPlugin goes to PinnacleAppPlugin, which
     * hands the launch on to PinnaclePlugin with this activity and its page container.
     */
    private fun startMicroKernel() {
        // Returns without starting anything if the application is not PinnaclePlatformHubApp.
        val app = application as? PinnaclePlatformHubApp ?: return
        app.microKernel.start(
            BaseMessage.NavigationQuery(
                messageName = AppPluginEvents.LaunchAppPlugin.name,
                navigationMode = NavigationMode.Fragment(binding.viewPager.id, this),
                pluginName = "PinnacleAppPlugin"
            )
        )
    }

    private fun setupBinding() {
        // 设置高透明状态栏
        StatusBarHelper.setTranslucent(
            this, null
        )
        // The navigation bar is forced to white while the status bar is made translucent.
        window.navigationBarColor = Color.WHITE

        // 初始化ViewBinding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView fills the tab lists before setupViewPager's selectTab iterates them.
        initView()
        // A null tint list lets the menu icons keep their own colors and animated images.
        binding.bottomNavigation.itemIconTintList = null
        // 使用ViewPager2实现Tab切换
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 清除之前的选中状态
                if (selectedMenuItem != null) {
                    // Example: going from page 2 to 4 unchecks item 2 and checks item 4. On the
                    // very first call, item 0 is unchecked instead.
                    selectedMenuItem!!.isChecked = false
                } else {
                    binding.bottomNavigation.menu.getItem(0).isChecked = false
                }

                // 设置新的选中状态
                selectedMenuItem = binding.bottomNavigation.menu.getItem(position)
                // Assumes the menu has an item at every page position. getItem throws otherwise.
                selectedMenuItem!!.isChecked = true

                //发现页是否是选中页
                LiveDataBus.getInstance()
                    .getLiveData("bottom_home_navigation_selected")
                    .value = position == 2

                // The voice service is told about every tab change through its static method,
                // whether or not an instance exists.
                VoiceJobIntentService.onTabSelected(position)
                // 记录当前Tab索引
                currentTabIndex = position
                // Set directly with value rather than posted, so observers see it synchronously on
                // the main thread.
                eventModel.getStatusLiveData().value = position
            }
        })

        // Runs after the callback is registered, so the initial selection made in setupViewPager
        // reaches onPageSelected.
        setupViewPager()
    }

    private fun registerReceivers() {
        registerReceiver(
            "key_jump_home",          // 跳转至 首页
            "key_jump_mine",          // 跳转至 我的 页面
            "key_unauthorized",       // 跳转至 登录页
            "key_jump_wealth",        // 跳转至 财富 标签页
            "key_jump_find",          // 跳转至 发现 标签页
            "key_jump_fund",          // 跳转至 基金 标签页
            "overlay_permission"      // 悬浮窗权限申请与处理
        )
    }

    private fun registerReceiver(vararg actions: String) {
        // All actions share one filter and one receiver. LocalBroadcastManager only delivers
        // broadcasts sent inside this process.
        val filter = IntentFilter().apply {
            actions.forEach { addAction(it) }
        }

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without an action becomes "", which matches no branch in
                // executeReceiver.
                val action = intent.action ?: ""
                executeReceiver(action)
            }
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver!!, filter)
    }

    private fun initView() {

        // 申请通知权限
        requestNotificationPermission()

        tabIcons.clear()
        tabIndicators.clear()
        // 初始化底部状态栏Tab[财富, 计划, 首页,权益, 我的]
        tabIcons.add(binding.include.bottomLayout5) // 财富
        tabIcons.add(binding.include.bottomLayout4) // 计划
        tabIcons.add(binding.include.bottomLayout1) // 首页
        tabIcons.add(binding.include.bottomLayout2) // 权益
        tabIcons.add(binding.include.bottomLayout3) // 我的

        tabIndicators.add(binding.include.imageView7) // 财富
        tabIndicators.add(binding.include.imageView6) // 计划
        tabIndicators.add(binding.include.imageView2) // 首页
        tabIndicators.add(binding.include.imageView4) // 权益
        tabIndicators.add(binding.include.imageView5) // 我的

        tabTextViews.add(binding.include.tabText5) // 财富
        tabTextViews.add(binding.include.tabText4) // 计划
        tabTextViews.add(binding.include.tabText1) // 首页
        tabTextViews.add(binding.include.tabText2) // 权益
        tabTextViews.add(binding.include.tabText3) // 我的
    }

    private fun initListeners() {
        // Tab图标切换监听
        LiveDataBus.getInstance()
            .getOrCreateLiveData(
                "key_home_bottom_navigation_icon_change",
                Boolean::class.java
            )
            .observe(this) { isUp ->
                val menuItem = binding.bottomNavigation.menu.findItem(R.id.navigation_wealth)
                // Swaps the wealth menu item's icon between the up and home images.
                if (isUp) {
                    menuItem.setIcon(R.mipmap.icon_up)
                } else {
                    menuItem.setIcon(R.mipmap.icon_home)
                }
            }

        // Token失效处理
        LiveDataBus.getInstance()
            .getOrCreateLiveData("token_out", Boolean::class.java)
            .observe(this) {
                // When the token expires, the app returns to tab 2.
                if (it == true) {
                    selectTab(2) // 回到首页
                }
            }

        //发现页动图
        LiveDataBus.getInstance()
            .getOrCreateLiveData("find_gif_show", Int::class.java)
            .observe(this) { index ->
                gifTabIndex = index
                // Each value restarts the icon cycle, and -1 shows the static icon.
                updateTabIcon()
            }
        LiveDataBus.getInstance()
            .getOrCreateLiveData(
                "KEY_PLAN_TAB_HAS_UNREAD_WEALTH_REPORT",
                Long::class.java
            )
            .observe(this) { userId ->
                setTabIconVisible(userId == UserSession.getUserId())
            }

        LiveDataBus.getInstance()
            .getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this) {
                // Any login event hides the dot, whatever its value.
                setTabIconVisible(false)
            }
        tabIcons.forEachIndexed { i, iv ->
            iv.setClickWithTrigger {
                // These four calls read currentItem as the tab being left, so they must come
                // before selectTab moves the page.
                handleWealthTabLeave(i)
                trackTabReselected(i)
                trackTabSelected(i)
                trackTabBenefit(i)
                // Tapping the current tab posts a refresh but still calls selectTab, which
                // reapplies the indicators.
                if (binding.viewPager.currentItem == i) {
                    LiveDataBus
                        .getInstance()
                        .getOrCreateLiveData(
                            "key_home_click_refresh",
                            Int::class.java
                        )
                        .postValue(i)
                }
                selectTab(i)
                // Example: a first tap on tab 4 reports (find name, mine name), then stores the
                // mine name as the current tab.
                val nextTabName = getTabNameList().getOrNull(i) ?: getString(R.string.tracker_find)
                val currentTab = currentTabName ?: getString(R.string.tracker_find)

                // 新Tab埋点（同时带currentTabName）
                WealthManagerTracker.trackBottomTab(currentTab, nextTabName)
                // 更新当前Tab名称
                currentTabName = nextTabName
            }
        }
    }

    private fun setupViewPager() {
        fragments.clear()
        fragments.add(BlankFragment()) // 断档模块
        fragments.add(BlankFragment()) // 断档模块
        fragments.add(HomeFragment().asFragment())  //首页
        fragments.add(BlankFragment()) // 断档模块
        fragments.add(BlankFragment()) // 断档模块

        binding.viewPager.adapter = ViewPager2Adapter(this, fragments, true)
        // A limit equal to the list size (5) keeps every created page attached instead of
        // recreating it on return.
        binding.viewPager.offscreenPageLimit = fragments.size

        // The intent picks the tab first. A restored position below is applied afterwards and
        // wins.
        handleIntent(intent)

        if (pendingPosition != -1) {
            // Pushed to the view model before selectTab, so observers get the restored index even
            // if the login guard blocks the switch.
            currentTabIndex = pendingPosition
            eventModel.getStatusLiveData().value = currentTabIndex
            selectTab(pendingPosition)
            pendingPosition = -1
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The key "position" is read back in onCreate as pendingPosition.
        super.onSaveInstanceState(outState)
        // 这里用当前选中的tab索引
        outState.putInt("position", currentTabIndex)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Only calls super. The saved tab is restored through onCreate and setupViewPager.
        super.onRestoreInstanceState(savedInstanceState)
    }


    private fun handleIntent(intent: Intent?) {
        // Router intents carry MainRouterParams. Any other intent selects the "position" extra,
        // with a default of 2 (home).
        if (intent?.getBooleanExtra("router", false) == true) {
            val mainRouterParams =
                intent?.getSerializableExtra("router_params") as MainRouterParams
            mainRouterParams.checkIndex(fragments)
            selectTab(mainRouterParams.index)
            var tag = "f" + mainRouterParams.index
            // Looks in the fragment manager for a fragment tagged "f" plus the index, and sends
            // the parameters to that fragment only when it exists, is not blank and differs from
            // the list entry.
            val hasFragment = supportFragmentManager.findFragmentByTag(tag)
            var fragment = fragments[mainRouterParams.index]
            if (hasFragment == null || hasFragment is BlankFragment) {
                MainRouter.dispatchParams(fragment, mainRouterParams)
            } else {
                if (hasFragment == fragment) {
                    MainRouter.dispatchParams(fragment, mainRouterParams)
                } else {
                    MainRouter.dispatchParams(hasFragment, mainRouterParams)
                }

            }
            // Setting -1 stops the icon cycle and shows the static icon through the find_gif_show
            // observer.
            LiveDataBus.getInstance().getOrCreateLiveData("find_gif_show", Int::class.java).value =
                -1
        } else {
            selectTab(intent?.getIntExtra("position", 2) ?: 2)
            // Install tracking runs on every non-router intent, including those arriving through
            // onNewIntent.
            trackAppInstall2()
        }
    }

    // 根据动图索引切换Tab图标，有动图时每3秒刷新一次
    private fun updateTabIcon() {
        // Example: index 1 plays the plan animation once on item 3 at the 28dp size. Any value
        // outside 0–2 restores the 36dp static icon.
        when (gifTabIndex) {
            0 -> {
                val gifResId = R.drawable.hp_gif_wealth
                // 财富动图
                setBottomIconSize(true)
                tabIconView?.imageLoadGifSinglePlayEx(gifResId)

            }

            1 -> {
                val gifResId = R.drawable.hp_gif_plan
                // 计划动图
                setBottomIconSize(true)
                tabIconView?.imageLoadGifSinglePlayEx(gifResId)

            }

            2 -> {
                val gifResId = R.drawable.hp_gif_home
                // 首页动图
                setBottomIconSize(true)
                tabIconView?.imageLoadGifSinglePlayEx(gifResId)

            }

            else -> {
                // 停止动画
                setBottomIconSize(false)
                val staticResId =
                    if (currentTabIndex == 3) R.mipmap.icon_foundFocus else R.mipmap.icon_foundNormal
                tabIconView?.loadResourceImage(staticResId)
            }
        }
        // Re-runs every 3000 ms while gifTabIndex is 0 or more. A menu click or a -1 value ends
        // the cycle at the next tick.
        delayExecuteActivityEx(3000L) {
            if (gifTabIndex > -1) {
                updateTabIcon()
            }
        }
    }

    private fun trackAppInstall2() {
        SensorsDataAPI.sharedInstance()
            .trackAppInstall(buildCommonProps())
    }

    private fun setTabIconVisible(visible: Boolean) {
        // Toggles the red dot on the tab row: shown for an unread report and hidden after login.
        if (visible) {
            binding.include.imageView8.setVisible()
        } else {
            // 隐藏提示图标
            binding.include.imageView8.setGone()
        }
    }

    private fun handleOverlayResult(
        activity: MainActivity,
        result: ActivityResult
    ) {
        // 检查权限是否已开启
        if (Settings.canDrawOverlays(activity)) {
            // Re-runs the overlay branch, which now finds the permission granted and starts the
            // voice service if none exists.
            activity.executeReceiver("overlay_permission")
            // 权限已开启，执行后续逻辑
            if (VoiceJobIntentService.getFloatState() == 0) {
                AppSessionState.accessToken =
                    AppSessionState.phoneNumber
                HomeLiveData.voiceData.value = 5
            } else {
                AppSessionState.accessToken =
                    AppSessionState.userId
                HomeLiveData.voiceData.value = 8

            }
        }

    }


    private fun handleWealthKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Delegates only when the current slot holds a WealthManagerFragment, and returns false
        // otherwise.
        val currentFragment = fragments.getOrNull(currentTabIndex)
        return (currentFragment as? WealthManagerFragment)?.handleKeyDown(
            keyCode,
            event
        ) ?: false
    }

    /**
     * Each resume makes the space button and tab row visible, then follows navigation_hidden,
     * where true hides both and false shows them.
     */
    override fun onResume() {
        super.onResume()

        findViewById<View>(R.id.space_button)?.visibility = View.VISIBLE
        binding.include.root.setVisible()
        LiveDataBus.getInstance()
            .getOrCreateLiveData("navigation_hidden", Boolean::class.java)
            .observe(this) { isHide ->
                if (isHide) {
                    findViewById<View>(R.id.space_button)?.visibility = View.GONE
                    binding.include.root.setGone()
                } else {
                    findViewById<View>(R.id.space_button)?.visibility = View.VISIBLE
                    binding.include.root.setVisible()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the local receiver. The system broadcast receiver registered in onCreate is
        // not kept in a field.
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back goes first to the mine page when it is current, then to the wealth page. Only
            // if neither consumes it does the double-press exit apply.
            if (fragments.isNotEmpty() && fragments.size >= 5 && currentTabIndex == 4) {
                val fragment = fragments[4] as MyFragment
                val wasHandled = fragment.handleKeyDown(keyCode, event)
                if (wasHandled) {
                    return true
                }
            }
            if (handleWealthKeyDown(keyCode, event)) {
                return true
            }
            // Example: a press at 10,000 ms shows the toast and records the time. A press at
            // 11,500 ms is within 2000 ms, so the activity finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
                // After finish, the process is ended 300 ms later from a coroutine on the main
                // thread.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    System.exit(0)
                }
            }
            // Back presses always return true here, so the default back behavior never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Closes any permission float window through the observer registered in onCreate before
        // handling the new intent.
        LiveDataBus.getInstance()
            .getLiveData("compatible_home_permission_close")
            .postValue(true)
        handleIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        // Compares the manufacturer name ignoring case and, for that one manufacturer, pushes the
        // stored badge count whenever the activity stops.
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            BadgeUpdater.updateBadge(applicationContext, SharedPrefsManager.getBadgeCount())
        }
    }

    companion object


}
