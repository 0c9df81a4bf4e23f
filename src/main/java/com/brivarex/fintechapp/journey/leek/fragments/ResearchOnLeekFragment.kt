/*
 * Shows the research page for a single Jiuyan record. It observes LeekViewModel LiveData, binds
 * the first record of each response to the RecyclerView adapter and to two score headers, and
 * hands the rest of the page to presenters that share the same binding and view model. Scroll
 * offsets from the scroll view decide the toolbar colours, which title is shown and how the
 * floating score headers are sized. Window data is turned into a centre dialog or top and bottom
 * buoy views, and a bottom buoy click scrolls to a section. initClick and initListeners use the
 * adapter and presenters that initView creates, so initView must run first, or the null-safe calls
 * register nothing.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.audio.MiniProgramConfig
import app.audio.ShareMenuFactory
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.decodeBase64
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.withBaseUrl
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CommonShareFloatTipsView
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.common.widget.JiuyanSheet
import com.brivarex.fintechapp.journey.databinding.FragmentResearchLeekBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanVegetarianBinding
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.leek.adapters.ResearchOnLeekAdapter
import com.brivarex.fintechapp.journey.leek.beans.JiuyanPop
import com.brivarex.fintechapp.journey.leek.dialog.LeekBottomBuoyView
import com.brivarex.fintechapp.journey.leek.dialog.LeekCenterDialogFragment
import com.brivarex.fintechapp.journey.leek.dialog.LeekTopBuoyView
import com.brivarex.fintechapp.journey.leek.presenter.IntegrationBubblePresenter
import com.brivarex.fintechapp.journey.leek.presenter.InteractionPresenter
import com.brivarex.fintechapp.journey.leek.presenter.LeekTrendPresenter
import com.brivarex.fintechapp.journey.leek.presenter.NextPagerNewPresenter
import com.brivarex.fintechapp.journey.leek.presenter.SharePresenter
import com.brivarex.fintechapp.journey.leek.presenter.SubscriptionPopupPresenter
import com.brivarex.fintechapp.journey.leek.presenter.SubscriptionPresenter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import kotlin.math.abs

/**
 * The view model type and binding type are fixed by the BaseFragment type arguments, which supply
 * mViewModel, mViewBinding and mContext.
 */
class ResearchOnLeekFragment : BaseFragment<LeekViewModel, FragmentResearchLeekBinding>() {
    /**
     * Built in initView but attached to the RecyclerView only in bindJiuYanData, once a non-empty
     * list arrives.
     */
    private var adapter: ResearchOnLeekAdapter? = null
    private var subscriptionPresenter: SubscriptionPresenter? = null
    private var interactionPresenter: InteractionPresenter? = null
    private var nextPagerPresenter: NextPagerNewPresenter? = null
    private var integrationBubblePresenter: IntegrationBubblePresenter? = null
    /**
     * A new sheet replaces this one on every factor tap, so the information-video observer always
     * feeds the most recently opened sheet.
     */
    private var jiuyanSheet: JiuyanSheet? = null

    /**
     * Lazy, so requireActivity is first called from initListeners, when the fragment is already
     * attached.
     */
    private val subscriptionPopupPresenter by lazy { SubscriptionPopupPresenter(requireActivity()) }

    /**
     * Created in initView and used only on devices below Android R, where saving the QR image
     * needs a storage permission.
     */
    private var permissionRequester: PermissionRequester? = null
    /**
     * First entry of the latest non-empty response; it stays null until then, and while null
     * showShareIfReady opens nothing.
     */
    private var jiuyan: Jiuyan? = null
    @set:JvmName("setItemClickListenerValue")
    var itemClickListener: (Int.() -> Unit)? = null

    private var leekTrendPresenter: LeekTrendPresenter? = null
    /**
     * A plain (Int) -> Unit is accepted and stored into the receiver-typed field; Kotlin treats
     * the two function types as interchangeable, and the JvmName on the setter keeps this method
     * from clashing with the property setter.
     */
    fun setItemClickListener(method: (Int) -> Unit) {
        itemClickListener = method
    }

    @set:JvmName("setSlideListenerValue")
    var slideListener: ((Int, Int) -> Unit)? = null

    fun setSlideListener(slideListener: (Int, Int) -> Unit) {
        this.slideListener = slideListener
    }

    @set:JvmName("setShowBuoyViewListenerValue")
    var showBuoyViewListener: (() -> Unit)? = null
    
    /**
     * 设置显示浮动窗口监听器
     * @param showBuoyViewListener 显示浮动窗口监听器
     */
    fun setShowBuoyViewListener(showBuoyViewListener: () -> Unit) {
        this.showBuoyViewListener = showBuoyViewListener
    }

