/*
 * Extension functions that fill the idea, discussion, vote and PK views from their beans, and
 * build the styled text they show. The share-info binder sets the author row, the audit status and
 * the images; status text comes from getIdeaStatusText, and the image viewer opens on tap. The
 * fund binder inflates up to two product cards, and buildReturnValueStyle turns each return value
 * into a percentage with matching colours. The span builders append short placeholder text for
 * each active flag, cover it with an image span, then add the title. The two refresh functions
 * update one matching bean in the list in place and notify the adapter at that index.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaItemBindFundBinding
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaItemBindFundContainerBinding
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaShareInfoBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBindFundProdBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.emoji.CharacterCounter
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity
import com.brivarex.fintechapp.journey.sns.module.vote.applyVoteResponse
import com.brivarex.fintechapp.journey.sns.module.widget.HorizontalMarginImageSpan
import com.brivarex.fintechapp.journey.sns.module.widget.TextBorderImageSpan
import app.util.ViewUtils as DensityUtils
import app.util.SpanTextBuilder
import app.util.TimeFormatUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick
import java.math.BigDecimal

/**
 * 绑定 Idea 分享相关信息
 */
fun LayoutIdeaShareInfoBinding.bindIdeaShareInfo(
    ideaInfo: IdeaBean?,
    mPhotoViewer: HomeImageViewerPresenter?,
    enableUserAvatarClick: Boolean
) {
    imageLayout.apply {
        ivUserAvatar.apply {
            // The avatar is requested at a fixed 34dp size; a null idea passes a null user.
            loadUserAvatar(34.dpToPxInt(), ideaInfo?.user)
            // The listener is always installed and enableUserAvatarClick is read when the tap
            // happens, so a disabled avatar still takes the tap but does nothing.
            setOnClick { view ->
                if (enableUserAvatarClick) {
                    ideaInfo?.user?.let { user ->
                        Internals.launchActivity(
                            view.context,
                            UserCenterActivity::class.java,
                            params = arrayOf("userId" to user.userId),
                            anim = true
                        )
                    }
                }
            }
        }

        tvUserName.text = ideaInfo?.user?.name ?: ""
        // getIdeaStatusText is called with visibleDraft left false, so only audit 0 or 2 produce
        // text here; a null idea gives an empty string.
        val ideaStatusText = if (ideaInfo != null) ideaInfo.getIdeaStatusText(root.context) else ""
        // The status view is shown only when there is status text, so approved or unknown audit
        // states leave it hidden.
        tvStatus.setVisibilityOfDefaults(ideaStatusText.isNotEmpty())
        tvStatus.text = ideaStatusText
        tvIdeaContent.text = ideaInfo?.content ?: ""
        // If formatTimeAgo returns null or the idea is null, an empty string goes into the
        // send-time format rather than the word null.
        tvSendTime.text = root.context.getString(
            R.string.idea_detail_send_time_format,
            if (ideaInfo != null) TimeFormatUtils.formatTimeAgo(ideaInfo.createdAt) ?: "" else ""
        )
        val imgList = ideaInfo?.images ?: emptyList()
        // With no images the whole image area is hidden, and the single and grid views below are
        // still set but not shown.
        imageLayout.setVisibilityOfDefaults(imgList.isNotEmpty())

        ivBig.apply {
            // The large view is used only for exactly one image; two or more go to the grid
            // instead.
            setVisibilityOfDefaults(imgList.size == 1)
            // The first image is loaded even when the list has several, so the large view is
            // always loaded, only its visibility changes; the request is sized to 319x142dp.
            loadImageWithOptions(
                imgList.firstOrNull(),
                requestOptions = RequestOptions().override(319.dpToPxInt(), 142.dpToPxInt()),
                placeholder = R.drawable.shape_place_holder_corner4
            )
            setOnClick {
                // The viewer gets every image URL through resolveUrl and always starts at position
                // 0.
                mPhotoViewer?.showImageViewer(0, imgList.map { it.resolveUrl() }, this)
            }
        }

        // These are the nine grid slots, matched to images by index.
        listOf(
            ivSmall1,
            ivSmall2,
            ivSmall3,
            ivSmall4,
            ivSmall5,
            ivSmall6,
            ivSmall7,
            ivSmall8,
            ivSmall9
        ).forEachIndexed { index, imageView ->
            imageView.apply {
                // The second test is the same as index < size. For example, 4 images show slots 0
                // to 3 and hide 4 to 8, while 1 image hides all nine because the large view is
                // used.
                setVisibilityOfDefaults(imgList.size > 1 && imgList.size >= index + 1)
                // Slots past the end of the list are only hidden here; no image or click handler
                // is set for them.
                if (index < imgList.size) {
                    val imageUrl = imgList[index]
                    // Each cell is a third of the screen width minus 40dp. On a 1080px screen at
                    // density 3, 40dp is 120px, so (1080 - 120) / 3 gives a 320px square request.
                    val imageSize = ((getScreenWidth() - 40.dpToPxInt()) / 3.0f).toInt()
                    loadImageWithOptions(
                        imageUrl,
                        requestOptions = RequestOptions().override(imageSize),
                        placeholder = R.drawable.shape_place_holder_corner4
                    )
                    // The viewer opens at this slot's index, so tapping the third thumbnail starts
                    // on image 2 of the full list.
                    setOnClick {
                        mPhotoViewer?.showImageViewer(
                            index,
                            imgList.map { it.resolveUrl() },
                            this
                        )
                    }
                }

            }
        }

    }
}

