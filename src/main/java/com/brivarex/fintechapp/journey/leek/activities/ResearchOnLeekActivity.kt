/*
 * Shows one of three research styles for a single entry in a shared container, choosing the style
 * from the loaded result and the requested type. initView reads the intent extras and builds the
 * three fragments. initClick wires their callbacks, so the fragments must already exist by then.
 * initData starts the query, and the observer in initVM sends each result to showVersion. Later
 * switches go through switchFragmentByType, which stores the choice, rebinds the last result and
 * reports the page change. currentFragment is the single record of what is on screen, and back
 * handling and tracking read it.
 */
package com.brivarex.fintechapp.journey.leek.activities

import android.media.MediaPlayer
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseMvvmActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.databinding.ActivityResearchLeekBinding
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.leek.dialog.BackDialogFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekStarFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekWeekendFragment
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.AnalyticsTracker

@AndroidEntryPoint
class ResearchOnLeekActivity : Hilt_ResearchOnLeekActivity<LeekViewModel, ActivityResearchLeekBinding>() {

    /**
     * Passed to the query and carried over unchanged when the weekend fragment relaunches this
     * screen.
     */
    private var jiuYanDate: String = ""

    // 1:研究第1套样式 2:研究第2套样式 3:研究第3套样式（周末样式）
    private var researchType: Int = 1

    private var jiuYanId: String = ""
    /**
     * Style the screen was opened with. It never changes, unlike researchType, which follows
     * in-page switches. onBackPressed compares the current style against it.
     */
    private var requestedType: Int = 1


    /**
     * Style 2, returned as type 2 by getCurrentType.
     */
    private lateinit var fragment: ResearchOnLeekFragment
    /**
     * Style 3, chosen whenever the result's versionByDate is 2.
     */
    private lateinit var weekendFragment: ResearchOnLeekWeekendFragment

    /**
     * Style 1, the default when no type extra is given.
     */
    private lateinit var starFragment: ResearchOnLeekStarFragment
    /**
     * Created lazily on first use, which is the addObserver call in initView, so it follows this
     * activity's lifecycle.
     */
    private val buoyView by lazy { AppBuoyView(this) }

    private var currentFragment: Fragment? = null

    /**
     * Holds at most one pending slide-in. Each slide cancels the previous job before starting a
     * new one.
     */
    private var refreshJob: Job? = null

    private var currentVersion = 1
    /**
     * Stays true until the first result is shown. While true, onResume skips page-view tracking
     * because application2Tracker reports that first view.
     */
    private var isFirstShow = true

    override fun initView() {
        lifecycle.addObserver(buoyView)
        setStatusBarLight(false)
        readIntentExtras()
        createFragments()
    }

    /** 从 Intent 中读取研究页入口参数 */
    private fun readIntentExtras() {
        jiuYanDate = intent.getStringExtra("jiu_yan_date") ?: ""
        // Both fields read the same extra and default to 1, but only researchType is changed by
        // later switches.
        researchType = intent.getIntExtra("key_research_type", 1)
        requestedType = intent.getIntExtra("key_research_type", 1)
        jiuYanId = intent.getStringExtra("key_jiu_yan_id") ?: ""
    }

    /** 初始化三个版本 Fragment，后续按数据版本切换展示 */
    private fun createFragments() {
        weekendFragment = ResearchOnLeekWeekendFragment.create()
        fragment = ResearchOnLeekFragment()
        starFragment = ResearchOnLeekStarFragment()
    }

    override fun initClick() {
        bindFragmentListeners()
    }

    override fun initData() {
        // The sound pool is set up before the sound is loaded into it and is released in
        // onDestroy.
        SoundVibrationHelper.initSoundPool()
        SoundVibrationHelper.loadSound(mContext, R.raw.rolling_sound_effect)
        loadData()
        mViewModel.loadAppBuoyData("HUI_TOU_XING_REN_ONE_BUOY")

    }

    /** 发起根数据请求，按 id 与日期拉取研究内容 */
    private fun loadData() {
        mViewModel.query(jiuYanId, jiuYanDate, false)
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
    }

