/*
 * Drives a two-star history-index screen: a good side and a bad side, each with a big star, score
 * text, connecting lines, pulsing rings and a looping factor list, plus subscription, sharing and
 * popup features around them. initData asks the view model for data, and the observers registered
 * in initVM pass each index result to bindData. bindData fills the score texts, builds both
 * adapters and calls showResearchResult, which starts the score count-up, the good side's pulse
 * and its line drawing. Each stage leads to the next: the big line's trailing block runs
 * onStarAnimationEnd, which reveals the list and score text, and the text's finish callback starts
 * the floating motion. The private optimism flag names the active side; resetAnimations changes it
 * first, and each chained callback compares its own side with it and stops when they differ.
 * Presenters made in initView are used by initClick, so initView has to run first or those ?.
 * calls are skipped.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import app.tracking.AnalyticsTracker
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.buildHomePageUrl
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.widget.CommonShareFloatTipsView
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.common.widget.JiuyanSheet
import com.brivarex.fintechapp.journey.databinding.FragmentResearchLeekStarBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanStarBinding
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.home.beans.SubscribeInfo
import com.brivarex.fintechapp.journey.home.view.FadeInTextView
import com.brivarex.fintechapp.journey.home.view.LooperLayoutManager
import com.brivarex.fintechapp.journey.home.view.StarLineView
import com.brivarex.fintechapp.journey.leek.adapters.ResearchOnLeekStarAdapter
import com.brivarex.fintechapp.journey.leek.beans.JiuyanPop
import com.brivarex.fintechapp.journey.leek.dialog.LeekBottomBuoyView
import com.brivarex.fintechapp.journey.leek.dialog.LeekCenterDialogFragment
import com.brivarex.fintechapp.journey.leek.dialog.LeekTopBuoyView
import com.brivarex.fintechapp.journey.leek.presenter.ImportantFactorHighlighter
import com.brivarex.fintechapp.journey.leek.presenter.IntegrationBubblePresenter
import com.brivarex.fintechapp.journey.leek.presenter.InteractionPresenter
import com.brivarex.fintechapp.journey.leek.presenter.LeekTrendPresenter
import com.brivarex.fintechapp.journey.leek.presenter.NextPagerPresenter
import com.brivarex.fintechapp.journey.leek.presenter.SubscriptionPopupPresenter
import com.brivarex.fintechapp.journey.leek.presenter.SubscriptionPresenter
import com.brivarex.fintechapp.journey.leek.view.ViewLeekInvIndexVO
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import app.audio.MiniProgramConfig
import app.audio.ShareMenuFactory
import app.audio.UrlConfig

//投资星历史指数页面
class ResearchOnLeekStarFragment : BaseFragment<LeekViewModel, FragmentResearchLeekStarBinding>() {
    private var enabledFlag = true
    /**
     * Both adapters are created in bindData from the first Jiuyan entry, and reading them earlier
     * throws; their readers (the init*RecyclerView methods and the listener binders) only run once
     * bindData has assigned them.
     */
    private lateinit var researchOnLeekStarGoodAdapter: ResearchOnLeekStarAdapter
    private lateinit var researchOnLeekStarBadAdapter: ResearchOnLeekStarAdapter

    /**
     * All presenters are built in initPresenters during initView; before that, each call made on
     * them through ?. is skipped without error.
     */
    private var subscriptionPresenter: SubscriptionPresenter? = null
    private var interactionPresenter: InteractionPresenter? = null
    private var factorPresenter: ImportantFactorHighlighter? = null
    private var nextPagerPresenter: NextPagerPresenter? = null
    private var integrationBubblePresenter: IntegrationBubblePresenter? = null
    private var permissionHelper: PermissionRequester? = null
    private var trendPresenter: LeekTrendPresenter? = null
    /**
     * First entry of the latest non-empty result, kept for sharing; while it is null,
     * showShareIfReady opens nothing.
     */
    private var jiuyan: Jiuyan? = null
    @set:JvmName("setPageChangeListenerValue")
    var pageChangeListener: ((pos: Int) -> Unit)? = null
    /**
     * Holds the sheet opened most recently from a factor item so that the information-video
     * observer in initVM can fill it; each newer tap replaces it.
     */
    private var jiuyanSheet: JiuyanSheet? = null
    @set:JvmName("setSlideListenerValue")
    var slideListener: ((offsetX: Int, offsetY: Int) -> Unit)? = null
    /**
     * Line views are created once per side in drawStarLines and added to starGoodLayout or
     * starBadLayout. lihaoLineView with likongSmallLineView serve the good side, likongLineView
     * with lihaoSmallLineView the bad side, and later draws only show and restart them.
     */
    private var lihaoLineView: StarLineView? = null
    private var lihaoSmallLineView: StarLineView? = null
    private var likongLineView: StarLineView? = null
    private var likongSmallLineView: StarLineView? = null
    /**
     * Set true by smoothScrollRecycler while a programmatic snap scroll runs; while true, the idle
     * handler does not snap again and slow settling is not cut short. The scroll listeners clear
     * it once the list is no longer settling.
     */
    private var userControl: Boolean = false
    @set:JvmName("setBuoyViewListenerValue")
    var buoyViewListener: (() -> Unit)? = null

    /**
     * lazy because requireActivity() needs the fragment to be attached; the first read happens in
     * initClick.
     */
    private val subscriptionPopupPresenter: SubscriptionPopupPresenter by lazy {
        SubscriptionPopupPresenter(requireActivity())
    }

    val pageTitle: String = "汇投星历史指数"

    /**
     * Last page reported by dragPagerLayout; anchorPoint treats 0 as the case where it must switch
     * to page 1 and wait before scrolling.
     */
    private var pageIndex: Int = 0

    //是否为积极页面
    private var optimism: Boolean = true

    /** Whether the optimistic (good) side of the star page is shown; the share picture follows it. */
    fun isOptimism(): Boolean = optimism

    /**
     * Both sets live as long as the fragment and are reused on every side switch. resetAnimations
     * cancels them, and the start methods call playTogether with fresh animators and start the set
     * again.
     */
    private val pulseAnimatorSet = AnimatorSet() // 控制脉冲动画的 AnimatorSet
    private val floatAnimatorSet = AnimatorSet() // 控制浮动动画的 AnimatorSet

    companion object

    /**
     * Builds every presenter from the binding's included layouts. The subscription panel is
     * inflated here, so subscriptionPresenter and its binding exist only after this call.
     */
    private fun initPresenters() {
        interactionPresenter = InteractionPresenter(this, mViewModel, mViewBinding.includeLeekTools)
        subscriptionPresenter = SubscriptionPresenter(requireContext(), mViewBinding.viewSubscription.inflate())
        factorPresenter = ImportantFactorHighlighter(requireContext(), mViewBinding.includeImportantFactor).also {
            // Style 1 goes with the good side, which is shown first; resetAnimations switches to 2
            // for the bad side and back to 1.
            it.setStyle(1)
        }
        nextPagerPresenter = NextPagerPresenter(this, mViewBinding.includeLeekBottom, mViewModel).also {
            // When the presenter reports a non-null one-month accuracy, it is shown as a percent
            // (85 becomes "85%"), and the guide icon and rate text are made visible. A null value
            // leaves them as they were.
            it.setPredictionAccuracyListener {
                it.oneMonthForecastAccuracy?.apply {
                    mViewBinding.tvAccuracyRate.text = "$this%"
                    mViewBinding.ivGuide.setVisible()
                    mViewBinding.tvAccuracyRate.setVisible()
                }
            }
        }
        integrationBubblePresenter = IntegrationBubblePresenter(this, mViewModel)
        trendPresenter = LeekTrendPresenter(this, mViewModel, mViewBinding.includeLeekTrend)
    }

    private fun initListeners() {

        //登录成功后刷新数据
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java)
            .observe(this, {
                // Only a true value on "key_logined" reloads the subscription state; false is
                // ignored. Observing with this fragment as owner ties the observer to its
                // lifecycle.
                if (it) {
                    mViewModel.loadSubscribe()
                }
            })


        // The tools-row share goes through the same readiness check as the toolbar share icon.
        interactionPresenter?.setShareListener {
            showShareIfReady()
        }
        // Besides recording pageIndex, page 0 shows the down-arrow hint text and page 1 hides it;
        // any other position only updates pageIndex.
        mViewBinding.dragPagerLayout.setPageListener { position ->
            pageIndex = position
            when (position) {
                0 -> {
                    mViewBinding.tvExploreArrowDown.setVisible()
                }
                1 -> {
                    mViewBinding.tvExploreArrowDown.setInvisible()
                }
            }
        }
        // Forwards both scroll offsets of svConflict to the host on every change, if the host set
        // slideListener.
        mViewBinding.svConflict.setOnScrollChangeListener(View.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            slideListener?.invoke(scrollX, scrollY)
        })
    }

    /**
     * initPresenters must come before initListeners, which attaches the share listener to
     * interactionPresenter. The permission requester is attached to this fragment before any long
     * press can use it.
     */
    override fun initView() {
        initPresenters()
        initListeners()
        // subscriptionPresenter sets itself up in its init block (tips, clicks).
        permissionHelper = PermissionRequester().also {
            it.attachFragment(this)
        }
        buoyViewListener?.invoke()
    }

    override fun initClick() {
        // Tapping a small star makes its side active. Both small stars then stop taking clicks
        // until the swap animation's end handler in resetAnimations re-enables them, so further
        // taps are ignored during the swap.
        mViewBinding.starGoodSmall.setClickWithTrigger {
            resetAnimations(true)
            InvestStarPageTracker.trackPlanetAction(0)
            AnalyticsTracker.trackStarSwitch(0)
            mViewBinding.starGoodSmall.isClickable = false
            mViewBinding.starBadSmall.isClickable = false
        }
        mViewBinding.starBadSmall.setClickWithTrigger {
            resetAnimations(false)
            InvestStarPageTracker.trackPlanetAction(1)
            AnalyticsTracker.trackStarSwitch(1)
            mViewBinding.starGoodSmall.isClickable = false
            mViewBinding.starBadSmall.isClickable = false
        }

        // Asks the host to change to its page 2; the fragment does nothing else here.
        mViewBinding.starSwitch.setClickWithTrigger {
            InvestStarPageTracker.trackVersionSwitch()
            AnalyticsTracker.trackSwitchPageClick()
            pageChangeListener?.invoke(2)
        }

        // The row and the switch both go through onSubscribeClick, so the login check and the
        // choice between popup and panel stay the same for both.
        mViewBinding.llSwitch.setClickWithTrigger {
            onSubscribeClick()
        }
        mViewBinding.switchSub.setOnClickListener {
            onSubscribeClick()
        }
        // The callback gives the wechat flag first, but changeSubscribe takes the mini-program
        // flag first. Each Boolean becomes 1 or 0, so wechat on with the mini-program off sends
        // (0, 1, perWeek, perDay).
        subscriptionPresenter?.setConfirmClickListener { wechatParityOpen, minProSwitchOpen, minProTimesPerWeek, minProTimesPerDay ->
            mViewModel.changeSubscribe(
                if (minProSwitchOpen) 1 else 0,
                if (wechatParityOpen) 1 else 0,
                minProTimesPerWeek,
                minProTimesPerDay,
                showLoadingMsg = resources.getString(R.string.loading)
            )
        }
        // The first callback reopens the subscription panel with the info already loaded. The
        // second sends 0 for both flags.
        subscriptionPopupPresenter.setCallbacks(
            {
                subscriptionPresenter?.setSubscribeVisible(true)
                val subscribeInfo: SubscribeInfo? = mViewModel.getSubscribeInfo().value
                subscribeInfo?.let {
                    subscriptionPresenter?.setSubscribeInfo(it)
                }
            },
            {
                mViewModel.changeSubscribe(
                    0,
                    0,
                    showLoadingMsg = resources.getString(R.string.loading)
                )
            }
        )
        // Opens the guide page in the common web view, passing the URL under "key_web_url".
        mViewBinding.ivGuide.setClickWithTrigger {
            InvestStarPageTracker.trackNewbieGuide()
            AnalyticsTracker.trackGuideClick()
            Internals.startActivity(
                mContext,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getLeekGuideUrl()),
                true
            )
        }
        // Jumps straight to pager page 1; the page listener then hides the arrow hint text.
        mViewBinding.llExploreMore.setClickWithTrigger {
            InvestStarPageTracker.trackExploreMore()
            AnalyticsTracker.trackExploreMoreClick()
            mViewBinding.dragPagerLayout.setPager(1)
        }
        mViewBinding.ivFinish.setClickWithTrigger {
            requireActivity().onBackPressed()
        }
        mViewBinding.ivShare.setClickWithTrigger {
            showShareIfReady()
            AnalyticsTracker.trackShareClick()
        }

        // From API 30 the QR image is decoded from resources and saved without asking. Below that,
        // WRITE_EXTERNAL_STORAGE is requested and the same save runs in onGranted. Returning false
        // leaves the long click unconsumed.
        subscriptionPresenter?.mBinding?.ivQrCode?.setOnLongClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val stream = requireContext().resources.openRawResource(R.drawable.icon_leek_notice_qr_code)
                // use closes the raw resource stream even when decoding throws.
                val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                ImageSaver.saveBitmapToPictures(requireContext(), bitmap!!, true, {}, {})
            } else {
                permissionHelper?.setCallback(object : PermissionRationaleDialog() { override fun onGranted() {
                    val stream = requireContext().resources.openRawResource(R.drawable.icon_leek_notice_qr_code)
                    ImageSaver.saveBitmapToPictures(requireContext(), stream.use { BitmapFactory.decodeStream(it) }, true, {}, {})
                } })
                permissionHelper?.requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
            false
        }
    }

    /**
     * Pads the toolbar by the status bar height and pushes three content views below it by that
     * height plus 44 dp. With a 60 px status bar and 44 dp at 132 px, each top margin becomes 192
     * px.
     */
    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        mViewBinding.llToolBarRoot.setPadding(0, height, 0, 0)
        (mViewBinding.starInfoLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = height + autoSizeDpToPx(44)
        (mViewBinding.ivStarLikongBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin = height + autoSizeDpToPx(44)
        (mViewBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams).topMargin = height + autoSizeDpToPx(44)
    }

    /**
     * Empty; the queries are started from initData.
     */
    override fun lazyLoadData() {}

    override fun initVM() {
        // Every new index result rebuilds the page through bindData.
        mViewModel.getJiuYanResult().observe(this, { data ->
            bindData(data!!)
        })
        // A completed subscribe change reloads the subscription info and closes the panel; the
        // reloaded info then arrives in the observer below.
        mViewModel.getSubscribeChange().observe(this, {
            mViewModel.loadSubscribe()
            subscriptionPresenter?.setSubscribeVisible(false)
        })
        mViewModel.getSubscribeInfo().observe(this, {
            // The switch counts as on when either flag is 1, so push 0 with wechat 1 selects it.
            // This selected state later decides between the popup and the panel in
            // onSubscribeClick.
            mViewBinding.switchSub.isSelected = it.pushSubscribeFlag == 1 || it.wechatSubscribeFlag == 1
            mViewBinding.switchSub.setVisible()
            subscriptionPresenter?.setWechatSubscribeFlag(it.wechatSubscribeFlag)
            mViewBinding.llSwitch.setVisible()
        })
        mViewModel.getWindowData().observe(this, { data ->
            data.jiuyanPops?.map {
                when (it.divCode) {
                    "HUITOU_POPUPS_TOP" -> {
                        showTopBuoy(it)
                    }

                    "HUITOU_POPUPS_BOTTOM" -> {
                        showBottomWindow(it)
                    }

                    "HUITOU_POPUPS" -> {
                        val mDialog = LeekCenterDialogFragment().withData(it)
                        mDialog.setOnDismissCallback {}
                        mDialog.show(parentFragmentManager, "")
                    }
                }
            }
        })

        mViewModel.getInformationVideo().observe(this, {
            // Video detail requested from a factor sheet is handed to the sheet opened last; if no
            // sheet has been opened, nothing happens.
            jiuyanSheet?.showFactorContent(it!!)
        })
    }

    /**
     * The page always starts on the good side. Subscription info is loaded only for a logged-in
     * user, and the three popup codes are sent as one comma-separated string that matches the
     * divCodes handled in initVM.
     */
    override fun initData() {
        optimism = true
        if (isLoggedIn()) {
            mViewModel.loadSubscribe()
        }
        mViewModel.query()
        mViewModel.loadWindowData("HUITOU_POPUPS_TOP,HUITOU_POPUPS,HUITOU_POPUPS_BOTTOM")
    }

    /**
     * The arrow slides 40 px down while it and its text fade from opaque to clear, and this
     * repeats every 1000 ms without end. bindData starts a new set each time non-empty data
     * arrives.
     */
    private fun startHintAnimation() {
        // 定义上下移动和淡入淡出的动画
        val translateAnim = ObjectAnimator.ofFloat(mViewBinding.ivExploreArrowDown, View.TRANSLATION_Y, 0f, 40f)
        val fadeOutAnim = ObjectAnimator.ofFloat(mViewBinding.ivExploreArrowDown, View.ALPHA, 1f, 0f)
        val ivArrowDownAnimator = ObjectAnimator.ofFloat(mViewBinding.tvExploreArrowDown, View.ALPHA, 1f, 0f)

        // 设置动画的重复次数
        translateAnim.repeatCount = ObjectAnimator.INFINITE
        fadeOutAnim.repeatCount = ObjectAnimator.INFINITE
        ivArrowDownAnimator.repeatCount = ObjectAnimator.INFINITE

        // 将动画合并到一个 AnimatorSet 中
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateAnim, fadeOutAnim, ivArrowDownAnimator)
        animatorSet.duration = 1000 // 动画持续时间为 1000 毫秒

        animatorSet.addListener(object : AnimatorListenerAdapter() {})

        // 开始动画
        animatorSet.start()
    }

    /**
     * Offers the two share targets from ShareMenuFactory. The share layout is inflated as the
     * dialog's custom view and bound in the initializer. On a tap it is drawn to a bitmap and
     * shared with the tapped item's category. If the initializer has not run, shareBinding is null
     * and nothing is shared.
     */
    private fun showShareLongGraph(jiuyan: Jiuyan) {
        // 创建分享列表
        val shareList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
            ShareMenuFactory.instance.createWechatMomentsShare(requireContext())
        )
        var shareBinding: ViewShareJiuYanStarBinding? = null
        CommonShareFragmentDialog()
            .setFragmentManager(childFragmentManager)
            .setSpanCount(2)
            .setViewDataList(shareList)
            .setItemActionListener { viewData, _ ->
                shareBinding?.root?.drawToBitmap()?.let { bitmap ->
                    WechatUtils.shareImage(bitmap, viewData.category)
                }
                true
            }
            .setViewInitializer { view ->
                shareBinding = ViewShareJiuYanStarBinding.bind(view)
            }
            .setCustomView(
                LayoutInflater.from(mContext).inflate(R.layout.view_share_jiu_yan_star, null, false)
            ).show()
    }


    /**
     * The buoy is registered as a lifecycle observer before the null check, so it is added even
     * when there is no popup data. A null duration becomes 0.
     */
    private fun showTopBuoy(jiuyanPop: JiuyanPop?) {
        val leekTopBuoyView = LeekTopBuoyView(requireContext())
        lifecycle.addObserver(leekTopBuoyView)
        jiuyanPop?.let {
            leekTopBuoyView.setData(it)
            leekTopBuoyView.setDurationSeconds(it.duration?.toLong() ?: 0)
            leekTopBuoyView.show()
        }
    }

    /**
     * Tapping the bottom window scrolls to the section tagged with the popup's target link; the
     * same link also picks the image through setImageForType, and a null duration becomes 0.
     */
    private fun showBottomWindow(jiuyanPop: JiuyanPop?) {
        val bottomBuoyView = LeekBottomBuoyView(requireContext())
        lifecycle.addObserver(bottomBuoyView)
        jiuyanPop?.let {
            bottomBuoyView.setOnClickCallback {
                anchorPoint((it.targetLinkInfo?.targetLinkUrl).orEmpty())
            }
            bottomBuoyView.setImageForType(it.targetLinkInfo?.targetLinkUrl.orEmpty())
            bottomBuoyView.setDisplayDuration(it.duration?.toLong() ?: 0)
            bottomBuoyView.bindData(it)
            bottomBuoyView.show()
        }
    }

    /**
     * A user who is not logged in is stopped by ensureLoggedIn. An active subscription (selected
     * switch) opens the popup below the row; otherwise the panel opens and is filled with the
     * current info if it has loaded.
     */
    private fun onSubscribeClick() {
        if (!ensureLoggedIn(requireContext())) {
            return
        }
        if (mViewBinding.switchSub.isSelected) {
            subscriptionPopupPresenter.showBelow(mViewBinding.llSwitch)
        } else {
            subscriptionPresenter?.setSubscribeVisible(true)
            val subscribeInfo: SubscribeInfo? = mViewModel.getSubscribeInfo().value
            subscribeInfo?.let {
                subscriptionPresenter?.setSubscribeInfo(it)
            }
        }
    }

    /**
     * 连线绘制完成后展示因子列表和分数文字
     */
    private fun onStarAnimationEnd(isGood: Boolean) {
        // Drops a line-end callback from a side the user has already left, so that side's list and
        // text do not appear over the new side.
        if (isGood != optimism) {
            return
        }
        if (isGood) {
            // The list view is made visible on each call, but its layout manager, adapter and
            // scroll listeners are set up only on the first call; the highlight then follows the
            // centred factor.
            initGoodRecyclerView()
            updateFactorIndicator(isGood)
            mViewBinding.starLihaoPoint.visibility = View.VISIBLE
            mViewBinding.ivStarLihaoText.setVisible()
            // When the big score text reports that it has finished, the floating motion starts;
            // the other side's small score text is started at the same moment.
            mViewBinding.starLihaoPoint.prepare()
                .setTextAnimationListener(object : FadeInTextView.TextAnimationListener {
                    override fun onTextFinished() {
                        startTranslateAnimation(isGood)
                    }
                })
                .start()
            mViewBinding.starLikongPointSmall.visibility = View.VISIBLE
            mViewBinding.starLikongPointSmall.prepare(true).start()
        } else {
            initBadRecyclerView()
            updateFactorIndicator(isGood)
            mViewBinding.starLikongPoint.visibility = View.VISIBLE
            mViewBinding.ivStarLikongText.setVisible()
            mViewBinding.starLikongPoint.prepare(true)
                .setTextAnimationListener(object : FadeInTextView.TextAnimationListener {
                    override fun onTextFinished() {
                        startTranslateAnimation(isGood)
                    }
                })
                .start()
            mViewBinding.starLihaoPointSmall.visibility = View.VISIBLE
            mViewBinding.starLihaoPointSmall.prepare().start()
        }
    }

    // 脉冲动画
    @SuppressLint("ObjectAnimatorBinding")
    fun startPulseAnimation(isGood: Boolean) {
        // Shows the three rings of the active side and animates each from alpha 1 to 0 and scale 1
        // to 1.2 over 1000 ms, repeating. Ring 2 starts 300 ms and ring 3 600 ms after ring 1.
        // startDelay applies only before the first run and all rings share one duration, so they
        // stay 300 ms apart; ring 2 restarts at 1300 ms, 2300 ms and so on.
        if (isGood) {
            mViewBinding.starGoodLine1.visibility = View.VISIBLE
            mViewBinding.starGoodLine2.visibility = View.VISIBLE
            mViewBinding.starGoodLine3.visibility = View.VISIBLE

            val alpha1 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine1, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }
            val scaleX1 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine1, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }
            val scaleY1 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine1, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }

            val alpha2 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine2, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300 // 错开启动时间
            }
            val scaleX2 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine2, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300
            }
            val scaleY2 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine2, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300
            }

            val alpha3 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine3, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600 // 错开启动时间
            }
            val scaleX3 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine3, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600
            }
            val scaleY3 = ObjectAnimator.ofFloat(mViewBinding.starGoodLine3, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600
            }

            // 将所有动画合并到同一个 AnimatorSet 中
            pulseAnimatorSet.apply {
                // The nine animators go into the shared pulseAnimatorSet so that onPause, onResume
                // and resetAnimations can pause, restart or cancel them together.
                playTogether(alpha1, scaleX1, scaleY1, alpha2, scaleX2, scaleY2, alpha3, scaleX3, scaleY3)
                start()
            }
        } else {
            // Same timing as the good branch, applied to the three bad-side rings.
            mViewBinding.starBadLine1.visibility = View.VISIBLE
            mViewBinding.starBadLine2.visibility = View.VISIBLE
            mViewBinding.starBadLine3.visibility = View.VISIBLE

            val alpha1 = ObjectAnimator.ofFloat(mViewBinding.starBadLine1, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }
            val scaleX1 = ObjectAnimator.ofFloat(mViewBinding.starBadLine1, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }
            val scaleY1 = ObjectAnimator.ofFloat(mViewBinding.starBadLine1, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }

            val alpha2 = ObjectAnimator.ofFloat(mViewBinding.starBadLine2, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300 // 错开启动时间
            }
            val scaleX2 = ObjectAnimator.ofFloat(mViewBinding.starBadLine2, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300
            }
            val scaleY2 = ObjectAnimator.ofFloat(mViewBinding.starBadLine2, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 300
            }

            val alpha3 = ObjectAnimator.ofFloat(mViewBinding.starBadLine3, "alpha", 1.0f, 0f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600 // 错开启动时间
            }
            val scaleX3 = ObjectAnimator.ofFloat(mViewBinding.starBadLine3, "scaleX", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600
            }
            val scaleY3 = ObjectAnimator.ofFloat(mViewBinding.starBadLine3, "scaleY", 1.0f, 1.2f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                startDelay = 600
            }

            // 将所有动画合并到同一个 AnimatorSet 中
            pulseAnimatorSet.apply {
                playTogether(alpha1, scaleX1, scaleY1, alpha2, scaleX2, scaleY2, alpha3, scaleX3, scaleY3)
                start()
            }
        }


    }


    /**
     * Reads the factor centred by the LooperLayoutManager, whose FactorBean is stored as the tag
     * of its desc TextView. A title containing "@" starts the highlighter animation, and any other
     * title cancels it. With no selected view, a different manager type or a tag that is not a
     * FactorBean, the highlighter is left as it was.
     */
    private fun updateFactorIndicator(isGood: Boolean) {

        val scrollView = if (isGood) {
            mViewBinding.starGoodNews
        } else {
            mViewBinding.starBadNews
        }
        val view = (scrollView.layoutManager as? LooperLayoutManager)?.selectedView
        view?.let {
            val tag = it.findViewById<TextView>(R.id.desc).tag
            (tag as? FactorBean)?.run {
                if (title.contains("@")) {
                    factorPresenter?.startAnimation()
                } else {
                    factorPresenter?.cancelAnimation()
                }
            }
        }
    }


    /**
     * 星球上下浮动动画
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startTranslateAnimation(isGood: Boolean) {
        // Same stale-side guard as onStarAnimationEnd.
        if (isGood != optimism) {
            return
        }
        // The active big star and the other side's small star bob through 0, -10, 0, 10 and 0 px
        // over 2000 ms with a linear interpolator, so each 10 px step takes 500 ms. The motion
        // repeats until resetAnimations cancels floatAnimatorSet.
        if (isGood) {
            mViewBinding.starGoodBig.visibility = View.VISIBLE
            // 创建一个上下抖动的动画
            val translateAnimator0 = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,
                View.TRANSLATION_Y,
                0f, -10f, 0f, 10f, 0f // 上下抖动
            ).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 2000
            }

            val translateAnimator = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,
                View.TRANSLATION_Y,
                0f, -10f, 0f, 10f, 0f // 上下抖动
            ).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 2000
            }

            floatAnimatorSet.playTogether(translateAnimator0, translateAnimator)

            // 启动动画集合
            floatAnimatorSet.start()
        } else {
            mViewBinding.starBadBig.visibility = View.VISIBLE

            val translateAnimator0 = ObjectAnimator.ofFloat(
                mViewBinding.starBadBig,
                View.TRANSLATION_Y,
                0f, -10f, 0f, 10f, 0f // 上下抖动
            ).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 2000
            }

            val translateAnimator = ObjectAnimator.ofFloat(
                mViewBinding.starGoodSmall,
                View.TRANSLATION_Y,
                0f, -10f, 0f, 10f, 0f
            ).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 2000
            }

            // 使用 floatAnimatorSet 来同时播放两个动画
            floatAnimatorSet.playTogether(translateAnimator0, translateAnimator)

            // 启动动画集合
            floatAnimatorSet.start()
        }
    }

    private fun showResearchResult(resp: JiuYanResp) {
        // Puts the stars in the good-side arrangement: the big good star and small bad star are
        // shown, and the opposite pair is hidden. This does not set optimism; it relies on the
        // true value that initData gives it.
        mViewBinding.starGoodLayout.visibility = View.VISIBLE
        mViewBinding.starBadLayout.visibility = View.VISIBLE
        mViewBinding.starInfoLayout.visibility = View.VISIBLE
        mViewBinding.starGoodBig.visibility = View.VISIBLE
        mViewBinding.starGoodSmall.visibility = View.INVISIBLE
        mViewBinding.starTuxingLihao.visibility = View.VISIBLE
        mViewBinding.starBadBig.visibility = View.INVISIBLE
        mViewBinding.starBadSmall.visibility = View.VISIBLE
        mViewBinding.starTuxingLikong.visibility = View.INVISIBLE
        animateScore(resp)
        startPulseAnimation(true)
        // drawStarLines reads view bounds such as bottom and left, which are 0 before layout.
        // Posting to starLihaoPoint runs it later on the main thread, after the views have been
        // laid out, so the lines get real coordinates.
        mViewBinding.starLihaoPoint.post { drawStarLines(true) }
    }

    /**
     * 绘制星球与分数之间的连线，已绘制过则重新播放
     */
    fun drawStarLines(optimism: Boolean) {
        // The parameter shadows the field; a draw request for a side that is no longer active is
        // ignored.
        if (optimism != this.optimism) {
            return
        }
        if (optimism) {
            // The big line sits at half the big star's bottom coordinate. The small line sits at
            // the vertical centre of the other side's small score text, so a top of 300 and a
            // bottom of 340 give a smallLineY of 320.
            val lineY = mViewBinding.starGoodBig.bottom / 2
            val smallLineY = (mViewBinding.starLikongPointSmall.bottom + mViewBinding.starLikongPointSmall.top) / 2
            // A line already attached to this layout is only shown again and restarted, so
            // repeated switches never add duplicate views.
            if (lihaoLineView != null && lihaoLineView?.parent == mViewBinding.starGoodLayout) {
                lihaoLineView!!.visibility = View.VISIBLE
                lihaoLineView!!.restartAnimation()
                likongSmallLineView!!.visibility = View.VISIBLE
                likongSmallLineView!!.restartAnimation()
            } else {
                // The coordinates are passed to StarLineView as computed here. With
                // starGoodBig.bottom at 400 px, lineY is 200, and if 105 dp is 315 px the third
                // value is 115. Only the big line's trailing block continues to
                // onStarAnimationEnd; the small line's block is empty.
                lihaoLineView = StarLineView(
                    mContext,
                    autoSizeDpToPx(52),
                    autoSizeDpToPx(53),
                    autoSizeDpToPx(105) - lineY,
                    lineY,
                    mViewBinding.starLihaoPoint.left,
                    lineY
                ) {
                    onStarAnimationEnd(optimism)
                }
                likongSmallLineView = StarLineView(
                    mContext,
                    mViewBinding.starBadSmall.left + autoSizeDpToPx(8),
                    mViewBinding.starBadSmall.bottom - autoSizeDpToPx(46),
                    mViewBinding.starBadSmall.left - autoSizeDpToPx(38) - smallLineY + mViewBinding.starBadSmall.bottom,
                    smallLineY,
                    mViewBinding.starLikongPointSmall.right + autoSizeDpToPx(8),
                    smallLineY
                ) {}
                mViewBinding.starGoodLayout.addView(lihaoLineView)
                mViewBinding.starBadLayout.addView(likongSmallLineView)
            }
        } else {
            // The bad side mirrors these values from the right edge: its x positions are taken
            // from starBadLayout.right, and the big line ends at starLikongPoint.right instead of
            // starLihaoPoint.left.
            val lineY = mViewBinding.starBadBig.bottom / 2
            val smallLineY = (mViewBinding.starLihaoPointSmall.bottom + mViewBinding.starLihaoPointSmall.top) / 2
            if (likongLineView != null && likongLineView?.parent == mViewBinding.starBadLayout) {
                likongLineView!!.visibility = View.VISIBLE
                likongLineView!!.restartAnimation()
                lihaoSmallLineView!!.visibility = View.VISIBLE
                lihaoSmallLineView!!.restartAnimation()
            } else {
                likongLineView = StarLineView(
                    mContext,
                    mViewBinding.starBadLayout.right - autoSizeDpToPx(52),
                    autoSizeDpToPx(53),
                    mViewBinding.starBadLayout.right - autoSizeDpToPx(105) + lineY,
                    lineY,
                    mViewBinding.starLikongPoint.right,
                    lineY
                ) {
                    onStarAnimationEnd(optimism)
                }
                lihaoSmallLineView = StarLineView(
                    mContext,
                    mViewBinding.starGoodSmall.right - autoSizeDpToPx(8),
                    mViewBinding.starGoodSmall.bottom - autoSizeDpToPx(46),
                    mViewBinding.starGoodSmall.right + autoSizeDpToPx(38) + smallLineY - mViewBinding.starGoodSmall.bottom,
                    smallLineY,
                    mViewBinding.starLihaoPointSmall.left - autoSizeDpToPx(8),
                    smallLineY
                ) {}
                // The bad big line goes into starBadLayout and its small partner into
                // starGoodLayout, the reverse of the good side.
                mViewBinding.starBadLayout.addView(likongLineView)
                mViewBinding.starGoodLayout.addView(lihaoSmallLineView)
            }
        }
    }

    // 切换利好/利空星球
    private fun resetAnimations(isGood: Boolean) {
        // optimism changes before anything else, so callbacks still pending from the old side fail
        // their side checks.
        optimism = isGood

        // Stops the rings and floating of both sides; the new side's sets restart only after the
        // swap animation finishes.
        pulseAnimatorSet.cancel()
        floatAnimatorSet.cancel()

        lihaoLineView?.visibility = View.INVISIBLE
        lihaoSmallLineView?.visibility = View.INVISIBLE

        mViewBinding.starLihaoPoint.visibility = View.INVISIBLE
        mViewBinding.ivStarLihaoText.setInvisible()
        mViewBinding.starLihaoPointSmall.visibility = View.INVISIBLE
        mViewBinding.starGoodBig.visibility = View.INVISIBLE

        mViewBinding.starGoodLine1.visibility = View.INVISIBLE
        mViewBinding.starGoodLine2.visibility = View.INVISIBLE
        mViewBinding.starGoodLine3.visibility = View.INVISIBLE

        // Both lists become GONE here and return through init*RecyclerView when the new side's
        // line finishes.
        mViewBinding.starGoodNews.visibility = View.GONE

        lihaoLineView?.visibility = View.INVISIBLE
        lihaoSmallLineView?.visibility = View.INVISIBLE
        likongLineView?.visibility = View.INVISIBLE
        likongSmallLineView?.visibility = View.INVISIBLE

        mViewBinding.starLikongPoint.visibility = View.INVISIBLE
        mViewBinding.ivStarLikongText.setInvisible()
        mViewBinding.starLikongPointSmall.visibility = View.INVISIBLE
        mViewBinding.starBadBig.visibility = View.INVISIBLE

        mViewBinding.starBadLine1.visibility = View.INVISIBLE
        mViewBinding.starBadLine2.visibility = View.INVISIBLE
        mViewBinding.starBadLine3.visibility = View.INVISIBLE


        mViewBinding.starBadNews.visibility = View.GONE

        likongLineView?.visibility = View.INVISIBLE
        likongSmallLineView?.visibility = View.INVISIBLE

        // 创建动画集合用于管理所有动画
        val animatorSet = AnimatorSet()
        // 设置监听器，动画结束时执行所需逻辑
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Listeners are removed first so this end logic runs once. Both small stars then take
            // clicks again, and if the side has not changed in the meantime, the new side's rings
            // and lines start.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet.removeAllListeners()
                mViewBinding.starGoodSmall.isClickable = true
                mViewBinding.starBadSmall.isClickable = true
                if (isGood != optimism) {
                    return
                }
                startPulseAnimation(isGood)
                drawStarLines(isGood)
            }
        })

        // Plays the switch sound once and releases the player when playback completes.
        MediaPlayer.create(context, R.raw.leek_planet_row_over).apply {
            setOnCompletionListener { it.release() }
            start()
        }

        if (isGood) {
            // The guide icon and highlighter style follow the side, with style 1 for good;
            // rlStarLikongBg fades from 1 to 0.
            mViewBinding.ivGuide.setImageResource(R.drawable.icon_leek_guide_btn_lihao)
            factorPresenter?.setStyle(1)

            mViewBinding.starGoodBig.visibility = View.VISIBLE
            mViewBinding.starGoodSmall.visibility = View.INVISIBLE
            mViewBinding.starBadSmall.visibility = View.VISIBLE
            mViewBinding.starBadBig.visibility = View.INVISIBLE
            mViewBinding.starTuxingLihao.visibility = View.VISIBLE
            mViewBinding.starTuxingLikong.visibility = View.INVISIBLE

            // 定义 ResearchOnLeekStarFragment 中的变换动画
            val researchFragmentScaleXAnim = ObjectAnimator.ofFloat(
                mViewBinding.rlStarLikongBg,
                View.ALPHA,
                1.0f, 0f
            )
            // starGoodBig starts scaled to the small star's size and centred on it, then returns
            // to scale 1 and translation 0, so it seems to grow out of the small star. With a
            // small width of 60 and a big width of 200, the scale runs from 0.3 to 1. With small
            // left/right at 20/80 and big at 100/300, the X translation starts at
            // (80+20-300-100)/2 = -150, the difference between the two centres.
            val scaleXAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要缩放的目标视图
                View.SCALE_X,
                mViewBinding.starGoodSmall.width.toFloat() / mViewBinding.starGoodBig.width, 1.0f
            )
            val scaleYAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要缩放的目标视图
                View.SCALE_Y,
                mViewBinding.starGoodSmall.height.toFloat() / mViewBinding.starGoodBig.height, 1.0f
            )
            val translateXAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要移动的目标视图
                View.TRANSLATION_X,
                (mViewBinding.starGoodSmall.right + mViewBinding.starGoodSmall.left - mViewBinding.starGoodBig.right - mViewBinding.starGoodBig.left).toFloat() / 2,
                0f
            )
            val translateYAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要移动的目标视图
                View.TRANSLATION_Y,
                (mViewBinding.starGoodSmall.bottom + mViewBinding.starGoodSmall.top - mViewBinding.starGoodBig.bottom - mViewBinding.starGoodBig.top).toFloat() / 2,
                0f
            )

            // At the same time, starBadSmall starts at the big bad star's size and centre and
            // shrinks back into place.
            val scaleXAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要缩放的目标视图
                View.SCALE_X,
                mViewBinding.starBadBig.width.toFloat() / mViewBinding.starBadSmall.width, 1.0f
            )
            val scaleYAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要缩放的目标视图
                View.SCALE_Y,
                mViewBinding.starBadBig.height.toFloat() / mViewBinding.starBadSmall.height, 1.0f
            )

            val translateXAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要移动的目标视图
                View.TRANSLATION_X,

                (mViewBinding.starBadBig.right + mViewBinding.starBadBig.left - mViewBinding.starBadSmall.right - mViewBinding.starBadSmall.left).toFloat() / 2,
                0f
            )
            val translateYAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要移动的目标视图
                View.TRANSLATION_Y,

                (mViewBinding.starBadBig.bottom + mViewBinding.starBadBig.top - mViewBinding.starBadSmall.bottom - mViewBinding.starBadSmall.top).toFloat() / 2,
                0f
            )
            // starTuxingLihao slides from starTuxingLikong's centre back to its own position,
            // using the same centre-difference formula.
            val translateXAnim2 = ObjectAnimator.ofFloat(
                mViewBinding.starTuxingLihao,          // 需要移动的目标视图
                View.TRANSLATION_X,

                (mViewBinding.starTuxingLikong.right + mViewBinding.starTuxingLikong.left - mViewBinding.starTuxingLihao.right - mViewBinding.starTuxingLihao.left).toFloat() / 2,
                0f
            )
            val translateYAnim2 = ObjectAnimator.ofFloat(
                mViewBinding.starTuxingLihao,          // 需要移动的目标视图
                View.TRANSLATION_Y,

                (mViewBinding.starTuxingLikong.bottom + mViewBinding.starTuxingLikong.top - mViewBinding.starTuxingLihao.bottom - mViewBinding.starTuxingLihao.top).toFloat() / 2,
                0f
            )

            // 将所有动画设置为同时执行
            animatorSet.playTogether(
                researchFragmentScaleXAnim,
                scaleXAnim, scaleYAnim, translateXAnim, translateYAnim,
                scaleXAnim1, scaleYAnim1, translateXAnim1, translateYAnim1,
                translateXAnim2, translateYAnim2
            )

        } else {
            // The bad branch uses style 2 and shows the background, fading it from 0 to 1. Each
            // animator here runs the good branch's values in reverse, so the good branch starts
            // where this one ends, and a later switch back picks up where this one stopped.
            mViewBinding.ivGuide.setImageResource(R.drawable.icon_leek_guide_btn_likong)
            factorPresenter?.setStyle(2)

            mViewBinding.rlStarLikongBg.visibility = View.VISIBLE

            // 定义 ResearchOnLeekStarFragment 中的变换动画
            val researchFragmentScaleXAnim = ObjectAnimator.ofFloat(
                mViewBinding.rlStarLikongBg,
                View.ALPHA,
                0f, 1.0f
            )
            // starGoodBig shrinks to the small star's size and moves to its centre, while
            // starBadSmall grows to the big bad star's size and moves to its centre, with the same
            // centre formula as the good branch.
            val scaleXAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要缩放的目标视图
                View.SCALE_X,
                1.0f, mViewBinding.starGoodSmall.width.toFloat() / mViewBinding.starGoodBig.width,
            )
            val scaleYAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要缩放的目标视图
                View.SCALE_Y,
                1.0f, mViewBinding.starGoodSmall.height.toFloat() / mViewBinding.starGoodBig.height,
            )
            val translateXAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要移动的目标视图
                View.TRANSLATION_X,
                0f,
                (mViewBinding.starGoodSmall.right + mViewBinding.starGoodSmall.left - mViewBinding.starGoodBig.right - mViewBinding.starGoodBig.left).toFloat() / 2
            )
            val translateYAnim = ObjectAnimator.ofFloat(
                mViewBinding.starGoodBig,          // 需要移动的目标视图
                View.TRANSLATION_Y,
                0f,
                (mViewBinding.starGoodSmall.bottom + mViewBinding.starGoodSmall.top - mViewBinding.starGoodBig.bottom - mViewBinding.starGoodBig.top).toFloat() / 2
            )

            val scaleXAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要增大的目标视图
                View.SCALE_X,
                1.0f, mViewBinding.starBadBig.width.toFloat() / mViewBinding.starBadSmall.width
            )
            val scaleYAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要增大的目标视图
                View.SCALE_Y,
                1.0f, mViewBinding.starBadBig.height.toFloat() / mViewBinding.starBadSmall.height
            )

            val translateXAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要移动的目标视图
                View.TRANSLATION_X,
                0f,
                (mViewBinding.starBadBig.right + mViewBinding.starBadBig.left - mViewBinding.starBadSmall.right - mViewBinding.starBadSmall.left).toFloat() / 2
            )
            val translateYAnim1 = ObjectAnimator.ofFloat(
                mViewBinding.starBadSmall,          // 需要移动的目标视图
                View.TRANSLATION_Y,
                0f,
                (mViewBinding.starBadBig.bottom + mViewBinding.starBadBig.top - mViewBinding.starBadSmall.bottom - mViewBinding.starBadSmall.top).toFloat() / 2
            )
            val translateXAnim2 = ObjectAnimator.ofFloat(
                mViewBinding.starTuxingLihao,          // 需要移动的目标视图
                View.TRANSLATION_X,
                0f,
                (mViewBinding.starTuxingLikong.right + mViewBinding.starTuxingLikong.left - mViewBinding.starTuxingLihao.right - mViewBinding.starTuxingLihao.left).toFloat() / 2
            )
            val translateYAnim2 = ObjectAnimator.ofFloat(
                mViewBinding.starTuxingLihao,          // 需要移动的目标视图
                View.TRANSLATION_Y,
                0f,
                (mViewBinding.starTuxingLikong.bottom + mViewBinding.starTuxingLikong.top - mViewBinding.starTuxingLihao.bottom - mViewBinding.starTuxingLihao.top).toFloat() / 2
            )

            // 将所有动画设置为同时执行
            animatorSet.playTogether(
                researchFragmentScaleXAnim,
                scaleXAnim, scaleYAnim, translateXAnim, translateYAnim,
                scaleXAnim1,
                scaleYAnim1, translateXAnim1, translateYAnim1,
                translateXAnim2,
                translateYAnim2
            )
        }

        // 设置动画时长
        animatorSet.duration = 1500 // 设置动画时长
        // The 1500 ms set just above overrides each child's own duration, so all eleven animators
        // end together and onAnimationEnd fires once after 1.5 s.
        animatorSet.start() // 启动动画
    }

    /**
     * Each factor tap opens a fresh JiuyanSheet and stores it in jiuyanSheet. The sheet's bottom
     * block asks the view model for video detail, which comes back through getInformationVideo to
     * that stored sheet.
     */
    private fun bindGoodAdapterListener() {
        researchOnLeekStarGoodAdapter.setFactorListener { title, content, factorBean ->
            jiuyanSheet = JiuyanSheet(mContext, title, content, factorBean)
            jiuyanSheet?.setBottomBlockListener {
                mViewModel.loadInformationVideoDetail(it)
            }
            jiuyanSheet?.show()
        }
    }


    fun bindData(data: JiuYanResp) {
        // An empty list skips all star content; only interactionPresenter still receives the
        // response.
        if (data.jiuyanList.isNotEmpty()) {
            val jiuyan = (data.jiuyanList[0] as Jiuyan)
            // showResearchResult runs first, but its line drawing is posted, so the adapters
            // assigned below exist before onStarAnimationEnd can read them.
            showResearchResult(data)

            // This final value is shown at once; the count-up started in animateScore then
            // overwrites it on each frame until it ends on the same totalScore_2.
            mViewBinding.vliIndex.setViewData(
                ViewLeekInvIndexVO(
                    currentIndexNum = jiuyan.totalScore_2.toFloat(),
                    tradingDate = jiuyan.effectTime
                )
            )
            // Each score text is the side's string resource, a space and the score, so a long
            // score of 72 gives the star_lihao text followed by " 72".
            mViewBinding.starLihaoPoint.originalText = mContext.getString(R.string.star_lihao) + " " + jiuyan.longScore_2
            mViewBinding.starLihaoPointSmall.originalText = mContext.getString(R.string.star_lihao) + " " + jiuyan.longScore_2
            mViewBinding.starLikongPoint.originalText = mContext.getString(R.string.star_likong) + " " + jiuyan.shortScore_2
            mViewBinding.starLikongPointSmall.originalText = mContext.getString(R.string.star_likong) + " " + jiuyan.shortScore_2

            researchOnLeekStarGoodAdapter = ResearchOnLeekStarAdapter(mContext, jiuyan.longFactorList)
            researchOnLeekStarBadAdapter = ResearchOnLeekStarAdapter(mContext, jiuyan.shortFactorList, false)


            // The adapters are new objects on every result, so the factor-tap listeners have to be
            // attached again each time.
            bindGoodAdapterListener() // 绑定利好列表的点击事件监听器
            setupBadAdapterListener() // 绑定利空列表的点击事件监听器

            // Stored only after the list is known to be non-empty; sharing reads it.
            this.jiuyan = jiuyan

            // Reveals the explore-more row and starts the arrow hint now that content exists.
            mViewBinding.llExploreMore.setVisible()
            startHintAnimation()
        }


        // The tools row receives every response, empty or not.
        interactionPresenter?.bindData(data)
    }

    /**
     * Offers three targets. The item listener dispatches on category, and the custom float tips
     * view may show a points hint.
     */
    private fun showShare(jiuyan: Jiuyan) {
        // 创建分享列表
        val shareList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
            ShareMenuFactory.instance.createWechatMomentsShare(requireContext()),
            ShareMenuFactory.instance.createLongGraphShare(requireContext())
        )
        CommonShareFragmentDialog()
            .setFragmentManager(childFragmentManager)
            .setSpanCount(3)
            .setViewDataList(shareList)
            .setItemActionListener { viewData, _ ->
                when (viewData.category) {
                    // Category 1 shares a mini-program, 2 shares a webpage and 3 opens the
                    // long-picture dialog; the tracked channel is the category minus one.
                    1 -> {
                        InvestStarPageTracker.trackShareChannel(0)
                        AnalyticsTracker.trackShareChannel(0)
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_jiu_yan_share_mini)
                            ?.let { drawable ->
                                BitmapUtils.drawableToBitmap(drawable)?.let { urlBitmap ->// 打开小程序分享
                                    val url = UrlCodec.encode2("${SharedPrefsManager.getH5BaseUrl()}wechat/mini-programs-H5/research/#/transitPage/1")
                                    // The formatted title needs effectTime, longScore and
                                    // shortScore to be non-null, and fills in the date as
                                    // yyyy-MM-dd with totalScore_2, longScore_2 and shortScore_2.
                                    // If any of the three is null, the fixed share title is used.
                                    val title =
                                        if (jiuyan.effectTime != null && jiuyan.longScore != null && jiuyan.shortScore != null) {
                                            getString(R.string.date_jiu_yan_index).format(
                                                jiuyan.effectTime?.let {
                                                    DateUtils.formatTime(
                                                        it,
                                                        "yyyy-MM-dd"
                                                    )
                                                },
                                                jiuyan.totalScore_2,
                                                jiuyan.longScore_2,
                                                jiuyan.shortScore_2
                                            )
                                        } else {
                                            getString(R.string.jiu_yan_share_title)
                                        }
                                    // The encoded page URL goes into the url query parameter of
                                    // the mini-program path, together with type=star.
                                    val path = "/sub/jiuyan/jywebContent/jywebContent?url=${url}&type=star"

                                    WechatUtils.shareMiniProgram(
                                        title,
                                        "",
                                        urlBitmap,
                                        WechatUtils.flavorCode,
                                        MiniProgramConfig.miniProgramId,
                                        path
                                    )
                                }
                            }
                        // A share trace is recorded only for a logged-in user, after the share
                        // call.
                        if (isLoggedIn()) {
                            mViewModel.addTrace(AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null))
                        }
                    }

                    2 -> {
                        InvestStarPageTracker.trackShareChannel(1)
                        AnalyticsTracker.trackShareChannel(1)
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_jiu_yan_share)?.let { drawable ->
                            BitmapUtils.drawableToBitmap(drawable)?.let { bitmap ->// 分享到微信好友（普通分享）
                                val title =
                                    if (jiuyan.effectTime != null && jiuyan.longScore != null && jiuyan.shortScore != null) {
                                        // Same title rule as category 1.
                                        getString(R.string.date_jiu_yan_index).format(
                                            jiuyan.effectTime?.let {
                                                DateUtils.formatTime(
                                                    it,
                                                    "yyyy-MM-dd"
                                                )
                                            },
                                            jiuyan.totalScore_2,
                                            jiuyan.longScore_2,
                                            jiuyan.shortScore_2
                                        )
                                    } else {
                                        getString(R.string.jiu_yan_share_title)
                                    }
                                // The webpage link is built from a relative path by
                                // buildHomePageUrl.
                                val url = "multi-apps/research/?hideNavigation=1#/home/1".buildHomePageUrl()

                                WechatUtils.shareWebpage(
                                    bitmap,
                                    "",
                                    title,
                                    url,
                                    1
                                )
                            }
                        }
                        if (isLoggedIn()) {
                            mViewModel.addTrace(AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null))
                        }
                    }

                    3 -> {
                        InvestStarPageTracker.trackShareChannel(2)
                        AnalyticsTracker.trackShareChannel(2)
                        // The long-picture dialog gets the same jiuyan entry as the other targets.
                        showShareLongGraph(jiuyan)
                    }
                }
                true
            }.setViewInitializer { view ->
                if (view is CommonShareFloatTipsView) {
                    // 直接从视图模型中获取共享标题数据
                    val shareData = mViewModel.getShareTitle().value

                    // 有积分奖励时展示提示
                    if (shareData != null && shareData.pointTaskData.isNotEmpty() && shareData.pointTaskData[0].pointAmount > 0) {
                        // Only the first point task is read. An amount such as 10 is passed as
                        // text to the share_get_integration format, and an amount of zero or less
                        // leaves the tips view untouched.
                        view.setText(
                            resources.getString(R.string.share_get_integration),
                            shareData.pointTaskData[0].pointAmount.toString()
                        )
                    }
                }
            }.setCustomView(CommonShareFloatTipsView(requireContext())).show()


    }

    /**
     * Sharing needs both the share title data and a stored jiuyan; if either is missing, the tap
     * does nothing.
     */
    private fun showShareIfReady() {
        mViewModel.getShareTitle().value?.let { _ ->
            jiuyan?.let { jiuyan_ ->
                showShare(jiuyan_)
            }
        }
    }

    /**
     * Same flow as bindGoodAdapterListener, for the bad list; both lists write to the one
     * jiuyanSheet field.
     */
    private fun setupBadAdapterListener() {
        researchOnLeekStarBadAdapter.setFactorListener { title, content, factorBean ->
            jiuyanSheet = JiuyanSheet(mContext, title, content, factorBean)
            jiuyanSheet?.setBottomBlockListener {
                mViewModel.loadInformationVideoDetail(it)
            }
            jiuyanSheet?.show()
        }
    }


    // 分数动画
    private fun animateScore(resp: JiuYanResp) {


        // The tap handler on the index view is set again on each result and opens an explanation
        // sheet. It requires the host context to be an AppCompatActivity.
        mViewBinding.vliIndex.setClickWithTrigger {
            InvestStarPageTracker.trackTodayIndex()
            AnalyticsTracker.trackIndexClick()
            JiuyanSheet(
                context as AppCompatActivity,
                (context as AppCompatActivity).getString(R.string.exegesis),
                (context as AppCompatActivity).getString(R.string.jiu_yan_factor_desc),
            ).show()
        }

        if (!resp.jiuyanList.isNullOrEmpty()) {
            // Counts from 0 to the first entry's totalScore_2 over 1000 ms with
            // accelerate-decelerate easing. For a total of 68, the view shows 34 at the half-way
            // time, with smaller steps near both ends. ofInt makes animatedValue an Int, so the
            // cast holds.
            val animator = ValueAnimator.ofInt(0, resp.jiuyanList[0].totalScore_2).apply {
                addUpdateListener { animator ->
                    mViewBinding.vliIndex.setViewData(
                        ViewLeekInvIndexVO(
                            currentIndexNum = (animator.animatedValue as Int).toFloat(),
                            tradingDate = resp.jiuyanList.getOrNull(0)?.effectTime
                        )
                    )
                }
            }
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 1000
            animator.start()
        }
    }

    /**
     * Read by the list scroll listeners to tell a snap started by smoothScrollRecycler apart from
     * a user fling.
     */
    fun isUserControl(): Boolean {
        return userControl
    }

    fun setUserControl(userControl: Boolean) {
        this.userControl = userControl
    }

    /**
     * Explicit setters for the host; they write the same properties whose generated setters were
     * renamed.
     */
    fun setBuoyViewListener(showBuoyViewListener: () -> Unit) {
        buoyViewListener = showBuoyViewListener
    }

    fun setSlideListener(slideListener: (Int, Int) -> Unit) {
        this.slideListener = slideListener
    }

    fun setPageChangeListener(method: (Int) -> Unit) {
        pageChangeListener = method
    }


    /**
     * From page 0 the pager moves to page 1 and the scroll waits 400 ms; on page 1 the delay is 0.
     * The target is the svConflict view tagged with the link, scrolled to its top; if no view has
     * that tag, nothing moves.
     */
    private fun anchorPoint(targetLinkUrl: String) {
        var delay = 0L
        if (pageIndex == 0) {
            mViewBinding.dragPagerLayout.setPager(1)
            delay = 400
        }
        delayExecute(delayTime = delay, block = {
            mViewBinding.svConflict.findViewWithTag<View>(targetLinkUrl)?.let { target ->
                mViewBinding.svConflict.smoothScrollTo(0, target.top)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only the pulse set is paused; floatAnimatorSet keeps running as it was.
        pulseAnimatorSet.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the pulse only if onPause paused it. A set that was cancelled or never started
        // is not paused, so nothing runs.
        if (pulseAnimatorSet.isPaused) {
            pulseAnimatorSet.start()
        }
    }

    private fun initBadRecyclerView() {
        mViewBinding.starBadNews.visibility = View.VISIBLE

        // The one-time setup is guarded by the missing layout manager; later calls only make the
        // list visible again.
        if (mViewBinding.starBadNews.layoutManager == null) {
            // The manager's select listener applies the same "@" rule as updateFactorIndicator to
            // whichever factor becomes selected; a null selection changes nothing.
            mViewBinding.starBadNews.layoutManager = LooperLayoutManager(false)
            (mViewBinding.starBadNews.layoutManager as LooperLayoutManager).setSelectListener { position ->
                position?.apply {
                    if (title.contains("@")) {
                        factorPresenter?.startAnimation()
                    } else {
                        factorPresenter?.cancelAnimation()
                    }
                }
            }

            // 点击条目时将其滚动到中间
            researchOnLeekStarBadAdapter.setAroundClickListener {
                // Scrolls the tapped item to the list's centre. With a 600 px list and a 100 px
                // item whose bottom is at 500, the offset is 500 - (300 + 50) = 150, which moves
                // the item to 250–350, centred on 300.
                val index: Int = mViewBinding.starBadNews.getHeight() / 2
                val itemHeight: Int = it.getHeight() / 2
                smoothScrollRecycler(false, it.getBottom() - (index + itemHeight))
            }
            mViewBinding.starBadNews.setAdapter(researchOnLeekStarBadAdapter)

            // Caps fling speed at 6000 px per second for this list.
            mViewBinding.starBadNews.maxFlingVelocity = 6000
            mViewBinding.starBadNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //若newState 为IDLE 调整位置。根据横线的位置调整。
                    super.onScrollStateChanged(recyclerView, newState)
                    // 当停止滚动时调用平滑滚动方法
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isUserControl()) {
                        // When a user scroll comes to rest, the list snaps by the layout manager's
                        // minOffset on the next frame. The snap itself sets userControl, so its
                        // own idle event does not snap again.
                        InvestStarPageTracker.trackFactorAction(0)
                        AnalyticsTracker.trackFactorScroll(0)
                        mViewBinding.starBadNews.post {
                            smoothScrollRecycler(false)
                        }
                    }
                    // 不处于惯性滚动时交还控制
                    if (mViewBinding.starBadNews.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                        // Any state other than settling, including the idle state that ends a
                        // snap, hands control back, so the next user scroll can snap.
                        setUserControl(false)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // During a user fling, a step of -2 to 2 px per frame counts as nearly stopped
                    // and ends the fling at once, which leads to the idle snap above.
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING && !isUserControl()) {
                        // 惯性滚动速度很小时立即停止滚动
                        if (dy >= -2 && dy < 3) {
                            mViewBinding.starBadNews.stopScroll()
                        }
                    }
                }
            })
        }
    }

    /**
     * Same setup as initBadRecyclerView, for starGoodNews with LooperLayoutManager(true) and the
     * good adapter.
     */
    private fun initGoodRecyclerView() {
        mViewBinding.starGoodNews.visibility = View.VISIBLE

        if (mViewBinding.starGoodNews.layoutManager == null) {
            mViewBinding.starGoodNews.layoutManager = LooperLayoutManager(true)
            (mViewBinding.starGoodNews.layoutManager as LooperLayoutManager).setSelectListener { position ->
                position?.apply {

                    // Same "@" highlight rule as the bad list.
                    if (position.title.contains("@")) {
                        factorPresenter?.startAnimation()
                    } else {
                        factorPresenter?.cancelAnimation()
                    }
                }
            }

            // 点击条目时将其滚动到中间
            researchOnLeekStarGoodAdapter.setAroundClickListener {
                val index: Int = mViewBinding.starGoodNews.getHeight() / 2
                val itemHeight: Int = it.getHeight() / 2
                smoothScrollRecycler(true, it.getBottom() - (index + itemHeight))
            }
            mViewBinding.starGoodNews.setAdapter(researchOnLeekStarGoodAdapter)

            mViewBinding.starGoodNews.maxFlingVelocity = 6000

            mViewBinding.starGoodNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //若newState 为IDLE 调整位置。根据横线的位置调整。
                    super.onScrollStateChanged(recyclerView, newState)
                    // 当停止滚动时调用平滑滚动方法
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isUserControl()) {
                        // Same snap and control handover as the bad list; the tracked factor
                        // action is 0 for both lists.
                        InvestStarPageTracker.trackFactorAction(0)
                        AnalyticsTracker.trackFactorScroll(0)
                        mViewBinding.starGoodNews.post {
                            smoothScrollRecycler(true)
                        }
                    }
                    // 不处于惯性滚动时交还控制
                    if (mViewBinding.starGoodNews.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                        setUserControl(false)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING && !isUserControl()) {
                        // 惯性滚动速度很小时立即停止滚动
                        if (dy >= -2 && dy < 3) {
                            mViewBinding.starGoodNews.stopScroll()
                        }
                    }
                }
            })
        }
    }


    /**
     * Marks the scroll as programmatic, then scrolls the chosen list. An offset of 0 means a snap
     * by the layout manager's minOffset, and any other value scrolls by exactly that amount. A
     * centring tap whose computed offset is exactly 0 therefore also snaps by minOffset.
     */
    private fun smoothScrollRecycler(isGood: Boolean, offset: Int = 0) {
        // 标记用户控制

        setUserControl(true)



        if (isGood) {

            if (offset == 0) {
                (mViewBinding.starGoodNews.getLayoutManager() as LooperLayoutManager).let { layoutManager ->
                    mViewBinding.starGoodNews.smoothScrollBy(0, layoutManager.minOffset)
                }
            } else {
                mViewBinding.starGoodNews.smoothScrollBy(0, offset)
            }
        } else {
            if (offset == 0) {
                (mViewBinding.starBadNews.getLayoutManager() as LooperLayoutManager).let { layoutManager ->
                    mViewBinding.starBadNews.smoothScrollBy(0, layoutManager.minOffset)
                }
            } else {
                mViewBinding.starBadNews.smoothScrollBy(0, offset)
            }
        }
    }

}
