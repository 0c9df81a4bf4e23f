/*
 * Shows a paged list of hot information items: each page the view model delivers is appended, and
 * after a like event only the page holding the selected item is reloaded so that one entry can be
 * replaced. Pages are requested through queryHotInformationList and arrive through the
 * getHotInformation observer. The needRefresh flag is set by the bus event and cleared by the
 * observer, and it decides whether a response replaces one item or appends a page. Scrolling fades
 * in the toolbar title and background over the first 150 dp and switches the icons to dark past
 * half way. The share button offers two chat-app targets and a long-image share built from the
 * loaded list.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.ShareMenuFactory
import app.tracking4.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HotTrendTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.buildShareLink
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ActivityHotWindVaneBinding
import com.brivarex.fintechapp.journey.home.adapters.HotWindVaneAdapter
import com.brivarex.fintechapp.journey.home.beans.HotInformationInfo
import com.brivarex.fintechapp.journey.home.view.CommonShareView
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import kotlin.math.abs

// 热点风向标
class HotWindVaneActivity : BaseActivity<HomeViewModel, ActivityHotWindVaneBinding>() {
    // 当前所在页
    private var currentPage = 1

    /**
     * Page count taken from the last appended response; load-more stops once currentPage reaches
     * it.
     */
    private var totalPage = 0

    private var noMoreData = false

    /**
     * Adapter position of the item last opened, received over the bus; the replace step in initVM
     * treats the list index as one less than this.
     */
    private var selectedPosition = 0

    /**
     * True between a like event and the next response, so that response replaces one item instead
     * of being appended.
     */
    private var needRefresh = false

    /**
     * Backing list passed by reference to the adapter and to the long-image share, so every change
     * here must be followed by a notify call.
     */
    private val hotInformationInfoList = ArrayList<HotInformationInfo>()

    private val mHotWindVaneAdapter by lazy { HotWindVaneAdapter(this, hotInformationInfoList) }

    override fun initVM() {
        // The share button is hidden whenever the response page has no items, and this check also
        // runs for a replace response.
        mViewModel.getHotInformation().observe(this) {
            // 没数据不显示分享按钮
            if ((it.hotInformationList).isEmpty()) {
                mViewBinding.toolbarShare.setGone()
            } else {
                mViewBinding.toolbarShare.setVisible()
            }

            if (needRefresh) {
                needRefresh = false
                // The response is the page containing the item, ten items per page. For example,
                // selectedPosition 23 gives list index 22 and in-page index 22 % 10 = 2, and
                // adapter row 23 is then redrawn.
                hotInformationInfoList.set(
                    selectedPosition - 1,
                    it.hotInformationList[(selectedPosition - 1) % 10]
                )
                mHotWindVaneAdapter.notifyItemChanged(selectedPosition)
            } else {
                // Append mode: pages accumulate in the order they arrive, and totalPage is updated
                // from each response.
                totalPage = it.totalPage
                hotInformationInfoList.addAll(it.hotInformationList)
                mHotWindVaneAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        mViewBinding.rvHotWindVane.setLinearLayout().adapter = mHotWindVaneAdapter

        // Pull-to-refresh is off, so only load-more at the bottom fetches data.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // Example: with totalPage 3 and currentPage 3 the request is skipped, load-more is
            // disabled for good and the adapter footer is shown.
            if (currentPage >= totalPage) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
                mViewBinding.refreshLayout.finishLoadMore(500)
                (mViewBinding.rvHotWindVane.adapter as HotWindVaneAdapter).showFooter = true
                noMoreData = true
                return@setOnLoadMoreListener
            }
            // The page number is incremented before the request, and the loading state is closed
            // without waiting for the response; the observer appends the data when it arrives.
            currentPage++
            mViewModel.queryHotInformationList(currentPage)
            mViewBinding.refreshLayout.finishLoadMore(500)
        }

        mViewBinding.tvTitle.alpha = 0f
        mViewBinding.tvTitle.text = getString(R.string.hot_wind_vane)

        mViewBinding.rvHotWindVane.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll offset divided by 150 dp and clamped to 1. For example, 75 dp scrolled
                // gives progress 0.5 and alpha (0.5 * 255).toInt() = 127.
                val distance: Float =
                    abs(recyclerView.computeVerticalScrollOffset()).toFloat() / dpToPxInt(150)
                var progress = distance

                if (progress > 1) {
                    progress = 1f
                }

                val alpha = (progress * 255).toInt()
                tvTitle?.alpha = progress
                mToolbar?.background?.mutate()?.alpha = alpha

                // Past half way the toolbar background is mostly opaque, so dark back and share
                // icons are used; at or below half way, white ones are used.
                if (progress > 0.5f) {
                    mViewBinding.toolbarRoot.navigationIcon =
                        ContextCompat.getDrawable(this@HotWindVaneActivity, R.drawable.icon_back)
                    val drawable = AppCompatResources
                        .getDrawable(this@HotWindVaneActivity, R.drawable.icon_sharepwp_top)
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, Color.BLACK)
                        mViewBinding.toolbarShare.setImageDrawable(drawable)
                    }
                } else {
                    mViewBinding.toolbarRoot.navigationIcon =
                        ContextCompat.getDrawable(this@HotWindVaneActivity, R.drawable.icon_white_back)
                    val drawable = AppCompatResources
                        .getDrawable(this@HotWindVaneActivity, R.drawable.icon_sharepwp_top)
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, Color.WHITE)
                        mViewBinding.toolbarShare.setImageDrawable(drawable)
                    }
                }
            }
        })
    }

    override fun initData() {
        mViewModel.queryHotInformationList(currentPage)

        LiveDataBus.getInstance()
            .getOrCreateLiveData("hot_wind_list_activity", Int::class.java)
            .observe(this) {
                // Only stores the position; the reload happens when the like event arrives.
                selectedPosition = it
            }
        LiveDataBus.getInstance().getLiveData("h5_click_like").observe(this) {
            needRefresh = true
            // Page number of the selected item, e.g. (23 - 1) / 10 + 1 = 3; needRefresh must be
            // set before this so the response replaces instead of appending.
            mViewModel.queryHotInformationList((selectedPosition - 1) / 10 + 1)
        }
    }

    override fun initClick() {
        mViewBinding.toolbarShare.setClickWithTrigger {
            // Any tracking exception is swallowed so it cannot stop the share dialog from opening.
            runCatching { EventTracker.trackBannerClick() }
            share()
        }
    }

    // 分享
    fun share() {
        val shareViewDataList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(this),
            ShareMenuFactory.instance.createWechatMomentsShare(this),
            ShareMenuFactory.instance.createLongGraphShare(this)
        )
        // Three share targets are laid out in three columns; the tapped item's category chooses
        // the action, and the listener returns true for every item.
        CommonShareFragmentDialog()
            .setFragmentManager(supportFragmentManager)
            .setSpanCount(3)
            .setViewDataList(shareViewDataList)
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    // 微信分享
                    1 -> {
                        runCatching { EventTracker.trackItemClick(elementContent = "微信好友") }
                        shareToWechat(1)
                    }
                    // 朋友圈分享
                    2 -> {
                        runCatching { EventTracker.trackItemClick(elementContent = "朋友圈") }
                        shareToWechat(2)
                    }
                    // 长图分享
                    3 -> {
                        runCatching { EventTracker.trackItemClick(elementContent = "长图分享") }
                        shareLongGraph()
                    }
                }
                true
            }
            .setViewInitializer {
                // Gives the custom view a 24 auto-sized dp margin on each side; the cast requires
                // its layout params to be margin params.
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = 24.autoSizeDpToPx()
                lp.marginEnd = 24.autoSizeDpToPx()
                it.layoutParams = lp
            }
            .setCustomView(ImageView(this))
            .show()
    }

    /**
     * 长图分享
     */
    private fun shareLongGraph() {
        // Renders the loaded list as it stands, so only the pages fetched so far appear in the
        // image.
        CommonShareView.showCommonShareDialog(hotInformationInfoList, this) {
            it.setTopHeadImage(R.drawable.img_share_top_flag)
        }
    }

    /**
     * 微信分享
     */
    private fun shareToWechat(scene: Int) {
        // The non-null assertion throws if the drawable cannot be loaded.
        val bmp = AppCompatResources.getDrawable(this, R.drawable.windvane_share_icon)
            ?.let { BitmapUtils.instance.drawableToBitmap(it) }!!
        val title = this.getString(R.string.hot_wind_vane_content)
        val description = this.getString(R.string.hot_wind_vane)
        // The shared link is the in-app list route passed through buildShareLink.
        val deepLinkUrl = "app://home/wealthcockArticle/list".buildShareLink()
        WechatUtils.instance.shareByChannel(
            scene,
            1,
            bmp,
            title,
            description,
            deepLinkUrl
        )
    }

    override fun onPause() {
        super.onPause()
        // Leave and view events are paired with every pause and resume.
        HotTrendTracker.instance.trackHotTrendPageLeave()
    }

    override fun onResume() {
        super.onResume()
        HotTrendTracker.instance.trackHotTrendPageView()
    }
}