    override fun initVM() {
        // 观察数据结果，根据版本跳转到对应 Fragment
        mViewModel.getJiuYanResult().observe(this) {
            showVersion(it)
        }

        mViewModel.getBuoyData().observe(this) {
            buoyView.showBuoy(it)
        }
    }

    /** 根据数据版本和当前样式，分发到星图/研究/周末三套样式 */
    private fun showVersion(result: JiuYanResp) {

        // A versionByDate of 2 overrides researchType. Otherwise researchType 1 gives the star
        // style and any other value gives style 2. For example, versionByDate 1 with researchType
        // 3 shows the style-2 fragment.
        val type = result.versionByDate
        if (type == 2) {
            // Tracker indexes 0, 1 and 2 match type minus 1 as used in switchFragmentByType.
            application2Tracker(2)
            switchFragment(weekendFragment)
            weekendFragment.setData(result)
        } else {
            if (researchType == 1) {
                application2Tracker(0)
                mViewBinding.relativeLayout.setBackgroundColorRes(R.color.color_090010)
                switchFragment(starFragment)
                starFragment.bindData(result)
            } else {
                application2Tracker(1)
                mViewBinding.relativeLayout.setBackgroundColorRes(R.color.color_000022)
                switchFragment(fragment)
                fragment.bindJiuYanData(result)
            }
        }
        // Status-bar height is re-applied after every replacement.
        initStatusHeight(DisplayUtils.getStatusBarHeight(this))
    }

    /** 绑定子页面回调，负责页面切换、跳转和悬浮按钮动画 */
    private fun bindFragmentListeners() {
        HomeLiveData.voiceWindowVisibility.observe(this) { visible ->
            if(visible) {
                buoyView.dismissPopup()
            }
        }

        // The listener's receiver value is the target type.
        fragment.itemClickListener = { val type = this
            switchFragmentByType(type)
        }

        starFragment.pageChangeListener = { type ->
            switchFragmentByType(type)
        }

        // Reopens this screen with the chosen type, the same date and the new id. Nothing happens
        // when the id is null or empty.
        weekendFragment.setDataCallback { type, jiuYanId ->
            InvestStarPageTracker.trackWeeklyVersionJump(type)
            AnalyticsTracker.trackWeeklyVersionJump(type)
            // 1:研究第1套样式 2:研究第2套样式 3:研究第3套样式
            if (!jiuYanId.isNullOrEmpty()) {
                Internals.startActivity(
                    this,
                    ResearchOnLeekActivity::class.java,
                    arrayOf(
                        "key_research_type" to type,
                        "jiu_yan_date" to jiuYanDate,
                        "key_jiu_yan_id" to jiuYanId
                    ),
                    true
                )
            }
        }

        // Hides the buoy and brings it back 1 second after the last slide. Slides at 0 ms and 600
        // ms give a single slide-in at about 1600 ms.
        fragment.slideListener = { _, _ ->
            buoyView.slideOut()
            refreshJob?.cancel()
            refreshJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                buoyView.slideIn()
            }
        }

