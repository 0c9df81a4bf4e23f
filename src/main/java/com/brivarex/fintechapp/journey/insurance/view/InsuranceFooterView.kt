/*
 * Builds an insurance page footer with a self-advancing two-image banner, a horizontal list of
 * marketing images and a planner entry. Construction sets up the banner, sets up the list and
 * applies the default planner state. The host then supplies list data through setBannerResp and
 * planner state through updatePwpStatus, and must call click to wire the planner taps.
 * Auto-advance is shared between two parts: a handler tick counts seconds in currentBannerIndex,
 * and the pager listener resets that count whenever the pager moves.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceFooterImageBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceFooterBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import app.audio.ApiUrlConfig
import app.audio.UrlConfig
import app.navigation.AppointmentNavigator

class InsuranceFooterView(var ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {
    private val binding = ViewInsuranceFooterBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Banner pages in pager order. With two banner ids it holds four views: 0, 1, 0, 1.
     */
    val mViews = ArrayList<View>()
    /**
     * Counts one-second ticks; the handler moves the page only once this reaches 3.
     */
    private var currentBannerIndex = 0
    /**
     * Only its size is read here: 2 selects the duplicated four-page layout and the halved
     * indicator count.
     */
    private val bannerIds = arrayListOf(0, 1)

    private lateinit var mViewpager: ViewPager

    private var position = 0
    private var bannerHandler: LifecycleBannerHandler? = null

    private var bannerResp: HomeMainDataResp? = null
    var mActivity: Activity? = null

    /**
     * bannerSetting assigns mViewpager before queuing the first tick one second later, and the
     * tick's callback reads that lateinit field.
     */
    init {
        orientation = VERTICAL
        setPadding(0, 0, 0, dpToPxInt(20))

        bannerSetting()
        insuranceListSetting()
        updatePwpStatus(null)
        binding.pwp.setFrom(1)
    }

    private fun bannerSetting() {
        position = 0
        currentBannerIndex = 0
        // On a repeat call the old pages and pending ticks are dropped and the existing handler is
        // reused. On the first call the handler is created.
        if (mViews.size > 0) {
            mViews.clear()
            bannerHandler?.removeCallbacksAndMessages(null)
        } else {
            bannerHandler = LifecycleBannerHandler(ctx.getAppCompatActivity()) {
                // Trace: ticks one to three raise the counter from 0 to 3, and the fourth tick
                // moves to the next page. The scroll state change that follows sets the counter
                // back to 0.
                if (currentBannerIndex == 3) {
                    mViewpager.currentItem = mViewpager.currentItem + 1
                } else {
                    currentBannerIndex++
                }
                // The next tick is queued only while the message's what equals state, so setting
                // state to another value ends the loop.
                bannerHandler?.run {
                    if (it.what == state) {
                        sendEmptyMessageDelayed(it.what, 1000)
                    }
                }
            }
        }

        // Each of the two images is added twice, so the pager holds four pages.
        if (bannerIds.size == 2) {
            setBannerItemView(context, 0)
            setBannerItemView(context, 1)
            setBannerItemView(context, 0)
            setBannerItemView(context, 1)
        }

        mViewpager = binding.vp
        binding.vp.adapter = HomeBannerAdapter(mViews)
        if (bannerIds.size == 1) {
            binding.indicator.setGone()
        } else {
            binding.indicator
                .setVisible()
                .setBackgroundResId(R.drawable.shape_16142d_origin_bg)
                .setInactiveAlpha(0.3f)
        }
        if (bannerIds.size == 2) {
            // With duplicated pages the indicator shows half the page count; for example, 4 views
            // give 2 dots.
            binding.indicator.setCount(mViews.size / 2)
        } else {
            binding.indicator.setCount(mViews.size)
        }
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (mViews.isEmpty()) return
                if (bannerIds.size == 2) {
                    // Maps any pager position onto a dot; for example, position 401 with 4 views
                    // gives 401 % 2 = 1.
                    binding.indicator.setCurrentCount(position % (mViews.size / 2))
                } else {
                    binding.indicator.setCurrentCount(position % mViews.size)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Any state above idle, from a drag or a programmatic settle, restarts the
                // three-tick wait before the next advance.
                if (state <= 0) {
                } else {
                    currentBannerIndex = 0
                }
            }
        })
        // Starts at 4 × 100 = 400, a multiple of the page count, so the first image and dot 0 are
        // shown.
        binding.vp.currentItem = mViews.size * 100
        // Arms the loop: message 0 matches state 0, so it keeps re-queuing itself.
        bannerHandler?.state = 0
        bannerHandler?.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * 金融险
     */
    private fun insuranceListSetting() {
        // Registers the only row type; rows are supplied later by setBannerResp.
        binding.rvInsurance.setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
            addType<MarketingResponse>(R.layout.item_insurance_footer_image)
        }.onBind {
            val response = typedModel as MarketingResponse
            val itemBinding = getBinding<ItemInsuranceFooterImageBinding>()

            val ivItemImage = itemBinding.ivItemImage
            // Shows the first photo's fileUrl, and orDefault falls back to that photo's fileId.
            KGlideExt.loadImage(
                ivItemImage,
                (response.photoTypeFile?.getOrNull(0)?.fileUrl).orDefault(response.photoTypeFile?.getOrNull(0)?.fileId),
            )
            ivItemImage.setClickWithTrigger {
                // A missing login flag is passed on as 2.
                ctx.openTargetLink(response.urlPath, response.title, response.targetLinkLoginFlag ?: 2, response.targetLinkInfo)
                InsuranceTracker.trackFeaturedClick(response.elementContent)
            }

            false
        }
    }

    /**
     * 添加Banner广告图
     */
    private fun setBannerItemView(context: Context, index: Int) {
        // Index 0 and any other index differ only in the tracker flag, the web URL opened and the
        // image file loaded.
        val view = RoundCornerImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.setClickWithTrigger {
            if (index == 0) {
                InsuranceTracker.trackAdvertisement(ctx.getAppCompatActivity(), true)
                Internals.startActivity(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.instance.getFirstBannerUrl()),
                    true
                )
            } else {
                InsuranceTracker.trackAdvertisement(ctx.getAppCompatActivity(), false)
                Internals.startActivity(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.instance.getSecondBannerUrl()),
                    true
                )
            }
        }
        if (index == 0) {
            KGlideExt.loadImageNoCache(view, ApiUrlConfig.instance.prodFileDownloadUrl + "7d35b2e2-56bb-4751-8d63-a2eb69c62eb8")
        } else {
            KGlideExt.loadImageNoCache(view, ApiUrlConfig.instance.prodFileDownloadUrl + "1d977e28-0296-4ac3-9496-75bda9ea7a19")
        }
        mViews.add(view)
        // Before the first draw, the container height is set to the page width × 300 / 1030. For
        // example, 1030 px wide gives 300 px and 515 px gives 150 px. Each page registers this, so
        // the last one drawn sets the final height.
        OneShotPreDrawListener.add(view) {
            binding.rlVpCms.layoutParams = (binding.rlVpCms.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = (view.width / 1030f * 300f).toInt()
            }
        }
    }

    /**
     * Tap handlers need the Activity, so they are set here rather than in init. Until this is
     * called, this class sets no tap handlers on these views.
     */
    fun click(activity: Activity) {
        binding.llInventoryBottom.setClickWithTrigger {
            Internals.startActivity(activity, PWPActivity::class.java, arrayOf("key_appointment_scenes" to 14), true)
            InsuranceTracker.trackDetailPwpEntrance(activity)
        }

        binding.pwp.setClickWithTrigger {
            // An assigned plan (status "1") opens the appointment page with its pwpId. Otherwise
            // the planner screen opens, going through login first when signed out so that login
            // can forward there.
            if (binding.pwp.myPlan?.assignStatus == "1") {
                AppointmentNavigator.openAppointmentPage(it.context, 14, binding.pwp.myPlan?.pwpId?.toString())
            } else {
                val pairs = arrayOf("key_appointment_scenes" to 14, "key_auth_scenes" to 101)
                if (LoginGuard.isLoggedIn()) {
                    Internals.launchActivity(context, PWPActivity::class.java, pairs)
                } else {
                    // Log in first, then continue to the planner page
                    LoginGuard.launchLogin(
                        context,
                        "key_need_jump" to true,
                        "key_target_intent" to PWPActivity::class.java.name,
                        *pairs
                    )
                }
            }
            // Tracked on every tap, whichever branch ran.
            InsuranceTracker.trackBookPlanner()
        }
    }

    /**
     * Shows status 2 with the plan only when it has a pwpId and assignStatus "1". Null or anything
     * else gives status 1, which is how init sets the default.
     */
    fun updatePwpStatus(plan: MyPlan?) {
        if (plan?.pwpId != null && TextUtils.equals(plan.assignStatus, "1")) {
            binding.pwp.setStatus(2)
            binding.pwp.setPwpPlan(plan)
        } else {
            binding.pwp.setStatus(1)
        }
    }

    /**
     * Adapter data is replaced even with null, but the list and llFor are only ever shown here,
     * never hidden. A null or empty response therefore leaves their visibility as it was.
     */
    fun setBannerResp(resp: HomeMainDataResp?) {
        bannerResp = resp
        binding.rvInsurance.baseAdapter.setData(bannerResp?.marketingResponses)
        if (!CollectionUtils.instance.isListEmpty(bannerResp?.marketingResponses)) {
            binding.rvInsurance.setVisible()
            binding.llFor.setVisible()
        }
    }
}
