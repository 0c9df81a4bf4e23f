/*
 * Builds a paged carousel of five account-book entry cards and keeps it advancing on a timer.
 * initView drives the flow: createBeans supplies the data, and addBanners and addBanner inflate
 * one view per bean into bannerViews. That list feeds both the pager adapter and the indicator. A
 * handler ticking every second and a page-change listener both read and reset currentPage, and
 * together they decide when the pager moves. initView may be called again to rebuild, and release
 * stops the timer.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.AccountBookIndicatorView
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.accountbook.activities.CreateTargetActivity
import com.brivarex.fintechapp.journey.databinding.ItemAccountBookInitBinding
import app.tracking.BuryingPointHelper
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.wealth.activities.QuicklyAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.AccountBookInitBean

class AccountBookInitPresenter {

    /**
     * Holds the same list the adapter receives; it is cleared and refilled on each initView, so
     * its size sets the indicator count and the starting item.
     */
    private val bannerViews = ArrayList<LinearLayout>()
    private var bannerHandler: LifecycleBannerHandler? = null
    private lateinit var mViewpager: ViewPager
    /**
     * Counts ticks since the last non-idle scroll state; the pager advances only once this reaches
     * 4.
     */
    private var currentPage = 0
    /**
     * Kept so that a repeated initView can detach the previous listener before attaching a new
     * one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Returns the bannerViews object itself, so onPageSelected sees the current size after a
     * rebuild.
     */
    val views: ArrayList<LinearLayout>
        get() = bannerViews


    private fun addBanners(context: Context, beans: ArrayList<AccountBookInitBean>) {
        beans.forEach {
            addBanner(it, context)
        }
    }

    /**
     * Inflates with a null parent, then binds the image and text from the bean. The button
     * switches on bean.type and records a banner click whose index does not follow type order
     * (type 3 reports 1, type 2 reports 2). It opens its screen through isLoginEx. Types outside 1
     * to 5 do nothing.
     */
    private fun addBanner(bean: AccountBookInitBean, context: Context) {
        ItemAccountBookInitBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_account_book_init, null)).apply {
            ivImg.setImageResource(bean.imgRes)
            tvTitle.text = bean.title
            tvInfo.text = bean.info
            button.text = bean.btnText
            button.setClickListener {
                when (bean.type) {
                    1 -> {
                        BuryingPointHelper.instance.trackBannerClick(0)
                        context.isLoginEx {
                            Internals.launchActivity(context, CreateTargetActivity::class.java)
                        }
                    }
                    2 -> {
                        BuryingPointHelper.instance.trackBannerClick(2)
                        context.isLoginEx {
                            Internals.launchActivity(context, CommonWebViewActivity::class.java, "key_web_url" to UrlConfig.urls.retirementUrl())
                        }
                    }
                    3 -> {
                        BuryingPointHelper.instance.trackBannerClick(1)
                        context.isLoginEx {
                            Internals.launchActivity(context, QuicklyAccountActivity::class.java)
                        }
                    }
                    4 -> {
                        BuryingPointHelper.instance.trackBannerClick(3)
                        context.isLoginEx {
                            Internals.launchActivity(context, CommonWebViewActivity::class.java, "key_web_url" to UrlConfig.urls.realEstateUrl())
                        }
                    }
                    5 -> {
                        BuryingPointHelper.instance.trackBannerClick(4)
                        context.isLoginEx {
                            Internals.launchActivity(context, CommonWebViewActivity::class.java, "key_web_url" to UrlConfig.urls.educationUrl())
                        }
                    }
                }
            }
            bannerViews.add(root)
        }
    }

    /**
     * Creates the cards in display order; the last argument is the type that addBanner's click
     * switch reads, and types 2, 4 and 5 share one button label.
     */
    fun createBeans(context: Context): ArrayList<AccountBookInitBean> {
        val list = ArrayList<AccountBookInitBean>()
        list.add(AccountBookInitBean(R.drawable.img_account_book_init_goal, context.resources.getString(R.string.title_account_book_init_create_target), context.resources.getString(R.string.info_account_book_init_create_target), context.resources.getString(R.string.btn_account_book_init_create_target), 1))
        list.add(AccountBookInitBean(R.drawable.img_account_book_init_retirement, context.resources.getString(R.string.title_account_book_init_retire), context.resources.getString(R.string.info_account_book_init_retire), context.resources.getString(R.string.btn_account_book_init_immediate_calculation), 2))
        list.add(AccountBookInitBean(R.drawable.img_account_book_init_fund, context.resources.getString(R.string.title_account_book_init_fund), context.resources.getString(R.string.info_account_book_init_fund), context.resources.getString(R.string.btn_account_book_init_record_assets), 3))
        list.add(AccountBookInitBean(R.drawable.img_account_book_init_house, context.resources.getString(R.string.title_account_book_init_real_estate), context.resources.getString(R.string.info_account_book_init_real_estate), context.resources.getString(R.string.btn_account_book_init_immediate_calculation), 4))
        list.add(AccountBookInitBean(R.drawable.img_account_book_init_edu, context.resources.getString(R.string.title_account_book_init_education_fund), context.resources.getString(R.string.info_account_book_init_education_fund), context.resources.getString(R.string.btn_account_book_init_immediate_calculation), 5))
        return list
    }

    fun initView(context: Context, viewpager: ViewPager, indicator: AccountBookIndicatorView) {
        val list = createBeans(context)
        currentPage = 0
        // On a rebuild, the old views are dropped and queued ticks are cancelled while the
        // existing handler is reused; only the first call creates a handler.
        if (bannerViews.size > 0) {
            bannerViews.clear()
            bannerHandler?.removeCallbacksAndMessages(null)
        } else {
            // Each tick either counts up or, once currentPage is 4, moves the pager one item, so
            // starting from 0 the fifth tick advances. A tick re-posts itself after 1000 ms only
            // while its what matches the handler's state.
            bannerHandler = LifecycleBannerHandler(context) {
                if (currentPage == 4) {
                    mViewpager.currentItem = mViewpager.currentItem + 1
                } else {
                    currentPage++
                }
                if (it.what == bannerHandler?.state) {
                    bannerHandler?.sendEmptyMessageDelayed(it.what, 1000)
                }
            }
        }


        // With two beans, each is added twice to give four views, so the indicator count and
        // position below are divided by two to show the two real cards.
        if (list.size == 2) {
            addBanners(context, list)
            addBanners(context, list)
        } else {
            addBanners(context, list)
        }

        // Runs before mViewpager is reassigned, so it detaches the listener from the previous
        // pager; on the first call the listener is null and the lateinit field is not read.
        pageChangeListener?.let { mViewpager.removeOnPageChangeListener(it) }
        mViewpager = viewpager
        mViewpager.adapter = HomeBannerAdapter(bannerViews)
        mViewpager.pageMargin = dp(16)
        // A single card hides the indicator.
        if (list.size == 1) {
            indicator.hide()
        } else {
            indicator.show()
        }
        if (list.size == 2) {
            indicator.setCount(bannerViews.size / 2)
        } else {
            indicator.setCount(bannerViews.size)
        }

        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Any non-idle state (dragging or settling) restarts the tick count, so a manual
                // swipe delays the next automatic advance.
                if (state > 0) currentPage = 0
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (list.size == 2) {
                    // Maps the adapter position back to a card; with five views, position 503
                    // shows indicator 3.
                    indicator.setCurrentCount(position % (views.size / 2))
                } else {
                    indicator.setCurrentCount(position % views.size)
                }
            }

        }
        pageChangeListener = listener
        mViewpager.addOnPageChangeListener(listener)
        // Starts at a multiple of the view count (500 with five views), so position % size gives
        // card 0.
        mViewpager.currentItem = bannerViews.size * 100
        // The state must be set before posting, because the handler re-posts only messages whose
        // what equals it.
        bannerHandler?.state = 0
        bannerHandler?.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Cancels all queued ticks, which stops automatic advancing until initView posts again.
     */
    fun release() {
        bannerHandler?.removeCallbacksAndMessages(null)
    }

}
