/*
 * Shows a paged list of the user's upvoted articles and videos, with pull-to-refresh and
 * load-more. Refresh, load-more and the first load in initData all go through loadUpvotes to the
 * view model. The view model's mUpvoteState is observed in initObserve, which updates the shared
 * page counter and hands the list to PageList.setData. That call adds a no-more-data footer or
 * shows the empty view. Opening an article goes through resultLauncher, so coming back resets
 * paging and reloads the list. Opening a video uses a plain start and does not reload.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MyUpvoteInfo
import com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadBitmapWithListener
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityIPraiseBinding
import com.brivarex.fintechapp.journey.databinding.ItemIPraiseBinding
import com.brivarex.fintechapp.journey.databinding.ItemIPraiseVideoBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import app.home.nav.MainRouter
import statusbar.StatusBarHelper

/**
 * Hilt generates the Hilt_IPraiseActivity superclass, which lets viewModels() supply an injected
 * UpvoteViewModel.
 */
@AndroidEntryPoint
class IPraiseActivity : Hilt_IPraiseActivity<ActivityIPraiseBinding>() {

    /**
     * Holds the page counter used by the observer, the refresh listener and resultLauncher, so all
     * of them work on the same paging state.
     */
    val viewModel: UpvoteViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_i_praise
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarHelper.setTranslucentStatusBar(this, 0, null)
        StatusBarHelper.setLightStatusBar(this)
        mBinding.header.setOnClickAction { finish() }
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnFind.setClickWithTrigger {
            // Opens the headline feed through the router's URL scheme instead of starting an
            // activity directly.
            MainRouter.instance.openWebView(this, "app://feeds/list?type=headline")
        }
        // A pull-down passes isLoadMore = false to reload from the first page, and a pull-up
        // passes true to fetch the next page. Results come back through mUpvoteState, not through
        // these callbacks.
        mBinding.srlUpvote.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadUpvotes()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadUpvotes(true)
            }
        })
    }

    override fun initData() {
        // The request can start before the adapter is set up because the data only reaches the
        // adapter later, inside the observer.
        loadUpvotes()
        mBinding.rvUpvote.setLinearLayoutManager().setup {
            addType<NoMoreDataBean>(R.layout.item_no_more_data)
        }.onBind {
            // Each row is bound according to its layout id. Any other type, such as the
            // no-more-data footer, gets no extra binding here.
            when (itemViewType) {
                R.layout.item_i_praise -> {
                    val item = typedModel<MyUpvoteInfo>()
                    val binding = getBinding<ItemIPraiseBinding>()
                    binding.tvTitle.text = item.title
                    // The text joins supplier, count and label. For example, supplier "X" and a
                    // count of 120 give "X | 120" followed by the read string.
                    binding.tvReadNum.text = item.suppilerName + " | " + item.readCount + getString(R.string.read)
                    binding.roundImage.loadImage(item.coverImagUrl)
                    binding.rootLayout.setClickWithTrigger {
                        val intent = Intent(this@IPraiseActivity, CommonWebViewActivity::class.java).apply {
                            putExtra("key_web_url", item.itemId?.buildArticleHashUrl())
                            putExtra("key_web_title", this@IPraiseActivity.title)
                        }
                        // The article is launched through resultLauncher, so returning from it
                        // reloads the list.
                        resultLauncher.launch(intent)
                    }
                }
                R.layout.item_i_praise_video -> {
                    val item = typedModel<MyUpvoteInfo>()
                    val binding = getBinding<ItemIPraiseVideoBinding>()
                    binding.tvTitle.text = item.title
                    binding.tvReadNum.text = "" + item.suppilerName + " | " + item.readCount + getString(R.string.watch)
                    // The cover is loaded with 6dp rounded corners, and the listener picks the
                    // scale type once the real bitmap size is known.
                    binding.ivImg.loadBitmapWithListener(item.coverImagUrl, cornerRadius = 6.dpToPxInt(), listener = object : RequestListener<Bitmap> {
                        // Returning false here lets Glide still put the bitmap into the view; the
                        // callback only changes the scale type.
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Landscape covers fill the frame, portrait covers are fitted inside it
                            if (resource?.width ?: 0 >= resource?.height ?: 0) {
                                // A 1280x720 cover takes this branch. A null resource does too,
                                // because both sides fall back to 0 and 0 >= 0.
                                binding.ivImg.scaleType = ImageView.ScaleType.FIT_XY
                            } else {
                                binding.ivImg.scaleType = ImageView.ScaleType.FIT_CENTER
                            }
                            return false
                        }

                        // Returning false leaves failure handling to Glide's normal path.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    binding.rootLayout.setClickWithTrigger {
                        // The video page is opened directly, not through resultLauncher, so coming
                        // back from it does not reload the list.
                        Internals.startActivity(
                            this@IPraiseActivity,
                            CommonWebViewActivity::class.java,
                            arrayOf<Pair<String, Any?>>("key_web_url" to item.itemId?.buildVideoUrl("")),
                            true
                        )
                    }
                    // Both backgrounds use the same 6dp radius as the loaded image, so their
                    // corners line up with it.
                    binding.videoBackground.setBackgroundDrawable(GradientDrawable().apply {
                        setColor(Color.parseColor("#33000000"))
                        cornerRadius = 6.dpToPxInt().toFloat()
                    })
                    binding.ivImg.setBackgroundDrawable(GradientDrawable().apply {
                        setColor(Color.parseColor("#000000"))
                        cornerRadius = 6.dpToPxInt().toFloat()
                    })
                }
                else -> {
                }
            }
            true
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.mUpvoteState.observe(this) {
            handleState(it, HttpCallBack(success = { response ->
                viewModel.page.setTotal(response?.total ?: 0)
                PageList.setData(response?.videoList, mBinding.srlUpvote, mBinding.rvUpvote.getBaseAdapter(), viewModel.page, NoMoreDataBean(), mBinding.clEmpty)
            }, finish = {
                this@IPraiseActivity.stopSmartRefresh(mBinding.srlUpvote)
            }, error = {
                viewModel.page.decrease()
            }))
        }
    }

    /**
     * Defaults to a first-page load. Only the load-more callback passes true.
     */
    fun loadUpvotes(isLoadMore: Boolean = false) {
        viewModel.getUpvote(isLoadMore)
    }

    // Reloads the list from the first page when returning from an article
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // This runs for any result, cancel included, because the callback never checks the result
        // code. The max page size is reset before the reload is requested.
        viewModel.page.resetMaxPageSize()
        loadUpvotes()
    }

}
