/*
 * Shows a feed of telegraph items in a RecyclerView with four row kinds: a foldable header (a
 * String model), date rows, telegraph rows, and, outside mode 0, a no-more-data type. The mode in
 * mCurrent is set through setCurrentPage, which rebuilds the adapter through refresh and
 * initTelegraphList, so it must be called before any rows appear. Every onBind branch reads shared
 * view state: mColl for header folding, mImportant for the date row toggle, and mTextWidth, which
 * caches the content width after the first measurement. Clicks on rows are passed back through
 * TelegraphListener, and share results update the bound model in place.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.exposure.DiscoveryTabTracker
import app.exposure.HomePageTracker
import app.tracking.DiscoveryTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataFace
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.extractHighlightedTexts
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadRoundImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEllipsizedText
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.stripHtml
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.common.widget.ToggleImage
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphDateBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphHeaderBinding
import com.brivarex.fintechapp.journey.find.engine.telegraph.FindTelegraphAnim
import com.brivarex.fintechapp.journey.find.engine.telegraph.FindTelegraphFragment
import com.brivarex.fintechapp.journey.home.activities.TelegraphTopicActivity
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.Subject
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.home.presenter.TelegraphShare
import java.text.SimpleDateFormat
import java.util.Date

/**
 * RecyclerView subclass that needs an AttributeSet, so it is built from layout XML. The ctx passed
 * in is the source for strings, colours and the activity used by the image viewer.
 */
