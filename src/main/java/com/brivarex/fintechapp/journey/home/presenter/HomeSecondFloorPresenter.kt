/*
 * Drives the pull-down second floor of a home screen built on a SmartRefreshLayout two-level
 * header. While the header is dragged, the refresh callbacks fade and resize the second-floor
 * content, round the top pager and rotate a loading icon. setTwoFloorData reads the first
 * marketing response and, when it has a photo file, enables the two-level header and shows the
 * downloaded GIF or bitmap. initRefreshLayout registers the open handler. On open, that handler
 * hides the overlays, follows the first response's target link after one second, then restores the
 * views and closes the floor after another second. The navigation_hidden event is set to true on
 * open and back to false on close.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.downloadFile
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.IncludeLoginPromptBinding
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.brivarex.fintechapp.journey.live.widget.RoundOutlineProvider
import pl.droidsonroids.gif.GifDrawable

class HomeSecondFloorPresenter(private val context: Context, private val  controlView: WindowInsetsControllerCompat? ,
                               private val mViewBinding : FragmentHomeBinding,private val checkShowLoginPrompt: (() -> Unit)?) {

    private var insetsController: WindowInsetsControllerCompat ?= null
    private var twoFloorData: HomeMainDataResp? = null
    private var gifDrawable: GifDrawable? = null
    private var hasPhoto = false
    private var loginPromptBinding: IncludeLoginPromptBinding? = null
    /**
     * The 70dp drag distance in pixels, used as the reference for alpha and as the minimum basis
     * for the content height.
     */
    private val maxOffset = dpToPxInt(70)
    private var refreshThreshold = 0
    private var twoCloseListener:(() -> Unit) ?= null
    private var lightStatusBars = false

    /**
     * With true, the solid colours are put back on the top views. With false, the second-floor
     * content is shown and the same views turn transparent so it shows through.
     */
    private fun updateTopViews(showBackground: Boolean) {
        if (showBackground) {
            setBackgroundIfVisible(mViewBinding.imgTop, R.color.white)
            setBackgroundIfVisible(mViewBinding.imgTopNoData, R.color.color_E23341)
            setBackgroundIfVisible(mViewBinding.clTopPic, R.color.color_E23341)
            setBackgroundIfVisible(mViewBinding.llTopView, R.color.color_f2f2f2)
            setBackgroundIfVisible(mViewBinding.appbar, R.color.color_f2f2f2)
        } else {
            // 展开时
            mViewBinding.secondFloorContent.setVisible()
            setBackgroundIfVisible(mViewBinding.imgTop, R.color.transparent)
            setBackgroundIfVisible(mViewBinding.imgTopNoData, R.color.transparent)
            setBackgroundIfVisible(mViewBinding.clTopPic, R.color.transparent)
            setBackgroundIfVisible(mViewBinding.llTopView, R.color.transparent)
            setBackgroundIfVisible(mViewBinding.appbar, R.color.transparent)

        }
    }


    /**
     * Hidden views are skipped, so they keep whatever background they had.
     */
    private fun setBackgroundIfVisible(view: View, @ColorRes colorRes: Int) {
        if (view.visibility == View.VISIBLE) {
            view.setBackgroundColor(view.context.getColor(colorRes))
        }
    }

    private fun applyOffsetStyle(offset: Int) {
        // Applied only when a photo is loaded, and only on even offsets: a drag at 35 px is
        // skipped and one at 36 px is applied.
        if (hasPhoto && offset % 2 == 0) {
            // Above Android 11 (API 30) the pager is shaped through an outline provider built from
            // the offset; older versions pass the offset to the pager's own setOffset.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                mViewBinding.vpTop.useOutline = true
                mViewBinding.vpTop.outlineProvider = RoundOutlineProvider(offset)
            } else {
                mViewBinding.vpTop.useOutline = false
                mViewBinding.vpTop.setOffset(offset.toFloat())
            }

            // Any downward offset makes the top views transparent, and returning to 0 restores
            // their colours.
            if (offset > 0) {
                updateTopViews(showBackground = false)
            } else {
                updateTopViews(showBackground = true)
            }
        }

    }


    private fun applyContentHeight(offset: Int) {
        // 设置透明度（避免低于 0.3 太透明）
        val alpha = maxOf(0.3f, offset.toFloat() / maxOffset)
        mViewBinding.secondFloorContent.alpha = alpha

        // 设置背景高度逻辑
        val effectiveOffset = if (offset <= maxOffset) maxOffset else offset
        val desiredHeight = effectiveOffset * 2

        // With maxOffset 210 px, a 50 px drag gives a height of 420 px. A 700 px drag would ask
        // for 1400 px, which on a 1080 px wide screen is capped at 1080.
        val finalHeight = if (desiredHeight > DisplayUtils.getScreenWidth()) {
            DisplayUtils.getScreenWidth()
        } else {
            desiredHeight
        }

        // 更新布局参数
        val layoutParams = mViewBinding.secondFloorContent.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).height = finalHeight
        mViewBinding.secondFloorContent.layoutParams = layoutParams
    }

    /**
     * Inner class so the header callbacks can reach the presenter's binding, photo flag and
     * animation helpers.
     */
    private inner class RefreshCallback(
        private val onRefresh: () -> Unit,
        private val onLoadMore: () -> Unit
    ) : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            onRefresh()
            // The refresh finishes after a 4000 ms delay while the loading icon spins.
            refreshLayout.finishRefresh(4000)
            startRotationAnimation()
        }

        override fun onHeaderMoving(
            header: RefreshHeader,
            oldState: Boolean,
            percent: Float,
            offset: Int,
            height: Int,
            maxDragHeight: Int
        ) {
            super.onHeaderMoving(header, oldState, percent, offset, height, maxDragHeight)

            applyContentHeight(offset * 1)
            applyOffsetStyle(offset)

          // refreshThreshold stays 0, so any non-negative offset rotates the icon forward.
          val rotationMultiplier =  (if(offset >= refreshThreshold) 1 else -1)
            rotateLoadingImage(percent , rotationMultiplier)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            onLoadMore()
            mViewBinding.srl.finishLoadMore()
        }

        /**
         * With a photo loaded, entering PullDownToRefresh starts the GIF, if there is one, and
         * shows the mask over it.
         */
        override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
        ) {
            if (hasPhoto) {
                if (newState == RefreshState.PullDownToRefresh) {
                    gifDrawable?.start()
                    mViewBinding.ivMask.setVisible()
                }
            }
        }
    }

    /**
     * Must be called for any of the drag, state and refresh callbacks to run.
     */
    fun setRefreshListeners(refresh: () -> Unit, loadMore: () -> Unit) {
        mViewBinding.srl.setOnMultiListener(RefreshCallback(refresh, loadMore))
    }


    fun setTwoFloorData(twoFloorData: HomeMainDataResp){
        this.twoFloorData = twoFloorData
        // photo is null when there are no marketing responses, so the two-level header is
        // disabled.
        val photo = if (this.twoFloorData?.marketingResponses.isNullOrEmpty() == false) {
            this.twoFloorData?.marketingResponses?.getOrNull(0)?.photoTypeFile
        }else{
            null
        }
        if(photo.isNullOrEmpty() == false){
            hasPhoto = true
            mViewBinding.vpTop.setClipToOutline(true)
             mViewBinding.twoLevelHeader.setEnableTwoLevel(true)
            mViewBinding.gifHeader.setupHeader(false)
            // Only the first photo file of the first response is downloaded, and the image is set
            // from the download callback.
            this.twoFloorData?.marketingResponses?.get(0)?.photoTypeFile?.get(0)?.adFileUrl?.let {
                context.downloadFile(it) { file ->
                    if(file != null){
                        // GIF files are kept in gifDrawable so the state callback and the open
                        // flow can start and stop them; other files are decoded as plain bitmaps.
                        if(ImageUtils.isGifFile(file.path)){
                            gifDrawable = GifDrawable(file)
                            mViewBinding.imgBg.setImageDrawable(gifDrawable)
                        }else{
                            val bitmap = BitmapFactory.decodeFile(file.path)
                            mViewBinding.imgBg.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }else{
            // Without a photo the two-level header is turned off and the plain gif header is set
            // up instead.
            hasPhoto = false
            mViewBinding.twoLevelHeader.setEnableTwoLevel(false)
            mViewBinding.gifHeader.setupHeader(true)
        }
    }

    fun setLoginPromptBinding(promptBinding: IncludeLoginPromptBinding?) {
        loginPromptBinding = promptBinding
    }

    /**
     * With no argument this uses lightStatusBars, which is assigned only where it is declared.
     * Nothing happens if the root view has no insets controller.
     */
    fun setLightStatusBars(status: Boolean = lightStatusBars){
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(mViewBinding.root)
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(status)
        }
    }

    private var openListener: (() -> Unit)? = null

    /** Called each time the second floor opens, before its link is followed. */
    fun setOnOpenListener(listener: () -> Unit) {
        openListener = listener
    }

    fun setTwoCloseListener(twoCloseTriggerRefreshListener: () -> Unit){
        this.twoCloseListener = twoCloseTriggerRefreshListener
    }

    fun initRefreshLayout(){
        insetsController = controlView
        // The listener returns true, so the header goes on opening into the second floor.
        mViewBinding.twoLevelHeader.setOnTwoLevelListener {

            mViewBinding.ivMask.setGone()
            openListener?.invoke()
            actionAfterTwoFloorOpened()
            LiveEventBus.getInstance()
                .getOrCreateLiveData("navigation_hidden", Boolean::class.java).setValue(true)
            true
        }

    }

    /**
     * A new Main-thread scope runs the timed open sequence, so the view changes and the link
     * handling happen on the UI thread.
     */
    private fun actionAfterTwoFloorOpened() {
        CoroutineScope(Dispatchers.Main).launch {
            mViewBinding.cpRlContainer.setGone()
            loginPromptBinding?.root?.setGone()
            delay(1_000)
            // This returns early when the response list is null or empty, before any link is
            // followed.
            if (!twoFloorData?.marketingResponses.isNullOrEmpty() == false) {
                return@launch
            }
            // The block is passed to handleTargetLink together with the first response's target
            // link info.
            handleTargetLink(
                context,
                twoFloorData?.marketingResponses?.getOrNull(0)?.targetLinkInfo,
            ) {
                // A guest is sent to login with the url path as the jump url when the first
                // response's targetLinkLoginFlag is 1. In either case the second-floor click is
                // tracked.
                if (!isLoggedIn() && twoFloorData!!.marketingResponses!![0].targetLinkLoginFlag == 1) {
                    LoginGuard.launchLogin(
                        context,
                        "key_jump_url" to twoFloorData!!.marketingResponses!![0].urlPath
                    )
                    HomeTracker.trackSecondFloorClick()
                    return@handleTargetLink
                }
                // Passes the web view activity class with the first response's url path as
                // key_web_url and its title as key_web_title.
                Internals.d(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to twoFloorData!!.marketingResponses!![0].urlPath,
                        "key_web_title" to twoFloorData!!.marketingResponses!![0].title
                    ),
                    true
                )
                HomeTracker.trackSecondFloorClick()
            }

            delay(1_000)
            gifDrawable?.stop()
            mViewBinding.cpRlContainer.setVisible()
            // A failure in the prompt check is only logged, so the floor still closes and
            // navigation is shown again.
            try {
                checkShowLoginPrompt?.invoke()
            }catch (e: Throwable){
                Logger2.logThrowable(e)
            }

            mViewBinding.twoLevelHeader.finishTwoLevel()
            LiveEventBus.getInstance().getOrCreateLiveData("navigation_hidden", Boolean::class.java).setValue(false)
        }
    }

    private fun rotateLoadingImage(currentPercent: Float , multiplier: Int) {
        // Drag percent is turned into degrees: 0.5 with multiplier 1 gives 180.
        mViewBinding.gifHeader.getLoadingImageView().rotation = 360 * currentPercent * multiplier
    }

    private fun startRotationAnimation() {

        // Continues from the icon's current angle to 1080 degrees, three full turns, over two
        // seconds at constant speed.
        val animator = ObjectAnimator.ofFloat(
            mViewBinding.gifHeader.getLoadingImageView(),
            "rotation",
            mViewBinding.gifHeader.getLoadingImageView().rotation,
            1080f
        ).apply {
            duration = 2000  // 总共2秒动画
            interpolator = LinearInterpolator() // 线性动画
        }
        animator.start()
    }

}