fun LayoutIdeaItemBindFundContainerBinding.bindLongIdeaFundInfo(
    idea: IdeaBean?,
    prodClick: ((prod: IdeaBindFundProdBean) -> Unit)? = null
) {
    // The container is visible only when prodList has items, and it is emptied on every bind so
    // that rebinding does not stack cards.
    flBindFundContainer.setVisibilityOfDefaults(!idea?.prodList.isNullOrEmpty())
    flBindFundContainer.removeAllViews()
    // Only the first two products are used; the card layout is inflated straight into the
    // container (attach is true).
    idea?.prodList?.take(2)?.takeIf { it.isNotEmpty() }?.let { prods ->
        LayoutIdeaItemBindFundBinding.inflate(
            LayoutInflater.from(flBindFundContainer.context), flBindFundContainer, true
        ).apply {
            val fund1 = prods.getOrNull(0)
            val fund2 = prods.getOrNull(1)
            llFund1.setVisibilityOfDefaults(fund1 != null)
            // Both click handlers are set before visibility matters, and a tap on a missing fund
            // does nothing because of the null check.
            llFund1.setOnClick { 
                fund1?.let { prodClick?.invoke(it) }
            }
            llFund2.setOnClick {
                fund2?.let { prodClick?.invoke(it) }
            }

            if (fund1 != null) {
                // The Triple gives text, colour and background in that order, matching
                // buildReturnValueStyle's return and not its internal pair.
                val (rate, textColorRes, drawableSolidResText) = fund1.returnValue.buildReturnValueStyle()
                llFund1.setBackgroundResource(drawableSolidResText)
                tvFund1Rate.setTextColor(ContextCompat.getColor(llFund1.context, textColorRes))
                tvFund1Name.text = fund1.productName ?: ""
                tvFund1Rate.text = rate
            }
            
            // The second card is hidden when only one product exists, so a single product fills
            // only the first slot.
            llFund2.setVisibilityOfDefaults(fund2 != null)
            if (fund2 != null) {
                val (rate, textColorRes, drawableSolidResText) = fund2.returnValue.buildReturnValueStyle()
                llFund2.setBackgroundResource(drawableSolidResText)
                tvFund2Rate.setTextColor(ContextCompat.getColor(llFund2.context, textColorRes))
                tvFund2Name.text = fund2.productName ?: ""
                tvFund2Rate.text = rate
            }
        }
    }
}



/**
 * The receiver is read as a decimal fraction, and a null or unparsable string counts as zero. For
 * example "0.0525" becomes 5.25, which is positive, so it gets the red pair; "abc" becomes 0 and
 * gets the grey pair.
 */