class TelegraphListView(
    var ctx:Context, attrs: AttributeSet
) : RecyclerView(ctx, attrs) {

    var mArticleId: String? = null
    /**
     * Callbacks raised from rows. onMoreClick comes from a date row's llContainer, onRefreshClick
     * comes from its ivArrow and receives that arrow view, and onOperation fires after a share has
     * completed.
     */
    interface TelegraphListener {
        fun onMoreClick()
        fun onRefreshClick(view: View)
        fun onOperation(request: OperationRequest)
    }


    /**
     * Every call goes through ?., so with no listener set the more, refresh and share-report
     * clicks do nothing.
     */
    var mTelegraphListener: TelegraphListener? = null
    /**
     * Display mode. Mode 0 has no header row or NoMoreDataFace type, and its date rows show the
     * refresh arrow. Mode 1 reports exposure to DiscoveryTabTracker and animates row 2. Modes 2
     * and 3 bind the highlight fields and the full date, and mode 2 also shows viewLine and hides
     * llLeft.
     */
    var mCurrent = 1
    /**
     * True means the header's two fold views are gone. The value survives rebinds because each
     * header bind reads it again, and only the ivFoldToggle tap flips it.
     */
    var mColl = true
    /**
     * Only the value 1 counts as selected, and any other value draws the unselected state. This
     * class only reads it, when a date row binds.
     */
    var mImportant = 2   // 1 是设为重要[选中状态]   2 是未设为重要[未选中状态 ]

    /**
     * Builds the pattern from localized month and day strings, so it is lazy until ctx resources
     * are first needed. It is used only for a date row that is today, followed by the weekday.
     */
    val mMonthFormat by lazy { SimpleDateFormat("MM${ctx.getString(R.string.month)}dd${ctx.getString(R.string.day)}") }
    /**
     * Full date with year. Used for date rows that are not today and for the tvTopDate shown on a
     * telegraph row with needHeader.
     */
    val mYearFormat by lazy { SimpleDateFormat("yyyy${ctx.getString(R.string.year)}MM${ctx.getString(R.string.month)}dd${ctx.getString(R.string.day)}") }
    /**
     * Shared animator that is started only for the row at adapter position 2 in mode 1.
     */
    val mFindTelegraphAnim by lazy { FindTelegraphAnim() }
    /**
     * Time of day only. Every mode uses it on tvTime, applied to DateUtils.toMillis(publishTime).
     */
    val mHourFormat by lazy { SimpleDateFormat("HH:mm") }
    //图片浏览器展示
    val mPhotoViewer by lazy { HomeImageViewerPresenter(ctx.getAppCompatActivity()) }
    /**
     * Stores the mode and rebuilds the whole adapter, so any models already shown are replaced by
     * the seed list from initTelegraphList.
     */
    fun setCurrentPage(page: Int = 1) {
        mCurrent = page
        refresh()
    }

    /**
     * -1 means the content width is not measured yet. The first telegraph bind measures it in a
     * pre-draw callback. Later binds in modes 0 and 1 reuse the cached value, which assumes all
     * rows have the same tvContent width.
     */
    var mTextWidth = -1

    /**
     * Same effect as assigning mTelegraphListener directly.
     */
    fun setTelegraphListener(telegraphListener: TelegraphListener) {
        mTelegraphListener = telegraphListener
    }

    /**
     * Rebuilding means a new layout manager and a new adapter every time, not just a data reload.
     */
    private fun refresh() {
        initTelegraphList()
    }


    //文章tag
    private fun FlowLayout.bindTags(tags: List<Subject>?) {
        // Clears the tags a recycled row may still hold from its previous model. Null tags leave
        // the layout empty.
        removeAllViews()
        tags?.let {
            // Each subject becomes one TextView with the tag icon at its start, and map is used
            // only for that side effect.
            it.map { subject ->
                TextView(this@TelegraphListView.context).apply {
                    val aliasDrawable =
                        ContextCompat.getDrawable(context, R.drawable.icon_video_tag)
                    // 将Drawable设置到TextView的起始侧
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        aliasDrawable,
                        null,
                        null,
                        null
                    )
                    compoundDrawablePadding = 4.dpToPxInt()
                    textSize = 12f

                    setTextColor(ContextCompat.getColor(context, R.color.color_5C587A))
                    setPadding(0, 12.dpToPxInt(), 0, 6.dpToPxInt())
                    // A tap logs the tag name with click type 0, then opens TelegraphTopicActivity
                    // with the subject's topic id and name as extras.
                    setClickWithTrigger {
                        DiscoveryTracker.trackTelegramClick(
                            subject.name, 0
                        )
                        Internals.startActivity(
                            context,
                            TelegraphTopicActivity::class.java,
                            arrayOf(
                                "key_telegraph_topic_id" to subject.sujectId,
                                "title" to subject.name
                            ),
                            true
                        )
                    }
                    text = subject.name
                    // Every tag shares the one mTagParams instance, which gives a 4dp end margin.
                    this@bindTags.addView(this, mTagParams)
                }
            }
        }

    }

    /**
     * Mode 1 reports exposure to DiscoveryTabTracker. Modes 0, 2 and 3 report to HomePageTracker,
     * with the same view and title.
     */
    private fun trackItemExposure(view: View, position: Int, telegraphTitle: String) {
        if (mCurrent == 1) {
            DiscoveryTabTracker.exposeTelegraphTab(
                view, telegraphTitle
            )
        } else {
            HomePageTracker
                .reportTelegraphExposure(view, telegraphTitle)
        }
    }

    //重要标识
    private fun updateImportantState(icon: ToggleImage, tv: TextView) {

        // Selected state uses the red colour on the weekday text, and anything else uses the grey
        // one.
        if (mImportant == 1) {
            icon.setStatus(true)
            tv.setTextColor(ctx.getColor(R.color.color_E23341))
        } else {
            icon.setStatus(false)
            tv.setTextColor(ctx.getColor(R.color.color_5C587A))
        }

    }


    /**
     * Sets up a linear layout manager, registers the row layouts per model class and installs the
     * bind logic. It then seeds the model list according to mCurrent.
     */
    private fun initTelegraphList() {

        setLinearLayoutManager()
            .setup {
                // Both branches register the same three types. Only modes other than 0 add
                // NoMoreDataFace, so models of that type are accepted only outside mode 0.
                if (mCurrent == 0) {
                    addType<String>(R.layout.item_find_telegraph_header)
                    addType<FindTelegraphFragment.DateHeader>(R.layout.item_find_telegraph_date)
                    addType<Telegraph>(R.layout.item_find_telegraph)
                } else {
                    addType<String>(R.layout.item_find_telegraph_header)
                    addType<FindTelegraphFragment.DateHeader>(R.layout.item_find_telegraph_date)
                    addType<Telegraph>(R.layout.item_find_telegraph)

                    addType<NoMoreDataFace>(R.layout.item_no_more_data_find)

                }
            }
            .onBind {
                val model = typedModel
                // Dispatches on the model's class. String binds the header, DateHeader binds a
                // date row, Telegraph binds a full item, and NoMoreDataBean binds nothing.
                when (model) {

                    is String -> {
                        val binding = getBinding<ItemFindTelegraphHeaderBinding>()
                        // Applied on every bind because a recycled header view may still show the
                        // other fold state.
                        if (mColl) {
                            binding.vFoldContent1.setGone()
                            binding.vFoldContent2.setGone()
                        } else {
                            binding.vFoldContent1.setVisible()
                            binding.vFoldContent2.setVisible()
                        }

                        binding.ivFoldToggle.setClickWithTrigger {
                            //展开折叠
                            it.pivotX = (it.width / 2).toFloat()
                            it.pivotY = (it.height / 2).toFloat()
                            // Flips the shared state first, so the visibility below matches the
                            // new value. rotationBy adds 180 degrees each time, so the icon
                            // alternates between two orientations over 500 ms.
                            mColl = !mColl
                            it.animate().rotationBy(180f).setDuration(500).start()
                            if (mColl) {
                                binding.vFoldContent1.setGone()
                                binding.vFoldContent2.setGone()
                            } else {
                                binding.vFoldContent1.setVisible()
                                binding.vFoldContent2.setVisible()
                            }
                        }
                    }

                    is FindTelegraphFragment.DateHeader -> {
                        val binding = getBinding<ItemFindTelegraphDateBinding>()
                        // The DateHeader date goes through DateUtils.toMillis before it is wrapped
                        // in a Date.
                        val date = Date(DateUtils.toMillis(model.date))
                        // Today's header shows month-day plus weekday and the icon. Any other day
                        // shows the full year format with no icon.
                        if (DateUtils.isToday(date)) {
                            binding.tvDate.setText(
                                "${
                                    mMonthFormat.format(
                                        date
                                    )
                                } ${DateUtils.getChineseWeekday(date)}"
                            )
                            binding.ivIcon.setVisible()
                        } else {
                            binding.ivIcon.setGone()
                            binding.tvDate.setText(mYearFormat.format(date))
                        }

                        // A new rounded background is built on each bind, with a 12 auto-sized dp
                        // radius on a light fill.
                        binding.ivArrow.background = GradientDrawable().apply {
                            cornerRadius = 12.autoSizeDpToPx().toFloat()
                            setColor(ctx.getColor(R.color.color_F6F7FA))
                        }


                        // Mode 0 offers only the refresh arrow, and every other mode offers only
                        // the llContainer "more" entry.
                        if (mCurrent == 0) {
                            binding.llContainer.setGone()
                            binding.ivArrow.setVisible()
                        } else {
                            binding.llContainer.setVisible()
                            binding.ivArrow.setGone()
                        }

                        // The shared mImportant state is shown on this row's toggle icon and
                        // weekday text.
                        updateImportantState(binding.toggleImage, binding.tvWeekday)

                        binding.llContainer.setClickWithTrigger {
                            mTelegraphListener?.onMoreClick()
                        }

                        binding.ivArrow.setClickWithTrigger {
                            mTelegraphListener?.onRefreshClick(binding.ivArrow)
                        }

                    }

                    is Telegraph -> {
                        val binding = getBinding<ItemFindTelegraphBinding>()
                        // Optional views are reset to gone first, so a recycled holder never keeps
                        // the previous row's images, top date, background or image count.
                        binding.flImg.setGone()
                        binding.llSmall.setGone()
                        binding.tvTopDate.setGone()
                        binding.ivBg.setGone()
                        binding.tvMore.setGone()
                        binding.ivSmall4.setGone()
                        // Called on every bind, so a rebind (for example after a share) reports
                        // exposure again. A null title is sent as an empty string.
                        trackItemExposure(
                            binding.root,
                            dataPosition,
                            model.telegraphTitle ?: ""
                        )
                        // needHeader puts the full date above the item, taken from publishTime.
                        if (model.needHeader) {
                            binding.tvTopDate.setVisible()
                            binding.tvTopDate.text = mYearFormat.format(
                                Date(
                                    DateUtils.toMillis(model.publishTime)
                                )
                            )
                        }

                        // Search-style modes 2 and 3 render highlightTitle as HTML and strip HTML
                        // from highlightContent. Other modes use the plain fields. Either way the
                        // title is hidden when null or empty.
                        if (mCurrent == 2 || mCurrent == 3) {
                            val highlightTitle = model.highlightTitle
                            binding.tvTitle.text = Html.fromHtml(highlightTitle ?: "", 0)
                            binding.tvTitle.setVisibilityOf(!TextUtils.isEmpty(highlightTitle))
                            binding.tvContent.text = model.highlightContent?.stripHtml()
                        } else {
                            binding.tvTitle.text = model.telegraphTitle
                            binding.tvTitle.setVisibilityOf(!TextUtils.isEmpty(model.telegraphTitle))
                            binding.tvContent.text = model.telegraphContent
                        }

                        // Shows the forward count, which forwardCallback raises after a share.
                        binding.tvShare.text = model.forwardTotal.toString()
                        // Reset to gone on each bind. Only mode 2 turns it back on below.
                        binding.viewLine.setGone()
                        // Invisible rather than gone, so the row keeps its layout spacing without
                        // the dash line.
                        if (model.hideDashLine) {
                            binding.dashTopLine.setInvisible()
                        } else {
                            binding.dashTopLine.setVisible()
                        }


                        // In modes 2 and 3 the date and weekday treat publishTime as seconds (for
                        // example 1000 becomes 1,000,000 ms), while the time part goes through
                        // DateUtils.toMillis.
                        if (mCurrent == 2 || mCurrent == 3) {
                            binding.tvTime.setTextColor(
                                this@TelegraphListView.context.resources.getColor(R.color.color_16142D)
                            )
                            val date = DateUtils.formatDate(
                                Date(model.publishTime * 1000L),
                                "MM月dd日"
                            )
                            val weekday = DateUtils.getChineseWeekday(
                                Date(model.publishTime * 1000L)
                            )
                            val time =
                                mHourFormat.format(Date(DateUtils.toMillis(model.publishTime)))

                            binding.tvTime.text = "$date $weekday $time"
                            // Only mode 2 shows viewLine and hides llLeft. Mode 3 leaves viewLine
                            // gone and does not touch llLeft.
                            if (mCurrent == 2) {
                                binding.viewLine.setVisible()
                                binding.llLeft.setGone()
                            }

                            // binding.viewLine is shown only in mode 2. It is hidden again when this
                            // model is the first entry and the list holds fewer than 5 rows.
                            if (getBaseAdapter().data?.firstOrNull() == model) {
                                if ((getBaseAdapter().data?.size ?: 0) < 5) {
                                    binding.viewLine.setGone()
                                }
                            }

                        } else {
                            // Other modes show just the time and make llLeft visible, undoing mode
                            // 2's hiding on recycled views.
                            binding.tvTime.text =
                                mHourFormat.format(Date(DateUtils.toMillis(model.publishTime)))
                            binding.llLeft.setVisible()
                        }

                        // Only a flag of exactly 1 shows the icon. Invisible keeps its space, so
                        // titles stay aligned.
                        if (model.importantNewsFlag == 1) {
                            binding.ivImportant.setVisible()
                        } else {
                            binding.ivImportant.setInvisible()
                        }



                        //绑定图片
                        if (!CollectionUtils.instance.isListEmpty(model.imageList)) {
                            val imageList = model.imageList
                            // Exactly one image gets the big view. Two or more use the thumbnail
                            // strip. A null or empty list leaves flImg gone from the reset above.
                            if (imageList != null && imageList.size == 1) {
                                binding.flImg.setVisible()
                                binding.ivBig.setVisible()
                                binding.llSmall.setGone()

                                binding.ivBig.loadRoundImage(
                                    model.imageList!![0]
                                )

                                // Opens the viewer on the single image at index 0, anchored on
                                // ivBig.
                                binding.ivBig.setClickWithTrigger {
                                    val photoUrls = model.imageList!!
                                    mPhotoViewer.showImageViewer(0, photoUrls, binding.ivBig)
                                }
                            } else {
                                binding.flImg.setVisible()
                                binding.ivBig.setGone()
                                binding.llSmall.setVisible()

                                // Thumbnail i is shown only if the list has an image at i. For
                                // example, with 2 images ivSmall1 and ivSmall2 load and ivSmall3
                                // turns invisible.
                                mutableListOf(
                                    binding.ivSmall1,
                                    binding.ivSmall2,
                                    binding.ivSmall3
                                ).forEachIndexed { i, v ->
                                    if (i < model.imageList!!.size) {
                                        v.setVisible()
                                        v.loadRoundImage(
                                            model.imageList!![i]
                                        )
                                        // Each thumbnail opens the viewer on the full list at its
                                        // own index, so the images that are not shown can still be
                                        // paged to.
                                        v.setClickWithTrigger {
                                            val photoUrls = model.imageList!!
                                            mPhotoViewer.showImageViewer(
                                                i,
                                                photoUrls,
                                                it
                                            )
                                        }
                                    } else {
                                        v.setInvisible()
                                    }
                                }

                                // Only the first three images get thumbnails. With more than
                                // three, for example 5, tvMore shows the total "共5图" over
                                // ivSmall4.
                                if (model.imageList!!.size > 3) {
                                    binding.tvMore.setVisible()
                                    binding.ivSmall4.setVisible()
                                    binding.tvMore.text = "共${model.imageList?.size ?: 0}图"
                                } else {
                                    binding.tvMore.setGone()
                                    binding.ivSmall4.setGone()
                                }
                            }

                        }

                        // Reset so a recycled view does not keep a bold or italic style.
                        binding.tvContent.setTypeface(null, Typeface.NORMAL)
                        // Only recommend values 0, 1 and 2 set the dark colour. Any other value
                        // keeps whatever colour the view already had.
                        when (model.recommend) {
                            0,1,2->{
                                binding.tvContent.setTextColor(ctx.getColor(R.color.color_16142D))
                            }
                        }

                        // First telegraph bind: the width is only known once layout has run, so
                        // ellipsizing waits for the next pre-draw and stores the width. The text
                        // is limited to 4 lines with the expand-all suffix. Modes 2 and 3 also
                        // pass the highlighted terms from highlightContent.
                        if (mTextWidth == -1) {
                            if (mCurrent == 2 || mCurrent == 3) {
                                OneShotPreDrawListener.add(binding.tvContent) {
                                    mTextWidth = binding.tvContent.width
                                    binding.tvContent.setEllipsizedText(
                                        model.highlightContent?.stripHtml() ?: "",
                                        4,
                                        ctx.getString(R.string.expand_all_content),
                                        false,
                                        mTextWidth,
                                        model.highlightContent?.extractHighlightedTexts()
                                    )
                                }
                            } else {
                                OneShotPreDrawListener.add(binding.tvContent) {
                                    mTextWidth = binding.tvContent.width
                                    binding.tvContent.setEllipsizedText(
                                        model.telegraphContent ?: "",
                                        4,
                                        ctx.getString(R.string.expand_all_content),
                                        false,
                                        mTextWidth
                                    )
                                }
                            }
                        } else {

                            // Width already known: modes 2 and 3 still wait for pre-draw and
                            // measure again. Other modes ellipsize at once with the cached width.
                            if (mCurrent == 2 || mCurrent == 3) {
                                OneShotPreDrawListener.add(binding.tvContent) {
                                    mTextWidth = binding.tvContent.width
                                    binding.tvContent.setEllipsizedText(
                                        model.highlightContent?.stripHtml() ?: "",
                                        4,
                                        ctx.getString(R.string.expand_all_content),
                                        false,
                                        mTextWidth,
                                        model.highlightContent?.extractHighlightedTexts()
                                    )
                                }
                            } else {
                                binding.tvContent.setEllipsizedText(
                                    model.telegraphContent ?: "",
                                    4,
                                    ctx.getString(R.string.expand_all_content),
                                    false,
                                    mTextWidth
                                )
                            }
                        }

                        // A tap replaces the ellipsized text with the full content. Modes 2 and 3
                        // render the highlight HTML and raise the line cap to 100. Other modes set
                        // the plain content and log click type 2.
                        binding.tvContent.setClickWithTrigger {

                            if (mCurrent == 2 || mCurrent == 3) {
                                it.text = Html.fromHtml(model.highlightContent)
                                binding.tvContent.setMaxLines(100)
                            } else {
                                it.text = model.telegraphContent

                                DiscoveryTracker.trackTelegramClick(
                                    model.telegraphTitle ?: "", 2
                                )
                            }

                        }

                        // Sharing raises forwardTotal only on this in-memory model, then rebinds
                        // the row so binding.tvShare shows the new count without a reload. The rebind
                        // runs this whole onBind block again, including the ellipsizing. Only
                        // after that is the operation reported to the listener.
                        val forwardCallback: (Int) -> Unit = {
                            model.forwardTotal++
                            this@TelegraphListView.getBaseAdapter().notifyItemChanged(adapterPosition)
                            mTelegraphListener?.onOperation(
                                OperationRequest(7, 6, model.articleId.toString())
                            )
                        }
                        //分享
                        binding.llShare.setClickWithTrigger {

                            // Both paths share long-form content and pass forwardCallback. Modes 2
                            // and 3 share the HTML-stripped highlight text, while other modes
                            // first log click type 1 and then share the plain title and content.
                            if (mCurrent == 2 || mCurrent == 3) {
                                TelegraphShare.shareLongGraph(
                                    ctx,
                                    model.highlightTitle?.stripHtml(),
                                    model.highlightContent?.stripHtml(),
                                    model.publishTime, model.imageList, forwardCallback
                                )
                            } else {
                                DiscoveryTracker.trackTelegramClick(
                                    model.telegraphTitle ?: "", 1
                                )
                                TelegraphShare.shareLongGraph(
                                    ctx, model.telegraphTitle, model.telegraphContent,
                                    model.publishTime, model.imageList, forwardCallback
                                )
                            }

                        }

                        //subject
                        binding.tvTag.bindTags(model.subjectList)

                        //特殊动画
                        if (adapterPosition == 2) {
                            // The animation starts whenever the row at position 2 binds in mode 1,
                            // so each rebind of that row starts it again on ivBg.
                            if (mCurrent == 1) {
                                mFindTelegraphAnim.startUpdateAnim(binding.ivBg)
                            }
                        }

                    }

                    is NoMoreDataBean -> {

                    }

                }
                false

            }.models = mutableListOf("")

        // Replaces the single "" model set just above. Mode 0 starts with no rows, so it has no
        // header. Other modes start with one String, "0", which binds as the header row.
        if (mCurrent == 0) {
            getBaseAdapter().models = mutableListOf<String>()
        } else {
            getBaseAdapter().models = mutableListOf("0")
        }

    }


    /**
     * Built once and shared by every tag view that bindTags adds.
     */
    private val mTagParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = 4.dpToPxInt()
        }
    }

    companion object {}

}