    /**
     * Tracking label used for the JIUYAN_SCORE link target and for every unrecognised target in
     * navigateToTargetLink.
     */
    private val trackingLabel = "汇投星历史指数"

    @SuppressLint("ResourceType")
    override fun initClick() {
        val qrCodeImage = subscriptionPresenter?.mBinding?.ivQrCode
        qrCodeImage?.setOnLongClickListener { onQrCodeLongClick(it) }
        mViewBinding.ivFinish.setClickWithTrigger {
            requireActivity().onBackPressed()
        }
        mViewBinding.ivShare.setClickWithTrigger {
            // Both trackers record a page leave before the share dialog is requested, even when
            // showShareIfReady then opens nothing.
            InvestStarPageTracker.trackPageLeave()
            AnalyticsTracker.trackPageLeave()
            showShareIfReady()
        }
        initListeners()
    }

    /**
     * Opens the share dialog only after the share-title LiveData holds a value and a record has
     * been bound. Otherwise it returns silently. It is reached from the toolbar share icon and
     * from the interaction presenter's share listener.
     */
    fun showShareIfReady() {
        // 分享标题已加载时才显示分享view
        val shareTitleData = mViewModel.getShareTitle().value
        if (shareTitleData != null && jiuyan != null) {
            shareJiuyanStar(jiuyan!!)
        }
    }

    override fun initData() {
        // Subscription info is fetched only for a logged-in user; a later login is handled by the
        // key_logined bus listener in initListeners.
        if (isLoggedIn()) {
            mViewModel.loadSubscribe()
        }
        mViewModel.queryDefaultTask()
        // The three comma-separated popup codes match the three divCode branches observed in
        // initVM.
        mViewModel.loadWindowData("HUITOU_POPUPS_TOP,HUITOU_POPUPS,HUITOU_POPUPS_BOTTOM")
    }

    override fun initStatusHeight(h: Int) {
        super.initStatusHeight(h)
        // Top padding of the status-bar height h keeps the toolbar content below the status bar
        // while its background extends behind it.
        mViewBinding.toolBarRoot.setPadding(0, h, 0, 0)
    }

    override fun initVM() {
        // Every observer is bound to the fragment's own lifecycle, so updates stop when the
        // fragment is destroyed.
        mViewModel.getJiuYanResult().observe(this) { data ->
            bindJiuYanData(data)
        }
        mViewModel.getSubscribeChange().observe(this) {
            // After a subscribe change, the info is reloaded and the subscription panel is hidden.
            mViewModel.loadSubscribe()
            subscriptionPresenter?.setSubscribeVisible(false)
        }

        mViewModel.getSubscribeInfo().observe(this) {
            adapter?.setSubscribeInfo(it)
            subscriptionPresenter?.setWechatSubscribeFlag(it.wechatSubscribeFlag)
        }
        mViewModel.getWindowData().observe(this) {
            // Each pop is dispatched by divCode and unknown codes are ignored; several pops with
            // the same code each get their own dialog or buoy view.
            it.jiuyanPops?.forEach { jiuyanPop ->
                when (jiuyanPop.divCode) {
                    "HUITOU_POPUPS" -> {
                        // The dialog goes onto parentFragmentManager with an empty tag, and its
                        // dismiss callback does nothing.
                        val dailog = LeekCenterDialogFragment().withData(jiuyanPop)
                        dailog.setOnDismissCallback { }
                        dailog.show(parentFragmentManager, "")
                    }

                    "HUITOU_POPUPS_TOP" -> {
                        showTopWindow(jiuyanPop)
                    }

                    "HUITOU_POPUPS_BOTTOM" -> {
                        showBottomWindow(jiuyanPop)
                    }
                }

            }
        }
        mViewModel.getInformationVideo().observe(this){
            // Delivers the detail requested by the sheet's bottom-block listener; if no sheet has
            // been opened yet, the result is dropped.
            jiuyanSheet?.showFactorContent(it)
        }

    }


    override fun initView() {
        // The history-index section stays hidden until bindJiuYanData shows it.
        mViewBinding.historyIndex.root.setGone()
        // Presenters are created before the adapter, so the prediction-accuracy listener in
        // initPresenters drops any value that arrives while adapter is still null.
        initPresenters()
        // 初始化 RecyclerView
        adapter = ResearchOnLeekAdapter(requireActivity(), itemClickListener)
        mViewBinding.recyclerView.setLinearLayout()

        subscriptionPresenter?.checkNoticeAuthority()

        // 初始化权限请求器
        permissionRequester = PermissionRequester()
        // The requester is attached to this fragment so its permission results come back through
        // the fragment.
        permissionRequester?.attachFragment(this)
        
        // 调用showBuoyViewListener
        showBuoyViewListener?.invoke()
    }