fun String?.buildReturnValueStyle(): Triple<String, Int, Int> {
    val d = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    // 值乘100
    val r = d.multiply(BigDecimal(100))
    // Only the sign picks the style: positive gives the red background and colour, negative the
    // green, and zero the grey.
    val (drawSolidResId, textColorResId) = when {
        r.toDouble() > 0 -> R.drawable.bg_corner2_solid_1ae23341 to R.color.color_E23341
        r.toDouble() < 0 -> R.drawable.bg_corner2_solid_1a07874a to R.color.color_07874A
        else -> R.drawable.bg_corner2_solid_1a1a1a1a to R.color.color_999999
    }
    // The scaled value is formatted by formatRoundDownDecimal with pattern "0.00" and a percent
    // sign is added.
    val rateText = r.formatRoundDownDecimal("0.00") + "%"
    // Note the order: text, then colour resource, then background resource.
    return Triple(rateText, textColorResId, drawSolidResId)
}

/**
 * 绑定 Discuss 分享相关信息
 */
fun LayoutIdeaShareInfoBinding.bindDiscussShareInfo(bean: DiscussBean?) {
    discussInfo.tvDiscussTitle.text = bean?.title ?: ""
    // Null counts are turned into 0 inside buildFollowAnswerCountText.
    discussInfo.tvFollowAndIdeaCount.text = buildFollowAnswerCountText(
        discussInfo.root.context,
        bean?.followersCount?.toLong(),
        bean?.answersCount?.toLong()
    )
}

/**
 * 获取话题红标列表
 * @receiver 话题信息
 * @param isDetail 是否在详情页使用
 */
fun DiscussBean?.getDiscussFlagList(isDetail: Boolean = false): List<(TextView) -> Unit> {
    // Each entry is a styling action for a TextView that the caller applies; a null discussion
    // gives no flags.
    if (this == null) return emptyList()
    val flags = mutableListOf<(TextView) -> Unit>()

    // The lottery flag is the only one produced; isDetail only chooses between the solid and the
    // translucent background.
    if (!lottery.isNullOrEmpty()) {
         flags.add { tv ->
            // 有抽奖
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_lottery_flag, 0, 0, 0)
            tv.text = tv.context.getString(R.string.vote_lottery_flag_text)
            tv.setBackgroundResource(
                if (isDetail) R.drawable.bg_bind_has_lottery
                else R.drawable.bg_bind_has_lottery_alpha60_white
            )
            tv.setTextColor(
                ContextCompat.getColor(
                    tv.context,
                    R.color.text_color_bind_has_lottery
                )
            )
        }
    }

    return flags
}

/**
 *获取关注红标样式
 * @param focusFlagRes BIND WORDS|文字tag的背景,FOCUSED|f字的图标
 * @param mark BIND WORDS|文字tag的文字
 */
fun getDiscussFlagStyle(
    @DrawableRes focusFlagRes: Int,
    mark: String
): (TextView) -> Unit = { tv ->
    when (val llen = CharacterCounter.countCharacters(mark)) {
        in 2..Int.MAX_VALUE -> {
            // 多个字符
            tv.setPadding(6.dpToPxInt(), 0, 6.dpToPxInt(), 0) //左右边距
            // Two or more characters, as counted by CharacterCounter, get 6dp side padding and the
            // drawable as a tag background.
            tv.setBackgroundResource(focusFlagRes)
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) //去掉iconTopic
        }

        // Exactly one character uses the same background with no padding.
        1 -> {
            tv.setPadding(0, 0, 0, 0) //左右边距
            tv.setBackgroundResource(focusFlagRes)
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) //去掉iconTopic
        }

        else -> {
            // Zero characters, an empty mark, shows focusFlagRes as a left icon on a transparent
            // background instead of as a background.
            tv.setPadding(0, 0, 0, 0) //左右边距
            tv.setBackgroundResource(R.color.transparent) // 去掉文字背景
            tv.setCompoundDrawablesWithIntrinsicBounds(focusFlagRes, 0, 0, 0) //显示icon_topic
        }
    }
    tv.text = mark
}


/**
 * 构建关注人数, 观点数文字
 */
