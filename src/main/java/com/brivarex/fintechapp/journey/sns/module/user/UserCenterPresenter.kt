/*
 * Fills the user-centre screen from one UserCenterInfoBean by writing straight into a
 * FragmentUserCenterBinding. bind sends the bean to the header, statistics, expert tags, medals,
 * tool row and banner, and each of these can also be called alone. The user type from isStarUser
 * and isIPUser drives most of the layout: how the header background is sized, where the info block
 * sits relative to the avatar, which three counts appear and how the title-bar icons are coloured.
 * Each call rebuilds its views: medal icons and tag views are removed and re-added, the tool
 * adapter is reused and refilled, and the AppBarLayout offset listener is swapped so that only one
 * stays attached. The viewModel is consulted only to decide whether medals show; initView styles
 * the banner, and startBanner and stopBanner pass straight through to it.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.extension.setShowSideItems
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentUserCenterBinding
import com.brivarex.fintechapp.journey.databinding.ItemIpUserToolBinding
import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterToolBean
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick
import app.util.tintDrawable
import kotlin.math.abs

/**
 * 对用户中心数据展示逻辑相关的组件进行状态更新
 *
 */
class UserCenterPresenter(private val viewBinding: FragmentUserCenterBinding, private val viewModel: UserCenterViewModel) {

    /**
     * Holds the listener most recently added in bindHeader so that the next bindHeader call can
     * remove it first; otherwise every rebind would add another listener that still captures the
     * old bean's user type.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * 更新部分组件数据
     *
     * @param info
     */
    fun bind(info: UserCenterInfoBean) {
        // header
        bindHeader(info)
        // 数据统计
        bindStats(info)
        // 专家标签
        bindExpertTags(info)
        // 勋章
        bindMedals(info.medalList)
        // 工具
        bindTools(info.ip?.jingangList)
        // banner
        displayIpUserBanner(info.ip?.bannerList)
    }

    /**
     * IP栏目工具，轮播图
     *
     * @param data
     */
    fun displayIpUserBanner(data: List<UserCenterToolBean>?) {
        // x is true only for a non-null, non-empty list, so the banner is hidden for both null and
        // empty input before any early return below.
        val x = data?.isNotEmpty() == true
        viewBinding.ipUserBanner.setVisibilityOfDefaults(x)
        if (data == null) return
        // 去空
        val newData = data.takeIf { it.isNotEmpty() } ?: return
        // Only non-empty lists reach this point. The click handler ignores a null item; otherwise
        // it opens CommonWebViewActivity with the item's link as the URL extra and its name as the
        // title extra.
        viewBinding.ipUserBanner.setBannerData(viewBinding.ipUserBanner.context, newData, viewAdapter = BannerAdapter(newData) { position, item ->
            item ?: return@BannerAdapter
            Logger2.logDebug(viewBinding.ipUserBanner.javaClass.simpleName, "adClick pos:$position")
            Internals.startActivity(viewBinding.ipUserBanner.context, CommonWebViewActivity::class.java, arrayOf(
                Pair("key_web_url", item.link),
                Pair("key_web_title", item.name)
            ), true)
        })
    }

    /**
     * IP栏目工具
     *
     * @param data
     */
    fun bindTools(data: List<UserCenterToolBean>?) {
        // Null or empty input hides the whole tools container and leaves the RecyclerView's
        // current adapter and items untouched.
        if (data.isNullOrEmpty()) {
            viewBinding.toolsContainer.setGone()
            return
        }
        viewBinding.toolsContainer.setVisible()
        viewBinding.rvTools.apply {
            setLinearLayoutManager(RecyclerView.HORIZONTAL)
            // The adapter is created once and reused on later calls. Its container width is the
            // screen width minus 20dp on each side, so at 3 px per dp on a 1080 px screen it has
            // 960 px to divide among items.
            val itemAdapter = adapter as? UserToolAdapter ?: UserToolAdapter(getScreenWidth() - 20.dpToPxInt() * 2).also {
                adapter = it
            }
            // updateData recomputes the per-item width from the new count and refreshes every row;
            // see UserToolAdapter.
            itemAdapter.updateData(data)
        }
    }