        starFragment.slideListener = { _, _ ->
            buoyView.slideOut()
            refreshJob?.cancel()
            refreshJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                buoyView.slideIn()
            }
        }

        // Re-shows the buoy with the most recently loaded buoy data, which may still be null.
        fragment.showBuoyViewListener = {
            buoyView.showBuoy(mViewModel.getBuoyData().value)
        }

        starFragment.buoyViewListener = {
            buoyView.showBuoy(mViewModel.getBuoyData().value)
        }
    }

    /** 页面内点击切换版本时，记录埋点并切到对应 Fragment */
    private fun switchFragmentByType(type: Int) {
        // The leave event for the old style is sent before the view event for the new one.
        InvestStarPageTracker.trackPageLeave()
        AnalyticsTracker.trackPageLeave()
        // Types 1 and 2 store the choice, recolour the background and rebind the last loaded
        // result if one exists. Type 3 only replaces the fragment. Any other value changes nothing
        // here, but tracking below still runs.
        when (type) {
            1 -> {
                SharedPrefsManager.saveResearchType(1)
                mViewBinding.relativeLayout.setBackgroundColorRes(R.color.color_090010)
                switchFragment(starFragment)
                researchType = 1
                mViewModel.getJiuYanResult().value?.let {
                    starFragment.bindData(it)
                }
                // Each player releases itself when playback completes.
                MediaPlayer.create(this, R.raw.leek_planet_row_over).apply { setOnCompletionListener { it.release() } }.start()
            }
            2 -> {
                SharedPrefsManager.saveResearchType(2)
                mViewBinding.relativeLayout.setBackgroundColorRes(R.color.color_000022)
                switchFragment(fragment)
                researchType = 2
                mViewModel.getJiuYanResult().value?.let {
                    fragment.bindJiuYanData(it)
                }
                MediaPlayer.create(this, R.raw.leek_planet_row_over).apply { setOnCompletionListener { it.release() } }.start()

            }
            3 -> {
                switchFragment(weekendFragment)
            }

        }

        // -1 maps to index 0, and every other type maps to type minus 1. For example, 3 becomes 2.
        if (-1 == type) {
            InvestStarPageTracker.trackPageView(0)
            AnalyticsTracker.trackPageView(0)
        } else {
            InvestStarPageTracker.trackPageView(type - 1)
            AnalyticsTracker.trackPageView(type - 1)
        }

        initStatusHeight(DisplayUtils.getStatusBarHeight(this))
    }

    override fun onResume() {
        super.onResume()
        // Only a return from the background reaches the tracking below.
        if (isFirstShow) return
        if (-1 == getCurrentType()) {
            InvestStarPageTracker.trackPageView(0)
            AnalyticsTracker.trackPageView(0)
        } else {
            InvestStarPageTracker.trackPageView(getCurrentType() - 1)
            AnalyticsTracker.trackPageView(getCurrentType() - 1)
        }
    }

    override fun onPause() {
        super.onPause()
        InvestStarPageTracker.trackPageLeave()
        AnalyticsTracker.trackPageLeave()
    }

    /** 返回时若当前样式与进入时不同且未关闭提示，先让用户确认是否退出 */
    override fun onBackPressed() {
        // Weekend and unknown styles never prompt. For example, entering with type 2 and switching
        // to star (1) shows the dialog unless the user has turned it off.
        if ((getCurrentType() == 1 || getCurrentType() == 2) &&
            !SharedPrefsManager.isLeekBackTips()
            && requestedType != getCurrentType()
        ) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    /** 展示离开确认弹窗，可选择不再显示 */
    private fun showBackDialog() {
        BackDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setOnConfirmListener {
                // The checkbox state is stored, so a checked box skips the dialog on later back
                // presses.
                SharedPrefsManager.setLeekBackTips(it.checked)
                it.dismiss()
                finish()
            }
            .setOnCheckedChangeCallback {}
            .show()
    }

    /** 切换当前 Fragment */
    private fun switchFragment(target: Fragment) {
        currentFragment = target
        // Commits synchronously, so the target is already attached when callers bind data to it
        // right after. State loss is tolerated if this runs after the state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, target, target.javaClass.simpleName)
            .commitNowAllowingStateLoss()
    }

    /** 设置系统状态栏图标明暗 */
    private fun setStatusBarLight(isLight: Boolean) {
        // Does nothing when no insets controller is available.
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.isAppearanceLightStatusBars = isLight
    }

    /** 获取当前页面显示的版本，没有可识别 Fragment 时返回 -1 */
    private fun getCurrentType(): Int {
        // Decided by the fragment's class, so it matches whatever switchFragment last set.
        return when (currentFragment) {
            is ResearchOnLeekStarFragment -> 1
            is ResearchOnLeekFragment -> 2
            is ResearchOnLeekWeekendFragment -> 3
            else -> -1
        }
    }


    /** 仅在首次展示时上报页面曝光 */
    private fun application2Tracker(type: Int) {
        // Reports only once per activity instance. Later views are reported by onResume and
        // switchFragmentByType.
        if (isFirstShow) {
            isFirstShow = false
            InvestStarPageTracker.trackPageView(type)
            AnalyticsTracker.trackPageView(type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the sound pool loaded in initData and drops any slide-in still waiting.
        SoundVibrationHelper.releaseSoundPool()
        refreshJob?.cancel()
    }

    companion object {
        private val cyclePhaseNames = listOf("未知", "复苏期", "过热期", "滞胀期", "衰退期")
    }
}