fun buildFollowAnswerCountText(context: Context, followersCount: Long?, answersCount: Long?): CharSequence {
    // Null counts print as 0. The formatted string then goes through SpanTextBuilder with black,
    // size_14, bold and the split tag "[]" before format() builds the result.
    return SpanTextBuilder.toSpanTextBuilder(
        context.getString(
            R.string.discuss_detail_follow_idea_count_format,
            "${followersCount ?: 0}",
            "${answersCount ?: 0}"
        )
    )
        .setColorAndSize(
            ContextCompat.getColor(context, R.color.black),
            context.resources.getDimensionPixelOffset(R.dimen.size_14)
        )
        .setBold(true)
        .setSplitTag("[]")
        .format()
}

/**
 * 构建idea标题
 */
fun IdeaBean.buildIdeaTitleSpan(
    context: Context
): SpannedString {
    // The order is: top marker, then featured marker, then the wenda title. Each marker records
    // start before appending, so its span covers exactly the placeholder text.
    val spBuilder = SpannableStringBuilder()
    if (topped == true) {
        // 置顶

        val topFlagText = topedTag
        // With no custom tag, the fixed top icon covers the placeholder "top". With a tag, the tag
        // text itself is appended and drawn by TextBorderImageSpan with the tint, padding, 12sp
        // and 16dp minimum width below.
        if(topFlagText.isNullOrEmpty()){
            val topIcon = HorizontalMarginImageSpan(
                context,
                R.mipmap.ico_idea_label_top, 2
            )
            val start = spBuilder.length
            spBuilder.append("top")
            spBuilder.setSpan(topIcon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }else{
            val topIcon = TextBorderImageSpan(context, R.drawable.bg_sns_rect_custom_flag,TextBorderImageSpan.SpanSettings(
                    tintColor = ContextCompat.getColor(context, R.color.text_color_sns_custom_idea_top_flag),
                    verticalPadding = 0,
                    horizontalPadding = 2.dpToPxInt(),
                    textSize = DensityUtils.spToPx(context, 12f).toFloat(),
                    minWidth = 16.dpToPxInt()
                ))

            val start = spBuilder.length
            spBuilder.append(topFlagText)
            spBuilder.setSpan(topIcon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // INCLUSIVE_EXCLUSIVE means text inserted at a span's start falls inside it, while text at its
    // end, such as the title, does not.
    if (featured == true) {
        // 精华
        val start = spBuilder.length
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_essence, 2
        )
        spBuilder.append("f")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // A missing wenda title leaves only the markers.
    val titleText = wenda?.title ?: ""
    spBuilder.append(titleText)


    // The builder is copied into an immutable SpannedString.
    return SpannedString(spBuilder)
}


/**
 * 构建Vote标签
 *
 * @receiver 投票
 * @param context context
 */
fun VoteBean.buildVoteLabelSpan(context: Context): SpannedString {
    // Markers are added in the order hot, top, featured, then the vote title; unlike the idea
    // builders, these icons are built without the margin argument 2.
    val spBuilder = SpannableStringBuilder()
    if (hasHot) {
        // hot
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_hot
        )
        val start = spBuilder.length
        spBuilder.append("hot")
        spBuilder.setSpan(
            icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (hasToped) {
        // 置顶
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_top
        )
        val start = spBuilder.length
        spBuilder.append("top")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    if (hasSelected) {
        // 精华
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_essence
        )
        val start = spBuilder.length
        spBuilder.append("f")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // A null title adds nothing after the markers.
    spBuilder.append(title ?: "")

    return SpannedString(spBuilder)
}

/**
 * 构建大家来评理标签
 *
 * @receiver 大家来评理
 * @param context context
 */
fun PKInfoBean.buildPKLabelSpan(context: Context): SpannedString {
    // Same order as the vote label, but only the hot icon gets margin 2, and hasToped and
    // hasSelected pass only when exactly true.
    val spBuilder = SpannableStringBuilder()
    if (hasHot) {
        // hot
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_hot, 2
        )
        val start = spBuilder.length
        spBuilder.append("hot")
        spBuilder.setSpan(
            icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (hasToped == true) {
        // 置顶
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_top
        )
        val start = spBuilder.length
        spBuilder.append("top")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    if (hasSelected == true) {
        // 精华
        val icon = HorizontalMarginImageSpan(
            context,
            R.mipmap.ico_idea_label_essence
        )
        val start = spBuilder.length
        spBuilder.append("f")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    spBuilder.append(title)

    return SpannedString(spBuilder)
}

/**
 * 构建idea标签
 *
 * @receiver 观点
 * @param context context
 */
fun IdeaBean.buildIdeaLabelSpan(context: Context): SpannedString {
    // Same top and featured logic as buildIdeaTitleSpan but with no title appended, and the
    // featured icon has no margin argument.
    val spBuilder = SpannableStringBuilder()
    if (topped == true) {
        // 置顶
        val topFlagText = topedTag
        if(topFlagText.isNullOrEmpty()){
            val topIcon = HorizontalMarginImageSpan(
                context,
                R.mipmap.ico_idea_label_top, 2
            )
            val start = spBuilder.length
            spBuilder.append("top")
            spBuilder.setSpan(topIcon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }else{
            val topIcon = TextBorderImageSpan(context, R.drawable.bg_sns_rect_custom_flag,TextBorderImageSpan.SpanSettings(
                tintColor = ContextCompat.getColor(context, R.color.text_color_sns_custom_idea_top_flag),
                verticalPadding = 0,
                horizontalPadding = 2.dpToPxInt(),
                textSize = DensityUtils.spToPx(context, 12f).toFloat(),
                minWidth = 16.dpToPxInt()
            ))

            val start = spBuilder.length
            spBuilder.append(topFlagText)
            spBuilder.setSpan(topIcon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    if (featured == true) {
        // 精华
        val start = spBuilder.length
        val icon = HorizontalMarginImageSpan(
            context, R.mipmap.ico_idea_label_essence
        )
        spBuilder.append("f")
        spBuilder.setSpan(icon, start, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return SpannedString(spBuilder)
}

/**
 * 获取状态文字
 */
fun IdeaBean.getIdeaStatusText(context: Context, visibleDraft: Boolean = false): String {
    // The draft label wins only when the idea is a draft and the caller asks for it. Otherwise
    // audit 0 means in review and 2 means rejected, and any other value, including null, gives an
    // empty string.
    return if (isDraft() && visibleDraft) {
        context.getString(R.string.idea_status_draft)
    } else {
        when (audit) {
            0 -> {
                context.getString(R.string.idea_status_ing)
            }

            2 -> {
                context.getString(R.string.idea_status_reject)
            }

            else -> {
                ""
            }
        }
    }
}

/**
 * 刷新大家来评理(更新Adapter 对象中数据集合)
 *
 * @param listData 列表对象
 */
fun refreshPKInfoItem(
    adapter: MultiItemBinderAdapter?,
    listData: List<Any>,
    updateData: PKInfoBean?
) {
    // Nothing happens without an adapter or an update.
    if (adapter == null) return
    if (updateData == null) return

    // Only PKInfoBean items with a positive id can match, so an update whose id is 0 or less never
    // changes anything.
    val index = listData.indexOfFirst {
        (it as? PKInfoBean)?.let { bean ->
            bean.id > 0 && bean.id == updateData.id
        } == true
    }
    if (index >= 0) {
        // The matching bean is changed in place. This requires listData to be the same list in the
        // same order the adapter shows, because index is used for the notify call.
        listData[index].let {
            (it as PKInfoBean).apply {
                // Only options and votedIds are copied; all other fields of the shown bean stay as
                // they were.
                this.options = updateData.options
                this.votedIds = updateData.votedIds
            }
            // The "voted" payload lets a binder that checks payloads refresh just the vote part
            // instead of rebinding the whole row.
            adapter.notifyItemChanged(index, "voted")
        }
    }

}

/**
 * 刷新VoteItem(更新Adapter 对象中数据集合)
 *
 * @param listData 列表对象
 */
fun refreshVoteItem(
    adapter: MultiItemBinderAdapter?,
    listData: List<Any>,
    updateData: CommonVoteResp?
) {
    if (adapter == null) return
    if (updateData == null) return

    // This matches by the response's voteId against positive VoteBean ids only, and only the first
    // match is updated.
    val index = listData.indexOfFirst {
        (it as? VoteBean)?.let { bean ->
            bean.id > 0 && bean.id == updateData.voteId
        } == true
    }
    if (index >= 0) {
        listData[index].let {
            //更新投票数据
            (it as VoteBean).applyVoteResponse(updateData)
            adapter.notifyItemChanged(index, "voted")
        }
    }
}