    override fun lazyLoadData() {}

    /**
     * On Android R and above, the bundled QR image is decoded and saved straight to Pictures.
     * Below R, WRITE_EXTERNAL_STORAGE is requested first and the save runs in onPass. Returning
     * false leaves the long-click unconsumed.
     */
    private fun onQrCodeLongClick(view: View): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // use closes the raw resource stream once BitmapFactory has decoded it.
            val bitmap = requireContext().resources.openRawResource(R.drawable.icon_leek_notice_qr_code)
                .use { BitmapFactory.decodeStream(it) }
            ImageSaver.saveBitmapToPictures(requireContext(), bitmap, addToGallery = true, onSuccess = {
                requireContext().resources.getString(R.string.save_photo).showToast()
            }, onFailure = {
                requireContext().resources.getString(R.string.img_save_fail).showToast()
            })
        } else {
            // The callback is set before requestPermissions, so onPass is ready when the result
            // comes back; its body repeats the Android R branch.
            permissionRequester?.setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    val bitmap = requireContext().resources.openRawResource(R.drawable.icon_leek_notice_qr_code)
                        .use { BitmapFactory.decodeStream(it) }
                    ImageSaver.saveBitmapToPictures(
                        requireContext(),
                        bitmap,
                        addToGallery = true,
                        onSuccess = {
                            requireContext().resources.getString(R.string.save_photo).showToast()
                        },
                        onFailure = {
                            requireContext().resources.getString(R.string.img_save_fail).showToast()
                        })

                }

                // Only delegates to the default behaviour.
                override fun onActivityReady(activity: FragmentActivity) {
                    super.onActivityReady(activity)
                }
            })


            permissionRequester?.requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )


        }
        // The save runs asynchronously through callbacks, so this return does not depend on its
        // outcome.
        return false
    }

    private fun initListeners() {
        // Each true value posted on key_logined reloads subscription info, which covers a user who
        // logs in after initData has run.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this) { ok ->
                if (ok) {
                    mViewModel.loadSubscribe()
                }
            }
        // Login is required first. A selected switch opens the popup below the anchor with change
        // and cancel actions. Otherwise the subscription panel opens, prefilled with subscribe
        // info if any has loaded.
        adapter?.setSubscriptionSwitchListener { view, anchor ->
            if (!ensureLoggedIn(requireContext())) return@setSubscriptionSwitchListener
            val selected = view.isSelected
            if (selected) {
                subscriptionPopupPresenter.showBelow(anchor)
            } else {
                subscriptionPresenter?.setSubscribeVisible(true)
                mViewModel.getSubscribeInfo().value?.let { subscriptionPresenter?.setSubscribeInfo(it) }
            }
        }

        // The panel's booleans map to 1 or 0 for isSubscribe and wechatSubscribeFlag; channel and
        // address are passed on as limitUpper and limitLower.
        subscriptionPresenter?.setConfirmClickListener { selected, switch, channel, address ->
            mViewModel.changeSubscribe(
                isSubscribe = if (switch) 1 else 0,
                wechatSubscribeFlag = if (selected) 1 else 0,
                limitUpper = channel,
                limitLower = address,
                showLoadingMsg = resources.getString(R.string.loading)
            )
        }
        // "Change" reopens the panel as an unselected switch would. "Cancel" sends isSubscribe 0
        // and wechatSubscribeFlag 0 with no limits.
        subscriptionPopupPresenter.setCallbacks(change = {
            subscriptionPresenter?.setSubscribeVisible(true)
            mViewModel.getSubscribeInfo().value?.let { subscriptionPresenter?.setSubscribeInfo(it) }
        }, cancel = {
            mViewModel.changeSubscribe(
                isSubscribe = 0,
                wechatSubscribeFlag = 0,
                showLoadingMsg = resources.getString(R.string.loading)
            )
        })
        interactionPresenter?.setShareListener {
            showShareIfReady()
        }
        // Every scroll change drives the toolbar, title and header logic in
        // onContentScrollChanged.
        mViewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onContentScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        // A fresh JiuyanSheet is built on each factor tap; its bottom block asks the view model
        // for video detail, which the initVM observer passes back to this sheet.
        adapter?.setFactorListener { factorName, s, factorBean ->
            jiuyanSheet = JiuyanSheet(mContext, factorName, s, factorBean).apply {
                setBottomBlockListener { it ->
                    mViewModel.loadInformationVideoDetail(it)
                }
            }
            jiuyanSheet?.show()

        }

    }

    /**
     * 当内容滚动发生变化时触发
     *
     * 本函数负责处理以下逻辑：
     * 1. 根据滚动位置切换顶部工具栏背景颜色及选中Tab状态。
     * 2. 控制固定头部的显示与隐藏，并实现滚动渐变效果。
     *
     * @param v          当前被滚动的 [View]。
     * @param scrollX    当前水平滚动偏移量。
     * @param scrollY    当前垂直滚动偏移量。
     * @param oldScrollX 上一次水平滚动偏移量。
     * @param oldScrollY 上一次垂直滚动偏移量。
     */
    private fun onContentScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: if the first child is 400 px tall, the threshold is 200, so scrollY 201
        // switches to the dark colours and the centre title, and scrollY 200 keeps them
        // transparent with the start title.
        slideListener?.invoke(scrollX, scrollY)
        // 第一部分：控制整个页面的背景颜色和Tab布局
        mViewBinding.recyclerView.getChildAt(0)?.let { firstItem ->
            val scrolledPastHalf = scrollY > firstItem.height / 2
            if (scrolledPastHalf) {
                mViewBinding.toolBar.setBackgroundResource(R.color.color_2B2D3E)
                mViewBinding.splitView.setBackgroundResource(R.color.color_3C3F52)
                mViewBinding.toolBarRoot.setBackgroundResource(R.color.color_2B2D3E)
            } else {
                mViewBinding.toolBar.setBackgroundResource(R.color.transparent)
                mViewBinding.splitView.setBackgroundResource(R.color.transparent)
                mViewBinding.toolBarRoot.setBackgroundResource(R.color.transparent)
            }
            // true shows tvTitleCenter and hides tvTitleStart, and false does the reverse.
            updateTabHighlight(scrolledPastHalf)
            Logger2.logInfo("topTag", scrollY.toString())
        }

        // 第二部分：控制固定头部(Header)的显示
        mViewBinding.recyclerView.getChildAt(1)?.let { interactionSectionView ->
            val interactionSectionTop = interactionSectionView.top
            Logger2.logInfo("topTag", "scrollY: $scrollY child1Top: $interactionSectionTop")

            // 根据滚动位置切换不同类型的Header
            when {
                // 状态一：滚动中段，显示可渐变大小的Header
                abs(scrollY) >= interactionSectionTop && abs(scrollY) < mViewBinding.recyclerView.bottom - mViewBinding.header.root.height -> {
                    mViewBinding.header.root.setVisible()
                    // Distance past the second child's top; updatePinnedHeaderScroll clamps it, so
                    // the header stops shrinking 30 dp into the band.
                    val scrollDistance = scrollY - interactionSectionTop
                    updatePinnedHeaderScroll(scrollDistance.toFloat())
                    mViewBinding.pinnedHeader.root.setGone()
                }
                // 状态二：滚动到底部固定位置，显示最小高度的Header
                abs(scrollY) >= mViewBinding.recyclerView.bottom - mViewBinding.header.root.height -> {
                    mViewBinding.header.root.setGone()
                    // The pinned header is sized before it is made visible, so it never appears
                    // with stale dimensions.
                    adjustPinnedHeader()
                    mViewBinding.pinnedHeader.root.setVisible()
                }
                // 状态三：其他位置，隐藏所有Header
                else -> {
                    mViewBinding.header.root.setGone()
                    mViewBinding.pinnedHeader.root.setGone()
                }
            }
        }
    }

    /**
     * Exactly one of the two title views is visible after each call; the other is set to gone.
     */
    private fun updateTabHighlight(isStartVisible: Boolean) {
        val selectedTab = if (isStartVisible) mViewBinding.tvTitleCenter else mViewBinding.tvTitleStart
        val unSelectedTab = if (isStartVisible) mViewBinding.tvTitleStart else mViewBinding.tvTitleCenter

        selectedTab.setVisible()
        unSelectedTab.setGone()
    }

    private fun initPresenters() {
        // Inflates the subscription stub and hands its root view to the presenter; the QR image in
        // initClick comes from this presenter's binding.
        subscriptionPresenter = SubscriptionPresenter(
            requireContext(), mViewBinding.subscriptionStub.inflate()
        )

        // Share taps inside bottomTools reach showShareIfReady through setShareListener in
        // initListeners.
        interactionPresenter = InteractionPresenter(
            fragment = this,
            viewModel = mViewModel,
            binding = mViewBinding.bottomTools
        )

        // Accuracy values from the history-index presenter are forwarded to the adapter, if it
        // exists yet.
        nextPagerPresenter = NextPagerNewPresenter(
            this, mViewBinding.historyIndex, mViewModel
        ).apply {
            this.setPredictionAccuracyListener { itHistoricalPredictionAccuracy ->
                adapter?.setHistoryForecast(itHistoricalPredictionAccuracy)
            }
        }

        integrationBubblePresenter = IntegrationBubblePresenter(
            this, mViewModel
        )
        // isStarVersion false selects this page's trend mode in the presenter bound to the trend
        // layout.
        leekTrendPresenter = LeekTrendPresenter(
            fragment = this,
            viewModel = mViewModel,
            mTrendBind = mViewBinding.trend,
            isStarVersion = false
        )
    }

    /**
     * Shows the history section even for an empty list. Only the first record is bound, and it
     * becomes the one used for sharing. The interaction presenter always gets the whole response,
     * empty or not.
     */
    fun bindJiuYanData(data: JiuYanResp) {
        mViewBinding.historyIndex.root.setVisible()

        val jiuyans = data.jiuyanList
        if (jiuyans.isNotEmpty()) {
            val jiuyan = data.jiuyanList[0]
            adapter?.setJiuYan(jiuyan)
            // Reassigning the adapter on each response makes the RecyclerView rebind its items
            // with the new record.
            mViewBinding.recyclerView.adapter = adapter
            updateScoreViews(jiuyan)
            // Stored last, so sharing becomes possible only once the adapter and both headers show
            // this record.
            this.jiuyan=jiuyan
        }

        interactionPresenter?.bindData(data)
    }


    /**
     * Both headers show the same _2 scores, so switching between them while scrolling shows no
     * jump in values.
     */
    private fun updateScoreViews(jiuyan: Jiuyan) {
        val header = mViewBinding.header
        header.longScoreText.text = jiuyan.longScore_2.toString()
        header.shortScoreText.text = jiuyan.shortScore_2.toString()
        val pinnedHeader = mViewBinding.pinnedHeader
        pinnedHeader.longScoreText.text = jiuyan.longScore_2.toString()
        pinnedHeader.shortScoreText.text = jiuyan.shortScore_2.toString()
    }

    /**
     * 汇投韭菜星
     * @param jiuyan Jiuyan
     */
    private fun shareJiuyanStar(jiuyan: Jiuyan) {
        // 微信、朋友圈、长图
        val shareViewDataList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
            ShareMenuFactory.instance.createWechatMomentsShare(requireContext()),
            ShareMenuFactory.instance.createLongGraphShare(requireContext())
        )
        // Three columns hold friends, moments and long image, matched below as categories 1, 2 and
        // 3.
        CommonShareFragmentDialog()
            .setFragmentManager(childFragmentManager)
            .setSpanCount(3)
            .setViewDataList(shareViewDataList)
            .setItemActionListener { data, _ ->
                when (data.category) {

                    1 -> {
                        // Channel 0 is recorded for friends and 1 for moments, the same in this
                        // dialog and in shareLongGraph.
                        InvestStarPageTracker.trackShareChannel(0)
                        AnalyticsTracker.trackShareChannel(0)
                        // 微信分享逻辑
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_jiu_yan_share_mini
                        )?.let {
                            // If no bitmap can be produced, nothing is shared, but
                            // triggerInvestmentIndexShare still runs below.
                            val drawableToBitmap = BitmapUtils.drawableToBitmap(it)
                            drawableToBitmap?.let { bitmap ->

                                val targetUrl = (
                                        "${SharedPrefsManager.getBaseUrl()}wechat/mini-programs-H5/research/#/transitPage/1"

                                        ).decodeBase64()
                                // The fallback title is used when effectTime, longScore or
                                // shortScore is null. The dated title prints totalScore_2,
                                // longScore_2 and shortScore_2.
                                val title = if (jiuyan.effectTime == null || jiuyan.longScore == null || jiuyan.shortScore == null)
                                    getString(R.string.jiu_yan_share_title)
                                else {
                                    getString(R.string.date_jiu_yan_index).format(
                                        DateUtils.formatTime(jiuyan.effectTime!!.toLong(), "yyyy-MM-dd"),
                                        jiuyan.totalScore_2,
                                        jiuyan.longScore_2,
                                        jiuyan.shortScore_2
                                    )
                                }
                                // Shares the mini program with the computed title, an empty
                                // description and the shared icon. The page path carries targetUrl
                                // and type=star.
                                WechatUtils.shareMiniProgram(
                                    title,
                                    "",
                                    bitmap,
                                    WechatUtils.flavorCode,
                                    MiniProgramConfig.miniProgramId,
                                    "/sub/jiuyan/jywebContent/jywebContent?url=${targetUrl}&type=star"
                                )

                            }
                        }
                        // Runs for every category-1 tap, whether or not the share call was
                        // reached, and adds a trace only for a logged-in user.
                        triggerInvestmentIndexShare()
                    }

                    2 -> {
                        InvestStarPageTracker.trackShareChannel(1)
                        // Moments shares a webpage instead of a mini program.
                        AnalyticsTracker.trackShareChannel(1)
                        // 朋友圈分享逻辑
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_jiu_yan_share
                        )?.let {
                            val drawableToBitmap = BitmapUtils.drawableToBitmap(it)
                            drawableToBitmap?.let { bitmap ->

                                val title = if (jiuyan.effectTime == null || jiuyan.longScore == null || jiuyan.shortScore == null)
                                    getString(R.string.jiu_yan_share_title)
                                else {
                                    getString(R.string.date_jiu_yan_index).format(
                                        DateUtils.formatTime(jiuyan.effectTime!!.toLong(), "yyyy-MM-dd"),
                                        jiuyan.totalScore_2,
                                        jiuyan.longScore_2,
                                        jiuyan.shortScore_2
                                    )
                                }
                                // The title is left empty and the computed text goes in as
                                // content. scene 1 selects the moments share.
                                WechatUtils.shareWebpage(
                                    bitmap = bitmap,
                                    title = "",
                                    content = title,
                                    linkUrl = "multi-apps/research/?hideNavigation=1#/home/1".withBaseUrl(),
                                    scene = 1
                                )

                            }
                        }
                        triggerInvestmentIndexShare()
                    }

                    3 -> {
                        // Opens a second dialog and adds no trace here; the long-image dialog adds
                        // its own trace per tap.
                        shareLongGraph(jiuyan)
                    }
                }
                true
            }.setViewInitializer { view ->
                // 有分享积分时在浮动提示中显示
                if (view is CommonShareFloatTipsView) {
                    // The float tip shows the first point task's amount only when there is one and
                    // it is above 0; otherwise the view keeps its default content.
                    mViewModel.getShareTitle().value?.let { shareTitleData ->
                        if (shareTitleData.pointTaskData.isNotEmpty() && shareTitleData.pointTaskData[0].pointAmount > 0) {
                            view.setText(
                                resources.getString(R.string.share_get_integration),
                                shareTitleData.pointTaskData[0].pointAmount.toString()
                            )
                        }
                    }
                }
            }
            .setCustomView(CommonShareFloatTipsView(requireContext()))
            .show()
    }

    /**
     * 汇投韭菜分享
     * @param jiuyan Jiuyan
     */
    private fun shareLongGraph(jiuyan: Jiuyan) {
        // 微信、朋友圈
        val shareViewDataList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
            ShareMenuFactory.instance.createWechatMomentsShare(requireContext())
        )

        // Stays null until the view initializer binds the custom view. A tap before that records
        // tracking and the trace but shares nothing.
        var binding: ViewShareJiuYanVegetarianBinding? = null

        // Inflated without a parent; the dialog hands it to setViewInitializer, which binds it and
        // fills the card.
        val custom = LayoutInflater.from(mContext)
            .inflate(R.layout.view_share_jiu_yan_vegetarian, null, false)

        CommonShareFragmentDialog()
            .setFragmentManager(childFragmentManager)
            .setSpanCount(2)
            .setViewDataList(shareViewDataList)
            .setItemActionListener { data, _ ->
                when (data.category) {
                    1 -> {
                        InvestStarPageTracker.trackShareChannel(0)
                        AnalyticsTracker.trackShareChannel(0)
                        // 微信分享逻辑
                        binding?.let { element ->
                            val drawableToBitmap =
                                BitmapUtils.viewToBitmap(element.cardView)
                            // The card is rendered to a bitmap at tap time, so it reflects what
                            // SharePresenter bound. shareImage scene 0 is friends and 1 is
                            // moments.
                            drawableToBitmap?.let { bitmap ->
                                WechatUtils.shareImage(bitmap, 0)
                            }
                        }
                    }

                    2 -> {
                        InvestStarPageTracker.trackShareChannel(1)
                        AnalyticsTracker.trackShareChannel(1)
                        // 朋友圈分享逻辑
                        binding?.let { element ->
                            val drawableToBitmap =
                                BitmapUtils.viewToBitmap(element.cardView)
                            drawableToBitmap?.let { bitmap ->
                                WechatUtils.shareImage(bitmap, 1)
                            }
                        }
                    }
                }

                // Outside the when, so a trace is requested for any tapped category, including
                // unmatched ones.
                triggerInvestmentIndexShare()
                true
            }.setViewInitializer {
                binding = ViewShareJiuYanVegetarianBinding.bind(it)
                // bindVegetarian fills the card from the record captured when the long-image
                // dialog was opened.
                val sharePresenter = SharePresenter()
                binding?.let { element -> sharePresenter.bindVegetarian(element, jiuyan) }
            }
            .setCustomView(custom).show()
    }

    private fun triggerInvestmentIndexShare() {
        if (isLoggedIn())
            // Records a share trace for the investment index with count 1; it is skipped when
            // logged out.
            mViewModel.addTrace(AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null))
    }

    /**
     * 汇投星浮窗
     */
    private fun showTopWindow(pop: JiuyanPop?) {
        // The view is registered as a lifecycle observer even when pop is null, but it is
        // configured and shown only for a non-null pop; a null duration becomes 0.
        val bubble = LeekTopBuoyView(requireContext())
        lifecycle.addObserver(bubble)
        pop?.let {
            bubble.setData(it)
            bubble.setDurationSeconds(pop.duration?.toLong() ?: 0)
            bubble.show()
        }

    }

    /**
     * 汇投星浮窗
     */
    private fun showBottomWindow(pop: JiuyanPop?) {
        val bottomBuoyView = LeekBottomBuoyView(requireContext())
        // Registered before show, like the top buoy.
        lifecycle.addObserver(bottomBuoyView)
        pop?.let {
            bottomBuoyView.setOnClickCallback {
                // A missing link URL becomes an empty string, which navigateToTargetLink routes to
                // its else branch.
                navigateToTargetLink(pop.targetLinkInfo?.targetLinkUrl ?: "")
            }
            bottomBuoyView.setImageForType(pop.targetLinkInfo?.targetLinkUrl ?: "")
            bottomBuoyView.setDisplayDuration(pop.duration?.toLong() ?: 0)
            bottomBuoyView.bindData(pop)

            bottomBuoyView.show()
        }
    }

    /**
     * 跳转
     */
    private fun navigateToTargetLink(targetLinkUrl: String) {
        // 顶部固定高度：标题栏高度 + 状态栏高度
        val headerFixedHeight = (44.dpToPxInt() + DisplayUtils.getStatusBarHeight(requireContext()))

        // Each scroll brings the target's top to just below the title bar and status bar. Example:
        // at density 3, 44 dp is 132 px; with a 72 px status bar, headerFixedHeight is 204, so a
        // view whose top is at 1500 px gives smoothScrollBy(0, 1296). TODAY_VIEW does nothing and
        // tracks nothing; NEWS and VIDEO fall back to dailyChart when their view is not visible.
        when (targetLinkUrl) {
            // 今日观点 - 不处理
            "TODAY_VIEW" -> {
            }

            // 资讯 - 对应mViewBinding.historyIndex.information.root
            "NEWS" -> {
                InvestStarPageTracker.trackPopupAnchor("资讯")
                AnalyticsTracker.trackPopupAnchor("资讯")
                // getLocationInWindow gives window coordinates, and smoothScrollBy is relative, so
                // the current scroll offset does not need to be added.
                val location = IntArray(2)
                if (mViewBinding.historyIndex.information.root.isVisibleView) {
                    mViewBinding.historyIndex.information.root.getLocationInWindow(location)
                    val viewTop = location[1] // view距离顶部的距离

                    // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                    mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
                } else {
                    // 没有，定位到 dailyChart
                    mViewBinding.historyIndex.dailyChart.root.getLocationInWindow(location)
                    val viewTop = location[1] // view距离顶部的距离

                    // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                    mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
                }
            }

            // 视频 - 对应mViewBinding.historyIndex.video.root
            "VIDEO" -> {
                InvestStarPageTracker.trackPopupAnchor("视频")
                AnalyticsTracker.trackPopupAnchor("视频")
                val location = IntArray(2)
                if (mViewBinding.historyIndex.video.root.isVisibleView) {
                    mViewBinding.historyIndex.video.root.getLocationInWindow(location)
                    val viewTop = location[1] // view距离顶部的距离

                    // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                    mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
                } else {
                    // 没有，定位到 dailyChart
                    mViewBinding.historyIndex.dailyChart.root.getLocationInWindow(location)
                    val viewTop = location[1] // view距离顶部的距离

                    // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                    mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
                }
            }

            // 历史指数 - 对应mViewBinding.historyIndex.dailyChart.root
            "JIUYAN_SCORE" -> {
                // JIUYAN_SCORE and the else branch both scroll to dailyChart under the same
                // tracking label; they differ only in the order of the two tracker calls.
                InvestStarPageTracker.trackPopupAnchor(trackingLabel)
                AnalyticsTracker.trackPopupAnchor(trackingLabel)
                val location = IntArray(2)
                mViewBinding.historyIndex.dailyChart.root.getLocationInWindow(location)
                val viewTop = location[1]

                // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
            }

            else -> {
                AnalyticsTracker.trackPopupAnchor(trackingLabel)
                InvestStarPageTracker.trackPopupAnchor(trackingLabel)
                val location = IntArray(2)
                mViewBinding.historyIndex.dailyChart.root.getLocationInWindow(location)
                val viewTop = location[1]
                // 执行滚动：从当前滚动位置 + viewTop - headerFixedHeight
                mViewBinding.scrollView.smoothScrollBy(0, viewTop - headerFixedHeight)
            }
        }


    }

    // 韭菜页固定头的动画范围（px）
    private val expandedHeaderHeight = 94.dpToPxInt().toFloat()
    /**
     * updatePinnedHeaderScroll moves the height from collapsedHeaderHeight (124 dp) down to
     * expandedHeaderHeight (94 dp), a 30 dp range that also sets the clamp for drag distance.
     */
    private val collapsedHeaderHeight = 124.dpToPxInt().toFloat()

    /**
     * Score text sizes in sp, going from 50 to 36 as the header shrinks.
     */
    private val startTextSize = 50
    private val endTextSize = 36

    /**
     * Divider vertical padding in px, going from 24 dp to 16 dp as the header shrinks.
     */
    private val minPadding = 16.dpToPxInt().toFloat()
    private val maxPadding = 24.dpToPxInt().toFloat()


    /**
     * 根据滚动距离调整 Header 视觉效果
     *
     * 行为：
     * - 线性插值高度、padding、文字大小
     * - 修改后触发布局刷新
     *
     * @param dragDistance Header 滚动偏移（px）
     */
    private fun updatePinnedHeaderScroll(dragDistance: Float) {
        // Example at density 2: the range is 248 − 188 = 60 px. A drag of 30 gives progress 0.5,
        // text 43 sp, padding 48 − 0.5 × 16 = 40 px and height 218 px. A negative drag clamps to
        // 0, the full 124 dp size; 60 or more stays at 94 dp.
        val binding = mViewBinding
        val clampedDist = dragDistance.coerceIn(0f, collapsedHeaderHeight - expandedHeaderHeight)
        val progress = clampedDist / (collapsedHeaderHeight - expandedHeaderHeight)

        // Subtracting a Float product from an Int yields a Float, which setTextSize takes
        // directly.
        val currentTextSize = startTextSize - progress * (startTextSize - endTextSize)
        val currentPadding = maxPadding - progress * (maxPadding - minPadding)
        val currentHeight = collapsedHeaderHeight - progress * (collapsedHeaderHeight - expandedHeaderHeight)

        // 更新视图高度in px
        binding.header.root.layoutParams.height = currentHeight.toInt()
        // Changing layoutParams in place does not trigger layout by itself, so requestLayout
        // applies the new height.
        binding.header.root.requestLayout()

        // 更新分割线和文字内边距
        binding.header.firstDivider.setPadding(0, currentPadding.toInt(), 0, currentPadding.toInt())
        binding.header.secondDivider.setPadding(0, currentPadding.toInt(), 0, currentPadding.toInt())

        // 更新文字大小
        binding.header.longScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize)
        binding.header.shortScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize)
    }

    /**
     * 调整顶部固定头部（PinnedHeader）
     *
     * 逻辑：
     * - 将 Header 高度、字体大小和 padding 设为收缩后的最终值
     */
    private fun adjustPinnedHeader() {

        // Fixed end state for the pinned header. The height works out to expandedHeaderHeight
        // because the subtracted term is zero, the padding is minPadding, and the text is 50 − 1 ×
        // 14 = 36 sp.
        val binding = mViewBinding.pinnedHeader

        // 完全收缩
        val progress = 1f
        // 更新Header高度
        val currentHeaderHeight = expandedHeaderHeight - progress * (expandedHeaderHeight - expandedHeaderHeight)
        binding.root.layoutParams.height = currentHeaderHeight.toInt()
        // As in updatePinnedHeaderScroll, the mutated height takes effect only after
        // requestLayout.
        binding.root.requestLayout()

        binding.firstDivider.setPadding(0, minPadding.toInt(), 0, minPadding.toInt())
        binding.secondDivider.setPadding(0, minPadding.toInt(), 0, minPadding.toInt())

        // 更新汇优指数文字大小
        val currentTextSize = startTextSize - progress * (startTextSize - endTextSize)
        // progress is a Float, so currentTextSize is already a Float and toFloat leaves it
        // unchanged.
        binding.longScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize.toFloat())
        binding.shortScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize.toFloat())
    }

}