    /**
     * 获取的勋章列表
     *
     * @param data
     */
    fun bindMedals(data: List<MedalBaseInfo>?) {
        // Medals show only for the current user with a non-empty list. The next line reads the
        // resulting visibility instead of testing the condition again, so any state other than
        // VISIBLE returns before views are built.
        viewBinding.flowMedalParentContainer.setVisibilityOfDefaults(viewModel.isCurrentUser() && data.isNullOrEmpty().not())
        // 其他人的视角不展示勋章
        if (viewBinding.flowMedalParentContainer.visibility != View.VISIBLE) return

        // Width of the title text plus its end margin, measured with the title's own paint; it is
        // subtracted from the space left for icons.
        val txtWidth = with(viewBinding.tvMedalTitle) {
            (paint.measureText(text.toString()) + this.marginEnd)
        }
        viewBinding.medalFlowContainer.apply {
            // 清空
            removeAllViews()
            // Space for icons is the screen width less two 16dp insets, two 12dp insets and the
            // title width.
            val availableWidth = (getScreenWidth() - (16.dpToPxInt() * 2) - 12.dpToPxInt() * 2 - txtWidth)
            val iconSize = 15.dpToPxInt()
            val iconGap = 4.dpToPxInt()
            // Each icon needs its size plus its start gap, and one slot is subtracted to leave
            // room for the arrow added after the loop. Example at 3 px per dp on a 1080 px screen
            // with a 150 px title: 1080 - 96 - 72 - 150 = 762, and 762 / (45 + 12) = 13.4,
            // truncated to 13; minus 1 gives at most 12 medals.
            val maxCount = ((availableWidth) / (iconSize + iconGap)).toInt() - 1
            // Only the first maxCount medals are shown; MedalManager picks each image from the
            // medal code and the achieved flag.
            data?.take(maxCount)?.forEach {
                val imgView = ImageView(context)
                imgView.scaleType = ImageView.ScaleType.FIT_CENTER
                MedalManager.displayMedalByCode(imgView, it.medalCode, it.achieved)
                val layoutParams = ViewGroup.MarginLayoutParams(iconSize, iconSize)
                layoutParams.marginStart = iconGap
                addView(imgView, layoutParams)
            }
            // The arrow is always appended last, at the same size as the icons but with no start
            // margin.
            addView(ShapeableImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(R.mipmap.ico_right_arrow_grey)
            }, ViewGroup.MarginLayoutParams(iconSize, iconSize))
        }

    }

    /**
     * 数据统计
     *
     * @param data
     */
    fun bindStats(data: UserCenterInfoBean) {
        // The user type selects one of three layouts. Star and ordinary users share the same
        // info-block placement and differ only in which counts fill the three slots, while IP
        // users get no stats at all.
        if (data.isStarUser()) {
            // 对于达人，只显示下面三个统计项：
            // 达人共创相关的“资讯|视频|相关浏览”
            ConstraintSet().apply {
                // Cloning the current constraints of clHeadInfo and clearing only clUserInfo
                // leaves every other child as it was. The info block is then placed under the
                // avatar, aligned with the avatar's start, stretched to the parent's end and given
                // a 20dp top margin.
                clone(viewBinding.clHeadInfo)
                clear(viewBinding.clUserInfo.id)
                connect(viewBinding.clUserInfo.id, ConstraintSet.TOP, viewBinding.ivUserAvatar.id, ConstraintSet.BOTTOM)
                connect(viewBinding.clUserInfo.id, ConstraintSet.START, viewBinding.ivUserAvatar.id, ConstraintSet.START)
                connect(viewBinding.clUserInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.START, 0)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.TOP, 20.dpToPxInt())
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.END, 16.dpToPxInt())
                constrainWidth(viewBinding.clUserInfo.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(viewBinding.clUserInfo.id, ConstraintSet.WRAP_CONTENT)
                applyTo(viewBinding.clHeadInfo)
            }

            viewBinding.statsContainer.apply {
                setVisible()
                // Missing star counts display as 0; the three slots show news, videos and views.
                viewBinding.tvFirstCount.text = buildCountText(context, data.infosCount ?: 0L, context.getString(R.string.user_center_news))
                viewBinding.tvSecondCount.text = buildCountText(context, data.videosCount ?: 0L, context.getString(R.string.user_center_videos))
                viewBinding.tvThirdCount.text = buildCountText(context, data.beBrowsesCount ?: 0L, context.getString(R.string.user_center_views))
            }
        } else if (data.isIPUser()) {
            // IP users hide the stats row, and the info block moves beside the avatar: it sits
            // between the parent top and the avatar bottom, 16dp after the avatar's end.
            viewBinding.statsContainer.setGone()

            ConstraintSet().apply {
                clone(viewBinding.clHeadInfo)
                clear(viewBinding.clUserInfo.id)
                connect(viewBinding.clUserInfo.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(viewBinding.clUserInfo.id, ConstraintSet.BOTTOM, viewBinding.ivUserAvatar.id, ConstraintSet.BOTTOM)
                connect(viewBinding.clUserInfo.id, ConstraintSet.START, viewBinding.ivUserAvatar.id, ConstraintSet.END)
                connect(viewBinding.clUserInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.START, 16.dpToPxInt())
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.TOP, 0)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.END, 16.dpToPxInt())
                constrainWidth(viewBinding.clUserInfo.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(viewBinding.clUserInfo.id, ConstraintSet.WRAP_CONTENT)
                applyTo(viewBinding.clHeadInfo)
            }
        } else {
            // 对于普通用户，只显示下面三个统计项：
            // 想法|关注讨论|被点赞
            ConstraintSet().apply {
                // Same placement under the avatar as in the star branch.
                clone(viewBinding.clHeadInfo)
                clear(viewBinding.clUserInfo.id)
                connect(viewBinding.clUserInfo.id, ConstraintSet.TOP, viewBinding.ivUserAvatar.id, ConstraintSet.BOTTOM)
                connect(viewBinding.clUserInfo.id, ConstraintSet.START, viewBinding.ivUserAvatar.id, ConstraintSet.START)
                connect(viewBinding.clUserInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.START, 0)
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.TOP, 20.dpToPxInt())
                setMargin(viewBinding.clUserInfo.id, ConstraintSet.END, 16.dpToPxInt())
                constrainWidth(viewBinding.clUserInfo.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(viewBinding.clUserInfo.id, ConstraintSet.WRAP_CONTENT)
                applyTo(viewBinding.clHeadInfo)
            }

            viewBinding.statsContainer.apply {
                setVisible()
                // These counts are passed with no fallback because buildCountText takes a non-null
                // Long, unlike the nullable star counts above.
                viewBinding.tvFirstCount.text = buildCountText(context, data.answersCount, context.getString(R.string.idea))
                viewBinding.tvSecondCount.text = buildCountText(context, data.followWendasCount, context.getString(R.string.follow_discuss))
                viewBinding.tvThirdCount.text = buildCountText(context, data.beLikesCount, context.getString(R.string.be_like))
            }
        }
    }

    /**
     * 专家标签
     * @param data
     */
    fun bindExpertTags(data: UserCenterInfoBean) {
        // Tags exist only for star users; everyone else has the container hidden and returns.
        if (data.isStarUser().not()) {
            viewBinding.userFlagContainer.setGone()
            return
        }

        // Null and empty strings are dropped first, so a tag list made only of blanks hides the
        // container just like an absent list.
        val tags = data.expert?.tags?.filter { it.isNullOrEmpty().not() }
        viewBinding.userFlagContainer.apply {
            setVisibilityOfDefaults(tags.isNullOrEmpty().not())
            if (tags.isNullOrEmpty()) return

            // Earlier Flow and tag views are removed so that repeated binds do not stack
            // duplicates.
            removeAllViews()

            // A Flow helper lays the tag views out in rows. The rows are packed at the start (bias
            // 0) with 4dp gaps in both directions and wrap to a new row when a tag does not fit.
            val startBarrier = Flow(context).apply {
                id = View.generateViewId()
                setHorizontalBias(0f)
                setHorizontalGap(4.dpToPxInt())
                setVerticalGap(4.dpToPxInt())
                // 标签放不下时自动换行
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_PACKED)
            }.also {
                // The Flow spans the full width and is pinned to all four parent edges, which
                // gives it the width it wraps against.
                addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also { layoutParams ->
                    layoutParams.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
            }

            // Each tag becomes a single-line TextView that ellipsizes at the end. It needs a
            // generated id because the Flow references its children by id.
            val items = tags.map {
                TextView(context).apply {
                    id = View.generateViewId()
                    text = it
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setPadding(6.dpToPxInt(), 3.dpToPxInt(), 6.dpToPxInt(), 3.dpToPxInt())
                    setTextColor(ContextCompat.getColor(context, R.color.color_917A58))
                    textSize = 10f
                    setBackgroundResource(R.drawable.bg_user_center_flag)
                }.apply {
                    // constrainedWidth lets a tag longer than the row shrink to the available
                    // width, so its ellipsis takes effect instead of the text overflowing.
                    addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                        it.constrainedWidth = true
                    })
                }
            }
            // Setting referencedIds after all tags are added is what puts them under the Flow's
            // layout, and they are placed in list order.
            startBarrier.referencedIds = items.map { it.id }.toIntArray()
        }
    }

    /**
     * 统计条目展示
     * @param count
     * @param tipText
     */
    private fun buildCountText(context: Context, count: Long, tipText: CharSequence): CharSequence {
        // Builds a two-line label: the count on top in bold 16sp theme black, and the label below
        // in 12sp grey. Example: count 12 with label Videos gives 12, a newline, then Videos; the
        // count spans cover 0 to 2 and the label spans cover 2 to 9, newline included.
        val spannable = SpannableStringBuilder()
        val countSpanArray = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_text_black_color)),
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(16f.spToPxFloat().toInt())
        )
        // start marks where the count begins, so each span covers exactly the appended digits.
        // Each range gets its own span objects, because setting the same object again would move
        // it rather than add a second copy.
        var start = spannable.length
        spannable.append(count.toString())
        countSpanArray.forEach { span ->
            spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val labelSpanArray = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_777777)),
            AbsoluteSizeSpan(12f.spToPxFloat().toInt())
        )
        // The label range starts before the newline, so the newline takes the label's size too.
        start = spannable.length
        spannable.append("\n")
        spannable.append(tipText)
        labelSpanArray.forEach { span ->
            spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The builder is copied into an immutable SpannedString, so callers receive fixed text
        // rather than the builder itself.
        return SpannedString(spannable)
    }

    /**
     * 顶部展示
     * @param data
     */
    fun bindHeader(data: UserCenterInfoBean) {
        // 区分 IP 和达人，用户头像下等间距
        (viewBinding.avatarLayout.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = if (data.isIPUser()) 1f else 0f

        // 设置背景图
        (viewBinding.ivHeaderBg.layoutParams as? ConstraintLayout.LayoutParams).also {
            // For star users the background height is capped at screen width times 312/375, its
            // bottom is tied to clHeadInfo and it is top-biased. A 1080 px screen gives 1080 / 375
            // * 312 = 898.56, stored as 898.
            if (data.isStarUser()) {
                // 最大高度
                val height = getScreenWidth() / 375f * 312f
                it?.matchConstraintMaxHeight = height.toInt()
                it?.bottomToBottom = viewBinding.clHeadInfo.id
                it?.verticalBias = 0F
                it?.dimensionRatio = null
                viewBinding.ivHeaderBg.setImageResource(R.drawable.ico_user_center_star_bg)
            } else if (data.isIPUser()) {
                // For IP users the bottom link is dropped and the height follows the width at
                // 375:225, so a 1080 px wide image is 648 px tall. Glide's error option shows the
                // star background if the remote image fails to load.
                it?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                it?.dimensionRatio = "h,375:225"
                viewBinding.ivHeaderBg.loadImageWithOptions(
                    data.ip?.bg?.resolveUrl(),
                    RequestOptions().error(R.drawable.ico_user_center_star_bg),
                    R.drawable.ico_user_center_star_bg
                )
            } else {
                // 最大高度
                val height = getScreenWidth() / 375f * 230f
                // Ordinary users are handled like the star branch but with a 230/375 cap, which
                // gives 662 px on a 1080 px screen.
                it?.matchConstraintMaxHeight = height.toInt()
                it?.bottomToBottom = viewBinding.clHeadInfo.id
                it?.verticalBias = 0F
                it?.dimensionRatio = null
                viewBinding.ivHeaderBg.setImageResource(R.drawable.ico_user_center_bg)
            }
        }

        // 头部返回和分享按钮按用户类型展示不同风格，初始化一次
        viewBinding.titleBar.let {
            // Icon colours before any scroll: IP users get the white back icon and an untinted
            // share icon, while everyone else gets the black back icon and a share icon tinted
            // 111111.
            it.ivLeftBack.setImageResource(
                if (data.isIPUser()) R.mipmap.ico_titlebar_back_white else R.mipmap.ico_titlebar_back_black
            )

            it.ivRightMore
                .setImageDrawable(
                    ContextCompat.getDrawable(it.root.context, R.mipmap.ico_toolbar_right_white_share)?.let { drawable ->
                        if (data.isIPUser()) drawable else drawable.tintDrawable(ContextCompat.getColor(it.root.context, R.color.color_111111))
                    }
                )
        }

        // 随头部滚动切换标题栏按钮样式
        offsetListener?.let { viewBinding.appBarLayout.removeOnOffsetChangedListener(it) }
        // The listener turns the collapse offset into a fraction of the header background height.
        // While that image is still unmeasured, it uses 70% of the total scroll range instead.
        val listener = AppBarLayout.OnOffsetChangedListener { barLayout, index ->
            val standard = when {
                viewBinding.ivHeaderBg.height > 0 -> viewBinding.ivHeaderBg.height.toFloat()
                else -> barLayout.totalScrollRange * .70F
            }
            // The offset is negative while the bar collapses, hence abs. Example: with a 900 px
            // header, an offset of -450 gives 0.5 and keeps the type's initial colours, while -900
            // gives 1.0 and forces the dark icons.
            val percent = abs(index) / standard
            // 动态改变按钮颜色
            viewBinding.titleBar.ivRightMore
                .setImageDrawable(
                    ContextCompat.getDrawable(viewBinding.root.context, R.mipmap.ico_toolbar_right_white_share)?.let { drawable ->
                        if (percent >= 1F) {
                            drawable.tintDrawable(ContextCompat.getColor(viewBinding.root.context, R.color.color_111111))
                        } else if (data.isIPUser()) drawable else drawable.tintDrawable(ContextCompat.getColor(viewBinding.root.context, R.color.color_111111))
                    }
                )
            // Once percent reaches 1, both icons are dark for every user type; below that, only IP
            // users get the white back icon, matching the initial setup above.
            viewBinding.titleBar.ivLeftBack.setImageResource(
                if (percent >= 1F) R.mipmap.ico_titlebar_back_black else {
                    if (data.isIPUser()) R.mipmap.ico_titlebar_back_white else R.mipmap.ico_titlebar_back_black
                }
            )
        }
        // The listener is stored before it is added, so the next bindHeader removes exactly this
        // instance.
        offsetListener = listener
        viewBinding.appBarLayout.addOnOffsetChangedListener(listener)
    }

    /**
     * banner 样式初始化
     */
    fun initView() {
        // Styles the banner through three lambdas. The first makes its height follow its width at
        // 351:132, and the second pages horizontally and shows 10dp of the neighbouring items. The
        // third lays its receiver out horizontally at the bottom centre, with divider drawables as
        // spacing between children, zero width under constraints, bottom bias and a 6dp bottom
        // margin.
        viewBinding.ipUserBanner.setBannerUiStyle({ params ->
            params.dimensionRatio = "h,351:132"
        }, {
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setShowSideItems(10.dpToPxInt(), 0)
        }, { params ->
            setOrientation(LinearLayout.HORIZONTAL)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.shape_sns_width_space))
            setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            params.width = 0
            params.verticalBias = 1f
            params.bottomMargin = 6.dpToPxInt()
        })
    }

    /**
     * stopBanner and startBanner pass straight through to the banner's stop and start.
     */
    fun stopBanner() {
        viewBinding.ipUserBanner.stop()
    }

    fun startBanner() {
        viewBinding.ipUserBanner.start()
    }

    /**
     * banner 条目
     *
     */
    class BannerViewHolder(view: ShapeableImageView) : RecyclerView.ViewHolder(view) {
        /**
         * Keeps the ShapeableImageView created in onCreateViewHolder typed, ready for binding.
         */
        val imageView: ShapeableImageView = view
    }

    /**
     * Supplies the banner with image cards; the click callback is fixed at construction because
     * its setter is private.
     */
    class BannerAdapter(private val bannerData: List<UserCenterToolBean>, onBannerItemClick: ((Int, UserCenterToolBean?) -> Unit)?) : RecyclerView.Adapter<BannerViewHolder>() {
        var onBannerItemClick: ((Int, UserCenterToolBean?) -> Unit)? = onBannerItemClick
            private set

        override fun getItemCount(): Int {
            // With more than one item the adapter reports Int.MAX_VALUE positions so paging can
            // continue without end; a single item gives one page and an empty list gives zero.
            return if (bannerData.size > 1) Int.MAX_VALUE else bannerData.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Each card is a full-size, center-cropped image with 16dp rounded corners, built in
            // code without a layout file.
            val imageView = ShapeableImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                shapeAppearanceModel = shapeAppearanceModel.withCornerSize(16.dpToPxInt().toFloat())
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return BannerViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            if (bannerData.isEmpty()) return
            // Positions wrap onto the data by modulo, so with 3 items, position 7 maps to index 1.
            val dataPosition = position % bannerData.size
            val item = bannerData[dataPosition]
            // The image comes from the item's avatar field, with a placeholder drawable shown
            // while it loads.
            holder.imageView.loadImagePlaceholder(item.avatar.resolveUrl(), R.drawable.shape_place_holder_rect_bg_4c858593)
            // The listener is set again on every bind, so a recycled holder reports its current
            // item.
            holder.imageView.setOnClick {
                onBannerItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * Lays the tool entries out across a fixed container width, which defaults to the screen
     * width; bindTools passes the screen width minus 40dp.
     */
    class UserToolAdapter(private val itemContainerWidth: Int = getScreenWidth()) : RecyclerView.Adapter<UserToolAdapter.UserToolViewHolder>() {
        private val items: ArrayList<UserCenterToolBean> = ArrayList()
        /**
         * Width assigned to every row; it is recomputed in updateData and stays 0 until the first
         * update.
         */
        private var itemWidth: Float = 0F

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserToolViewHolder {
            val binding = ItemIpUserToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserToolViewHolder(binding)
        }

        override fun onBindViewHolder(holder: UserToolViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                root.layoutParams.apply {
                    // Each row's width is overwritten on bind, so every row follows the latest
                    // itemWidth.
                    width = itemWidth.toInt()
                }
                ivToolCover.loadFittedImage(item.avatar.resolveUrl())
                tvToolName.text = item.name
                // A tap opens CommonWebViewActivity with the tool's link and name, the same extras
                // the banner uses.
                root.setOnClick {
                    Logger2.logDebug(this@apply.javaClass.simpleName, "toolClick pos:$position")
                    Internals.startActivity(it.context, CommonWebViewActivity::class.java, arrayOf(
                        Pair("key_web_url", item.link),
                        Pair("key_web_title", item.name)
                    ), true)
                }
            }
        }

        fun updateData(data: List<UserCenterToolBean>?) {
            // The list is replaced rather than merged, and null simply clears it.
            items.clear()
            data?.let { items.addAll(it) }
            // Fewer than four items share the full width, while four or more get a quarter each
            // and the rest scroll. With 960 px, 3 items get 320 px each and 6 items get 240 px
            // each; an empty list keeps the full width.
            itemWidth = when {
                items.isEmpty() -> itemContainerWidth.toFloat()
                items.size < 4 -> (itemContainerWidth * 1F) / items.size
                else -> itemContainerWidth / 4F
            }

            // A full refresh is needed because every row's width may have changed, not only the
            // rows whose items changed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        class UserToolViewHolder(val binding: ItemIpUserToolBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
