/*
 * Shows a full-screen share dialog that either offers only share buttons or renders a long-image
 * preview card for a PK, vote, discussion, idea or CMS column, each read as a Parcelable from the
 * fragment arguments. newInstance stores the content type and parent mode in the arguments.
 * onViewCreated reads them back through initData and wires the buttons, then onStart picks the
 * mode and, for the long-image mode, calls the matching share builder. Each builder fills the
 * shared card header, rebuilds the QR-code footer from a share link and swaps its own inflated
 * layout into flShareContent. Button presses go to one of two listener interfaces depending on the
 * active mode, plus an optional channel callback.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.buildDiscussShareLink
import com.brivarex.fintechapp.journey.common.extension.buildIdeaShareLink
import com.brivarex.fintechapp.journey.common.extension.buildPkShareLink
import com.brivarex.fintechapp.journey.common.extension.buildVoteShareLink
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogFragmentSnsShareLayoutBinding
import com.brivarex.fintechapp.journey.databinding.ItemVoteSingleQuestionOptionBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareItemCmsHorizontalVideoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareItemCmsNativeVideoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutBottomQrCodeHorizontalBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutBottomQrCodeVerticalBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutCmsColumnInfoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutDiscussInfoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutIdeaInfoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutPkInfoBinding
import com.brivarex.fintechapp.journey.databinding.SnsShareLayoutVoteInfoBinding
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.bean.share.CMSShareData
import com.brivarex.fintechapp.journey.sns.data.bean.share.CmsItemShareData
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionOptionBean
import com.brivarex.fintechapp.journey.sns.module.idea.buildFollowAnswerCountText
import com.brivarex.fintechapp.journey.sns.module.pk.bindProgress
import com.brivarex.fintechapp.journey.sns.module.pk.buildJoinFireText
import app.util.QrCodeUtils
import app.util.TimeFormatUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickAction
import app.util.tintDrawable
import java.util.regex.Pattern

class SnsImgShareDialogFragment : BaseDialogFragment() {

    /**
     * Mode read from the arguments by initData, defaulting to the long-image mode when none is
     * given. shareChannelInvoke compares the active mode against it, so it must keep holding the
     * mode the dialog was opened in.
     */
    @ShareParentType
    private var parentType:String = PARENT_TYPE_LONG_GRAPH

    /**
     * Receives channel 1 or 2 when a share button is pressed while the active mode is the
     * long-image mode. Because it is a fun interface, a lambda can be passed.
     */
    fun interface ShareClickListener {
        fun onShareClick(channel: Int)
    }

    /**
     * Receives channel 1 or 2 when a share button is pressed while the active mode is anything
     * other than the long-image mode.
     */
    fun interface WebShareClickListener {
        fun onShareClick(channel: Int)
    }

    /**
     * Set in onCreateView. Reading it earlier, including through getShareView, throws because it
     * is lateinit.
     */
    lateinit var viewBinding: DialogFragmentSnsShareLayoutBinding

    /**
     * Content type chosen by initData from the arguments. It decides which builder
     * longGraphShareLoadImage calls and which time block loadShareCardTimeAndTitle fills.
     */
    private var shareType = SHARE_TYPE_PK

    /**
     * Null until the long-image button is pressed, then set to the long-image mode. While it is
     * null, getCurrentType falls back to parentType.
     */
    @ShareParentType
    private var currentParentType: String? = null

    private var shareClickListener: ShareClickListener? = null
    private var webShareClickListener: WebShareClickListener? = null
    /**
     * Optional extra callback told about channel presses (1, 2, or 4 for the long-image button),
     * but only while the active mode still equals parentType.
     */
    private var shareChannelClick: ((channel: Int) -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null

    /**
     * SOURCE retention keeps this for lint checks only. At run time an unlisted string still
     * reaches the else branch of longGraphShareLoadImage, which hides the card.
     */
    @StringDef(
            SHARE_TYPE_PK,
            SHARE_TYPE_VOTE,
            SHARE_TYPE_DISCUSS,
            SHARE_TYPE_COLUMN_WEB,
            SHARE_TYPE_COLUMN_HORIZONTAL,
            SHARE_TYPE_COLUMN_VERTICAL,
            SHARE_TYPE_IDEA_VIEW)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareType

    /**
     * Allowed parent modes: long image only, web only, or web with a button that switches to the
     * long image.
     */
    @StringDef(
            PARENT_TYPE_LONG_GRAPH,
            PARENT_TYPE_WEB,
            PARENT_TYPE_WEB_AND_LONG_GRAPH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareParentType


    companion object {
        const val TAG = "SnsImgShareDialogFragment"

        /**
         * Argument keys under which callers put the Parcelable content. longGraphShareLoadImage
         * reads each with getParcelable, so a missing key yields null and the builder fills
         * blanks.
         */
        const val BUNDLE_DATA_PK_INFO = "pkInfo"
        const val BUNDLE_DATA_VOTE_INFO = "voteInfo"
        const val BUNDLE_DATA_DISCUSS_INFO = "discussInfo"
        const val BUNDLE_DATA_IDEA_INFO = "ideaInfo"
        const val BUNDLE_DATA_CMS_DATA = "cmsData"

        const val SHARE_TYPE_PK = "pk"
        const val SHARE_TYPE_VOTE = "vote"
        const val SHARE_TYPE_DISCUSS = "discuss"
        const val SHARE_TYPE_COLUMN_WEB = "column_web"
        const val SHARE_TYPE_COLUMN_HORIZONTAL = "column_horizontal_video"
        const val SHARE_TYPE_COLUMN_VERTICAL = "column_vertical_video"
        const val SHARE_TYPE_IDEA_VIEW = "idea_view"

        /**
         * Keys under which newInstance stores the content type and parent mode for initData to
         * read back.
         */
        const val SHARE_TYPE = "share_type"
        const val SHARE_PARENT_TYPE = "share_parent_type"

        const val PARENT_TYPE_LONG_GRAPH = "parent_type_long_graph"
        const val PARENT_TYPE_WEB = "parent_type_web"
        const val PARENT_TYPE_WEB_AND_LONG_GRAPH = "parent_type_web_and_long_graph"

        /**
         * The caller's bundle is copied in first, so any SHARE_TYPE or SHARE_PARENT_TYPE entries
         * inside it are overwritten by the two parameters. A freshly constructed fragment has no
         * arguments yet, so a new Bundle is created.
         */
        fun newInstance(@ShareParentType parentType: String = PARENT_TYPE_LONG_GRAPH, @ShareType shareType: String = SHARE_TYPE_PK, bundleData: Bundle): SnsImgShareDialogFragment = SnsImgShareDialogFragment().apply {
            val args = arguments ?: Bundle()
            args.putAll(bundleData)
            args.putString(SHARE_TYPE, shareType)
            args.putString(SHARE_PARENT_TYPE, parentType)
            arguments = args
        }


        /**
         * Builds an instance and runs the settings block on it, for example to set listeners. No
         * arguments are set here, so unless the block sets them, initData falls back to the PK
         * type and the long-image mode.
         */
        fun createDialog(settings: SnsImgShareDialogFragment.() -> Unit): SnsImgShareDialogFragment {

            return SnsImgShareDialogFragment().apply {
                settings.invoke(this)
            }
        }
    }

    /**
     * Active mode: the one switched to by the long-image button if it was pressed, otherwise the
     * mode the dialog was opened with.
     */
    private fun getCurrentType(): String {
        return currentParentType ?: parentType
    }

    /**
     * Rebuilds the footer. removeAllViews runs first so repeated renders from onStart or the
     * long-image button do not stack footers. A non-empty subText becomes a QR code 70dp high with
     * ic_launcher_logo embedded, while a null or empty one falls back to img_qr_code_app_down.
     * isShowHorizontal only picks which footer layout is inflated and attached.
     */
    private fun handleBottomLogoAndQrCodeLocation(isShowHorizontal: Boolean, subText: String? = null) {
        viewBinding.clShareBottom.run {
            removeAllViews()

            val qrcodeBitmap = subText?.takeIf {
                it.isNotEmpty()
            }?.let {
                QrCodeUtils.createQrCode(
                        content = it,
                        heightPix = dpToPxInt(value = 70),
                        logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_logo)
                )
            }

            if (isShowHorizontal) {
                val qrView: SnsShareLayoutBottomQrCodeHorizontalBinding = SnsShareLayoutBottomQrCodeHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

                qrcodeBitmap?.let {
                    qrView.ivQrCode.setImageBitmap(qrcodeBitmap)
                } ?: run {
                    qrView.ivQrCode.setImageResource(R.drawable.img_qr_code_app_down)
                }
            } else {
                val qrView: SnsShareLayoutBottomQrCodeVerticalBinding = SnsShareLayoutBottomQrCodeVerticalBinding.inflate(LayoutInflater.from(context), this, true)
                qrcodeBitmap?.let {
                    qrView.ivQrCode.setImageBitmap(qrcodeBitmap)
                } ?: run {
                    qrView.ivQrCode.setImageResource(R.drawable.img_qr_code_app_down)
                }
            }

        }
    }

    private fun initData() {
        shareType = arguments?.getString(SHARE_TYPE) ?: SHARE_TYPE_PK
        parentType = arguments?.getString(SHARE_PARENT_TYPE) ?: PARENT_TYPE_LONG_GRAPH
    }

    fun getShareView(): View = viewBinding.clShareLayout

    /**
     * The Glide size override is applied only when width times height is positive, so a zero on
     * either side loads without an override. Callers pass the screen width and that width times
     * 188/375. For example, 1080 px wide gives 1080 / 375 * 188 = 541 px high.
     */
    private fun loadShareCardCover(imgPath: String?, width: Int, height: Int) {
        viewBinding.ivShareTitle.let {
            val options = RequestOptions()
            if (width * height > 0) {
                options.override(width, height)
            }
            it.loadImageWithOptions(
                    url = imgPath,
                    requestOptions = options,
                    placeholder = R.color.transparent,
            )
        }
    }

    /**
     * Formats the timestamp with newline separators and splits it, giving year, month/day and
     * hour:minute in that order. A null timestamp or a null formatted result leaves all three
     * blank. PK, vote and discuss cards write into discussTimeContainer, while column and idea
     * cards write into llShareTimeAndModuleName; any other type writes nothing.
     */
    private fun loadShareCardTimeAndTitle(timestamp: Long?, title: String) {
        val dateList = timestamp?.let {
            TimeFormatUtils.formatTime(timestamp = it, format = "yyyy\nMM/dd\nHH:mm")?.split("\n")
        }
        when (shareType) {
            SHARE_TYPE_PK -> {
                viewBinding.discussTimeContainer.tvShareTitle.text = title
                viewBinding.discussTimeContainer.tvTimeYear.text = dateList?.getOrNull(0) ?: ""
                viewBinding.discussTimeContainer.tvTimeMonth.text = dateList?.getOrNull(1) ?: ""
                viewBinding.discussTimeContainer.tvTime.text = dateList?.getOrNull(2) ?: ""
            }
            SHARE_TYPE_VOTE -> {
                viewBinding.discussTimeContainer.tvShareTitle.text = title
                viewBinding.discussTimeContainer.tvTimeYear.text = dateList?.getOrNull(0) ?: ""
                viewBinding.discussTimeContainer.tvTimeMonth.text = dateList?.getOrNull(1) ?: ""
                viewBinding.discussTimeContainer.tvTime.text = dateList?.getOrNull(2) ?: ""
            }
            SHARE_TYPE_DISCUSS -> {
                viewBinding.discussTimeContainer.tvShareTitle.text = title
                viewBinding.discussTimeContainer.tvTimeYear.text = dateList?.getOrNull(0) ?: ""
                viewBinding.discussTimeContainer.tvTimeMonth.text = dateList?.getOrNull(1) ?: ""
                viewBinding.discussTimeContainer.tvTime.text = dateList?.getOrNull(2) ?: ""
            }
            SHARE_TYPE_COLUMN_WEB,
            SHARE_TYPE_COLUMN_HORIZONTAL,
            SHARE_TYPE_IDEA_VIEW,
            SHARE_TYPE_COLUMN_VERTICAL,
            -> {
                viewBinding.llShareTimeAndModuleName.tvShareTitle.text = title
                viewBinding.llShareTimeAndModuleName.tvTimeYear.text = dateList?.getOrNull(0) ?: ""
                viewBinding.llShareTimeAndModuleName.tvTimeMonth.text = dateList?.getOrNull(1) ?: ""
                viewBinding.llShareTimeAndModuleName.tvTime.text = dateList?.getOrNull(2) ?: ""
            }

        }
    }

    /**
     * Switches to the long-image layout: the preview is shown, the two share buttons are kept, and
     * the long-image button is hidden since that mode is now active. It then dispatches on
     * shareType to the builder, which reads its Parcelable from the arguments; an unknown type
     * hides the card.
     */
    private fun longGraphShareLoadImage() {
        setVisible(viewBinding.layoutSharePreview)
        setVisible(viewBinding.tvShareFriend)
        setVisible(viewBinding.tvSharePyq)
        setGone(viewBinding.tvShareLongGraph)
        when (shareType) {
            SHARE_TYPE_PK -> sharePK(arguments?.getParcelable(BUNDLE_DATA_PK_INFO))
            SHARE_TYPE_VOTE -> shareVote(arguments?.getParcelable(BUNDLE_DATA_VOTE_INFO))
            SHARE_TYPE_DISCUSS -> shareDiscuss(arguments?.getParcelable(BUNDLE_DATA_DISCUSS_INFO))
            SHARE_TYPE_IDEA_VIEW -> {
                val ideaData = arguments?.getParcelable<IdeaBean>(BUNDLE_DATA_IDEA_INFO)
                // An explicitly passed discussion takes precedence; otherwise the one held in the
                // idea's wenda is used.
                val discussInfo = (arguments?.getParcelable(BUNDLE_DATA_DISCUSS_INFO)
                    ?: ideaData?.wenda)
                shareIdea(
                    ideaData,
                    discussInfo
                )
            }
            SHARE_TYPE_COLUMN_WEB,
            SHARE_TYPE_COLUMN_HORIZONTAL,
            SHARE_TYPE_COLUMN_VERTICAL,
            -> shareColumn(shareType, arguments?.getParcelable(BUNDLE_DATA_CMS_DATA))
            else -> setGone(viewBinding.clShareLayout)
        }

    }

    /**
     * Forwards only while the active mode equals the opening mode. For example, if the dialog was
     * opened as web-and-long-graph and the long-image button was then pressed, getCurrentType
     * returns the long-image mode and later presses are not forwarded.
     */
    private fun shareChannelInvoke(channel: Int) {
        if (getCurrentType() == parentType) {
            shareChannelClick?.invoke(channel)
        }
    }

    /**
     * Builds the column card. Unlike the PK and discuss cards it shows layoutColumnHeader and the
     * llShareTimeAndModuleName time block, and it stamps the card with the current time rather
     * than a content time.
     */
    private fun shareColumn(
        shareType: String,
        shareData: CMSShareData?,
    ) {
        setVisible(viewBinding.clShareLayout)
        setVisible(viewBinding.layoutColumnHeader)
        setGone(viewBinding.discussTimeContainer.llTimeView)
        setVisible(viewBinding.llShareTimeAndModuleName.llTimeView)
        // A missing link becomes an empty string, which the footer treats like null and shows
        // img_qr_code_app_down.
        val subText = shareData?.linkUrl ?: ""
        handleBottomLogoAndQrCodeLocation(isShowHorizontal = true, subText = subText)
        //load cms share cover
        shareData?.thumbImage?.resolveUrl()?.let {
            // Both branches use the same size; a missing thumbnail passes an empty url instead.
            loadShareCardCover(it, getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())
        } ?: kotlin.run {
            loadShareCardCover("", getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())
        }

        //load time and title
        loadShareCardTimeAndTitle(System.currentTimeMillis(), title = getString(R.string.sns_share_column_title))

        viewBinding.tvColumnTitle.text = shareData?.title ?: ""
        viewBinding.tvColumnDesc.text = shareData?.description ?: ""


        //reset share container
        viewBinding.flShareContent.removeAllViews()

        // Inflated unattached and added at the end, after removeAllViews has cleared the previous
        // card's content.
        val cmsShareView = SnsShareLayoutCmsColumnInfoBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.flShareContent, false)

        // Drops at most one existing decoration, so the grid spacing added below is not applied
        // twice.
        if (cmsShareView.recyclerCms.itemDecorationCount > 0) {
            cmsShareView.recyclerCms.removeItemDecorationAt(0)
        }

        // The vertical video type uses a two-column grid with spacing arguments 15 and 15, 16dp
        // padding on every side but the bottom, split rounded backgrounds and a divider. The
        // horizontal and web types use a single-column list on a rounded white background.
        val isVerticalVideo = shareType == SHARE_TYPE_COLUMN_VERTICAL
        if (isVerticalVideo) {
            //垂直布局
            viewBinding.flShareContent.setBackgroundResource(R.drawable.bg_top_corner16_solid_f2_color)
            viewBinding.clShareBottom.setBackgroundResource(R.drawable.bg_bottom_corner16_solid_white_color)

            cmsShareView.recyclerCms.run {
                setGridLayoutManager(2)
            }.addGridSpacesDecoration(2, 15, 15)
                .setPadding(dpToPxInt(16), dpToPxInt(16), dpToPxInt(16), dpToPxInt(0))
            setVisible(cmsShareView.dividerLine)
        } else {
            //横向布局
            viewBinding.clShareIdeaDiscussInfo.setBackgroundResource(R.drawable.bg_corner16_solid_white_color)
            cmsShareView.recyclerCms.run {
                setLinearLayoutManager()
            }
            setGone(cmsShareView.dividerLine)
        }

        //cms share data
        val adapter = (cmsShareView.recyclerCms.adapter as? CmsShareItemAdapter) ?: CmsShareItemAdapter()
        cmsShareView.recyclerCms.adapter = adapter
        val dataList = shareData?.cmsItems ?: ArrayList()
        adapter.setDate(dataList)
        viewBinding.flShareContent.addView(cmsShareView.root)

    }

    /**
     * Builds the discuss card with the discussTimeContainer time block and no column header. The
     * share link comes from the discussion id; with no discussion, the footer shows
     * img_qr_code_app_down.
     */
    private fun shareDiscuss(discussInfo: DiscussBean?) {
        setGone(viewBinding.layoutColumnHeader)
        setVisible(viewBinding.clShareIdeaDiscussInfo)
        setVisible(viewBinding.discussTimeContainer.llTimeView)
        //load qrcode to bottom container
        val subtext = discussInfo?.run { id.toString().buildDiscussShareLink() }
        handleBottomLogoAndQrCodeLocation(isShowHorizontal = true, subText = subtext)

        //load discuss share cover
        loadShareCardCover(discussInfo?.cover.resolveUrl(), getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())

        viewBinding.flShareContent.removeAllViews()
        val discussInfoBinding = SnsShareLayoutDiscussInfoBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.flShareContent, false)

        //load time and title
        loadShareCardTimeAndTitle(timestamp = discussInfo?.createdAt ?: null, title = getString(R.string.sns_share_discuss_title))

        // A non-empty title is prefixed with '#'; a null or empty title gives a blank line.
        val discussTitle = if (discussInfo?.title.isNullOrEmpty()) "" else "#" + discussInfo?.title
        discussInfoBinding.tvTitle.text = discussTitle

        // Removes every angle-bracket tag and keeps the text between them. For example, "<p>Hi
        // <b>all</b></p>" becomes "Hi all". Null content gives an empty string.
        val reg = Pattern.compile("<([^>]*)>")
        val content = if (discussInfo?.content == null) "" else reg.matcher(discussInfo?.content).replaceAll("")

        discussInfoBinding.tvContent.text = content
        viewBinding.flShareContent.addView(discussInfoBinding.root)
    }

    /**
     * Builds the idea card. The column header shows the related discussion's '#title' with its
     * follower and answer counts, and the body shows the idea's user, text, relative send time and
     * images.
     */
    private fun shareIdea(ideaData: IdeaBean?, discussInfo: DiscussBean?) {
        setVisible(viewBinding.clShareLayout)
        setVisible(viewBinding.layoutColumnHeader)
        setGone(viewBinding.discussTimeContainer.llTimeView)
        setVisible(viewBinding.llShareTimeAndModuleName.llTimeView)
        //idea link
        val subtext = ideaData?.takeIf { it.id > 0 }?.run { id.buildIdeaShareLink() }
        handleBottomLogoAndQrCodeLocation(isShowHorizontal = true, subText = subtext)

        //load share cover
        loadShareCardCover(discussInfo?.cover.resolveUrl(), getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())
        //load discuss title and counts
        viewBinding.tvColumnTitle.text = discussInfo?.title?.takeIf {
            it.isNotEmpty()
        }?.let {
            "#$it"
        } ?: ""
        viewBinding.tvColumnDesc.text = buildFollowAnswerCountText(viewBinding.root.context, discussInfo?.followersCount?.toLong(), discussInfo?.answersCount?.toLong())
        //reset share container
        viewBinding.flShareContent.removeAllViews()
        val ideaInfoView = SnsShareLayoutIdeaInfoBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.flShareContent, false)

        //load time and title
        loadShareCardTimeAndTitle(timestamp = discussInfo?.createdAt ?: null, title = getString(R.string.sns_share_idea_title))

        //load idea info
        ideaInfoView.ivUserAvatar.loadUserAvatar(size = dpToPxInt(34), bean = ideaData?.user)
        ideaInfoView.tvUserName.text = ideaData?.user?.name ?: ""
        ideaInfoView.tvIdeaContent.text = ideaData?.content ?: ""
        // The content view is hidden when the idea text is null or empty, so no blank gap is left.
        ideaInfoView.tvIdeaContent.setVisibilityOf(!ideaData?.content.isNullOrEmpty())
        ideaInfoView.tvSendTime.text = ideaInfoView.root.context.getString(
            R.string.idea_detail_send_time_format,
            ideaData?.createdAt?.let { TimeFormatUtils.formatTimeAgo(it) } ?: ""
        )

        // One image goes into ivBig at 319x142 dp, two or more go into the nine-cell grid, and
        // none hides the whole image area.
        val imageUrls = ideaData?.images ?: emptyList()

        ideaInfoView.clImageLayout.setVisibilityOf(imageUrls.isNotEmpty())
        ideaInfoView.ivBig.setVisibilityOf(imageUrls.size == 1)
        ideaInfoView.ivBig.loadImageWithOptions(
            url = imageUrls.firstOrNull(),
            requestOptions = RequestOptions().override(dpToPxInt(319), dpToPxInt(142)),
            placeholder = R.drawable.shape_place_holder_corner4,
        )

        // Cell i shows only when there are at least two images and i is below the count. For
        // example, with 4 images cells 1 to 4 show and 5 to 9 hide; images past the ninth are not
        // shown. Each cell is sized to a third of the screen width minus 40dp: at density 3, (1080
        // - 120) / 3 = 320 px.
        arrayListOf(
            ideaInfoView.ivImage1, ideaInfoView.ivImage2, ideaInfoView.ivImage3,
            ideaInfoView.ivImage4, ideaInfoView.ivImage5, ideaInfoView.ivImage6,
            ideaInfoView.ivImage7, ideaInfoView.ivImage8, ideaInfoView.ivImage9
        ).forEachIndexed { index, imageView ->

            imageView.setVisibilityOf(imageUrls.size > 1 && imageUrls.size >= index + 1)

            if (index < imageUrls.size) {
                imageView.loadImageWithOptions(
                    url = imageUrls[index],
                    requestOptions = RequestOptions().override(((getScreenWidth() - dpToPxInt(40)) / 3.0f).toInt()),
                    placeholder = R.drawable.shape_place_holder_corner4,
                )
            }
        }

        viewBinding.flShareContent.addView(ideaInfoView.root)
    }

    /**
     * Builds the PK card: discussTimeContainer time block, no column header, and a share link from
     * the PK id. The body holds the '#title', the start and end times, the hotCount text, a
     * progress bar for the two options and each option's text.
     */
    private fun sharePK(pkInfo: PKInfoBean?) {
        setVisible(viewBinding.clShareLayout)
        setGone(viewBinding.layoutColumnHeader)
        setVisible(viewBinding.discussTimeContainer.llTimeView)
        //load qrcode to bottom container
        handleBottomLogoAndQrCodeLocation(isShowHorizontal = true, subText = pkInfo?.run { id.buildPkShareLink() })

        //load pk cover image
        loadShareCardCover(pkInfo?.cover.resolveUrl(), getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())

        //reset pk info view
        viewBinding.flShareContent.removeAllViews()
        val pkInfoView = SnsShareLayoutPkInfoBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.flShareContent, false)

        //load title and time
        loadShareCardTimeAndTitle(timestamp = pkInfo?.createTime ?: null, title = getString(R.string.sns_share_pk_title))

        //load pk info
        pkInfoView.tvPkTitle.text = pkInfo?.title?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: ""
        // A missing start or end time is formatted from 0L rather than left blank.
        pkInfoView.tvPkTime.text = getString(
            R.string.pk_info_time,
            TimeFormatUtils.formatTime(pkInfo?.startTime ?: 0L, "yyyy-MM-dd HH:mm"),
            TimeFormatUtils.formatTime(pkInfo?.endTime ?: 0L, "yyyy-MM-dd HH:mm")
        )
        pkInfoView.tvPkHot.text = buildJoinFireText(pkInfoView.root.context, pkInfo?.hotCount ?: 0L)

        //load pk info progress
        pkInfo?.let {
            setVisible(pkInfoView.includePkProgress.root)
            pkInfoView.includePkProgress.tvBtnVoteOptionsOne.text = pkInfo.option1()?.name ?: ""
            pkInfoView.includePkProgress.tvBtnVoteOptionsTwo.text = pkInfo.option2()?.name ?: ""
            pkInfoView.includePkProgress.bindProgress(pkInfo)

        } ?: run {
            setGone(pkInfoView.includePkProgress.root)
        }

        //load left and right area info
        val textOne = pkInfo?.option1()?.let {
            with(it) {
                arrayOf(it.name, it.content).filter {
                    it.isNullOrEmpty().not()
                }.joinToString(separator = "：")
            }
        }

        val textTwo = pkInfo?.option2()?.let {
            with(it) {
                arrayOf(it.name, it.content).filter {
                    it.isNullOrEmpty().not()
                }.joinToString(separator = "：")
            }
        }
        pkInfoView.tvOptionsOneText.text = textOne
        pkInfoView.tvOptionsTwoText.text = textTwo
        // Visibility depends only on the content, so an option with a name but no content stays
        // hidden even though its text was set.
        pkInfoView.tvOptionsOneText.setVisibilityOf(!pkInfo?.option1()?.content.isNullOrEmpty())
        pkInfoView.tvOptionsTwoText.setVisibilityOf(!pkInfo?.option2()?.content.isNullOrEmpty())

        viewBinding.flShareContent.addView(pkInfoView.root)
    }

    /**
     * Builds the vote card: discussTimeContainer header area, no column header, and a share link
     * from the vote id. The body holds a title that may carry a single or multi question label, a
     * status badge, the end date and the options list.
     */
    private fun shareVote(voteInfo: VoteBean?) {
        setGone(viewBinding.layoutColumnHeader)
        setVisible(viewBinding.clShareIdeaDiscussInfo)

        //load qrcode to bottom container
        val subText = voteInfo?.run {
            id.toString().buildVoteShareLink()
        }
        handleBottomLogoAndQrCodeLocation(isShowHorizontal = true, subText = subText)

        //load vote cover image
        loadShareCardCover(voteInfo?.coverId.resolveUrl(), getScreenWidth(), (getScreenWidth() / 375.0f * 188).toInt())

        //load title and time
        loadShareCardTimeAndTitle(timestamp = voteInfo?.createdTime, title = getString(R.string.sns_share_vote_title))

        //reset share view
        viewBinding.flShareContent.removeAllViews()
        val voteInfoView = SnsShareLayoutVoteInfoBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.flShareContent, false)

        // Both flags need a single-question vote and differ by whether its first question is
        // single or multiple choice. If neither is true, the vote has several questions or there
        // is no data.
        val isSignVote = voteInfo?.isSingleQuestionVote() == true && voteInfo.firstQueIsSingle()
        val isMultipleVote = voteInfo?.isSingleQuestionVote() == true && voteInfo.firstQueIsMulti()
        var titleContent = voteInfo?.title ?: ""
        // The question-type label is merged into the title through a format string. The result is
        // always prefixed with '#', even when the title is empty.
        if (isSignVote) {
            titleContent = voteInfoView.root.context.getString(R.string.vote_detail_question_title_format, voteInfoView.root.context.getString(R.string.vote_question_type_single), titleContent)
        } else if (isMultipleVote) {
            titleContent = voteInfoView.root.context.getString(R.string.vote_detail_question_title_format, voteInfoView.root.context.getString(R.string.vote_question_type_multi), titleContent)
        }
        //set vote info
        voteInfoView.tvVoteTitle.text = "#$titleContent"
        voteInfoView.tvVoteHot.text = buildJoinFireText(voteInfoView.root.context, voteInfo?.hotCount ?: 0L)
        voteInfoView.tvVoteIntro.text = voteInfo?.intro ?: ""


        // status text, text color and background tint color
        val finalStatusDisplay = when {
            !isSignVote && !isMultipleVote -> {
                if (voteInfo?.status == 1) {
                    Triple(voteInfoView.root.context.getString(R.string.vote_status_ing_flag_text), R.color.theme_red_color, R.color.color_1ADB0011)
                } else {
                    Triple(voteInfoView.root.context.getString(R.string.vote_status_end_flag_text), R.color.color_CCCCCC, R.color.color_F2F2F2)
                }
            }
            voteInfo?.status == 1 && voteInfo.voteLog == null -> {
                Triple(voteInfoView.root.context.getString(R.string.sns_share_vote_ing_flag_text), R.color.theme_red_color, R.color.color_1ADB0011)
            }
            voteInfo?.status == 0 && voteInfo.voteLog == null -> {
                Triple(voteInfoView.root.context.getString(R.string.vote_btn_un_start), R.color.color_CCCCCC, R.color.color_F2F2F2)

            }
            voteInfo?.voteLog != null -> {
                Triple(voteInfoView.root.context.getString(R.string.sns_share_voted_flag_text), R.color.color_CCCCCC, R.color.color_F2F2F2)
            }
            else -> {
                Triple(voteInfoView.root.context.getString(R.string.sns_share_vote_end_flag_text), R.color.color_CCCCCC, R.color.color_F2F2F2)
            }
        }

        voteInfoView.tvVoteStatus.text = finalStatusDisplay.first.toString()
        voteInfoView.tvVoteStatus.setTextColor(ContextCompat.getColor(voteInfoView.root.context, finalStatusDisplay.second))
        // The badge background is a shared drawable tinted with the chosen tint, and the end-time
        // text reuses the chosen text colour.
        val content = ContextCompat.getDrawable(voteInfoView.root.context, R.drawable.shape_user_profile_status_bg)
        voteInfoView.tvVoteStatus.background = content?.tintDrawable(ContextCompat.getColor(voteInfoView.root.context, finalStatusDisplay.third))

        voteInfoView.tvVoteEndTime.setTextColor(ContextCompat.getColor(voteInfoView.root.context, finalStatusDisplay.second))

        // Formats the end date as year.month.day. A missing vote or a null formatted result gives
        // an empty string inside the format.
        val endTimeStr = voteInfo?.let {
            TimeFormatUtils.formatTime(timestamp = it.endTime, format = "yyyy.MM.dd")
        } ?: ""

        voteInfoView.tvVoteEndTime.text = voteInfoView.root.context.getString(R.string.sns_vote_share_end_time_format, endTimeStr)

        // The options list shows only when the first question's type is 1 or 2; any other type or
        // a missing question hides it.
        voteInfoView.recyclerOptions.setVisibilityOf(
            voteInfo?.firstQuestionForList()?.let {
                it.type == 2 || it.type == 1
            } == true
        )

        // The list is freshly inflated, so the layout manager and the bottom spacing of 10 are
        // added once per render. The adapter is created on first use and given the first question
        // plus whether results are shown.
        voteInfoView.recyclerOptions.run {
            setLinearLayoutManager()
            addSpacesDecoration(bottom = 10)
            val optionsAdapter = (adapter as? ShareBindVoteItemOptionsAdapter)
                ?: ShareBindVoteItemOptionsAdapter().also { adapter = it }
            optionsAdapter.updateData(voteInfo?.firstQuestionForList(), voteInfo?.showResult() == true)
        }

        viewBinding.flShareContent.addView(voteInfoView.root)
    }

    /**
     * Lists CMS items, where each item's shareItemType picks both the holder and the bind method.
     * Type 2 uses the native vertical layout. Types 1, 3 and any other value share the horizontal
     * layout: type 1 is bound as a native video and the rest go through bindWeb.
     */
    class CmsShareItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val ITEM_NATIVE_HORIZONTAL_VIDEO = 1
            const val ITEM_NATIVE_VERTICAL_VIDEO = 2
            const val ITEM_WEB = 3
        }

        var mData: List<CmsItemShareData> = ArrayList()

        /**
         * Replaces the list and redraws every row.
         */
        fun setDate(date: List<CmsItemShareData>) {
            mData = date
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemViewType(position: Int): Int {
            return mData[position].shareItemType
        }

        /**
         * The casts match onCreateViewHolder: only type 2 creates the vertical holder, so every
         * other type is bound with the horizontal one.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            val item = mData[position]
            when (viewType) {
                ITEM_NATIVE_HORIZONTAL_VIDEO -> {
                    bindNativeHorizontalVideo(holder as ItemHorizontalItemViewHolder, item, position)
                }

                ITEM_NATIVE_VERTICAL_VIDEO -> {
                    bindNativeVerticalVideo(holder as ItemVerticalVideoItemViewHolder, item, position)
                }

                else -> {
                    // ITEM_WEB
                    bindWeb(holder as ItemHorizontalItemViewHolder, item, position)
                }
            }

        }

        /**
         * Fills the cover, title, supplier image and supplier name. Unlike the horizontal binders,
         * it sets no trailing tip or divider.
         */
        private fun bindNativeVerticalVideo(holder: ItemVerticalVideoItemViewHolder, item: CmsItemShareData, position: Int) {
            holder.binding.run {
                // show vertical video view
                setVisible(ivVideo)

                // video cover image
                ivVideo.loadCoverImage(item.coverImg)

                // video title
                tvVideoTitle.text = item.title

                // author logo image
                ivTheme.loadCoverImage(item.supplierImg)

                // author name text
                tvThemeName.text = item.supplierName

            }
        }

        private fun bindNativeHorizontalVideo(holder: ItemHorizontalItemViewHolder, item: CmsItemShareData, position: Int) {
            holder.binding.run {
                // show horizontal video view
                setVisible(ivVideo)

                // video cover image
                ivVideo.loadCoverImage(item.coverImg)

                // video title
                tvVideoTitle.text = item.title

                // author logo image
                ivTheme.loadCoverImage(item.supplierImg)

                // author name text
                tvThemeName.text = item.supplierName

                // Only the last row shows tvMoreTip, and every other row shows vLine instead, so
                // there is never a divider under the final item.
                tvMoreTip.setVisibilityOf(visible = position == mData.size - 1)
                vLine.setVisibilityOf(visible = position != mData.size - 1)
            }
        }

        /**
         * Works like the horizontal video binder, except the cover is shown only for items flagged
         * isVideo and is hidden otherwise. Both cases are set explicitly because holders are
         * reused across rows.
         */
        private fun bindWeb(holder: ItemHorizontalItemViewHolder, item: CmsItemShareData, position: Int) {
            holder.binding.run {
                // video cover image
                if (item.isVideo) {
                    ivVideo.loadCoverImage(item.coverImg)
                    setVisible(ivVideo)
                } else {
                    setGone(ivVideo)
                }

                // video title
                tvVideoTitle.text = item.title

                // author logo image
                ivTheme.loadCoverImage(item.supplierImg)

                // author name text
                tvThemeName.text = item.supplierName

                tvMoreTip.setVisibilityOf(visible = position == mData.size - 1)
                vLine.setVisibilityOf(visible = position != mData.size - 1)
            }
        }

        /**
         * Only type 2 gets the native video layout; every other type, including unknown ones, gets
         * the horizontal layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_NATIVE_VERTICAL_VIDEO -> {
                    ItemVerticalVideoItemViewHolder(
                        SnsShareItemCmsNativeVideoBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
                else -> {
                    ItemHorizontalItemViewHolder(
                        SnsShareItemCmsHorizontalVideoBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
            }
        }

        /**
         * Declared inner, so each holder keeps a reference to its adapter instance.
         */
        inner class ItemHorizontalItemViewHolder(b: SnsShareItemCmsHorizontalVideoBinding) :
            RecyclerView.ViewHolder(b.root) {
            var binding: SnsShareItemCmsHorizontalVideoBinding = b
        }

        inner class ItemVerticalVideoItemViewHolder(b: SnsShareItemCmsNativeVideoBinding) :
            RecyclerView.ViewHolder(b.root) {
            var binding: SnsShareItemCmsNativeVideoBinding = b
        }

    }

    /**
     * Displays one question's options on the card. showResult decides whether percentages and the
     * selected backgrounds are drawn.
     */
    class ShareBindVoteItemOptionsAdapter(private var showResult: Boolean = false) : RecyclerView.Adapter<ShareBindVoteItemOptionsViewHolder>() {

        private val options = ArrayList<VoteQuestionOptionBean>()

        /**
         * Replaces all options; a null question or a null option list leaves the list empty.
         * showResult changes before the full redraw, so every row reflects the new value.
         */
        fun updateData(data: VoteQuestionBean? = null, showResult: Boolean) {
            this.showResult = showResult
            options.clear()
            data?.let {
                options.addAll(data.optionList ?: ArrayList())
            }
            notifyDataSetChanged()

        }

        override fun getItemCount(): Int {
            return options.size
        }

        /**
         * ivChoose is always hidden. When results are shown, the row uses a selector background
         * and is selected if the option was checked. Otherwise it gets a flat colour and is never
         * selected. Each branch sets isSelected explicitly because holders are reused.
         */
        override fun onBindViewHolder(holder: ShareBindVoteItemOptionsViewHolder, position: Int) {
            val item = options[position]
            holder.binding.run {
                setGone(ivChoose)
                tvVotePercent.setVisibilityOf(visible = showResult)
                tvOptionContent.text = item.name

                // The option image shows only for a non-empty iconId and is loaded at 127x76 dp.
                val iconId = item.iconId
                ivOptionImg.setVisibilityOf(!iconId.isNullOrEmpty())
                if (!iconId.isNullOrEmpty()) {
                    ivOptionImg.loadImageWithOptions(
                        url = iconId.resolveUrl(),
                        requestOptions = RequestOptions().override(dpToPxInt(value = 127), dpToPxInt(value = 76)),
                        placeholder = R.drawable.shape_place_holder_rect_bg_4c858593
                    )
                }

                if (showResult) {
                    root.setBackgroundResource(R.drawable.selector_bind_vote_preview_item_option_bg)
                    root.isSelected = item.isCheck
                } else {
                    root.setBackgroundColor(root.context.getColor(R.color.color_F9FAFC))
                    root.isSelected = false
                }

                tvOptionContent.isSelected = false

                // The fraction is scaled by 100 and rounded down to at most two decimals. For
                // example, 0.33339 gives 33.33 and 0.5 gives 50. The text is set even while the
                // view is hidden.
                tvVotePercent.text = root.context.getString(R.string.vote_percent_format, (item.percent * 100).formatRoundDown("0.##"))
                tvVotePercent.isSelected = item.isCheck
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareBindVoteItemOptionsViewHolder {
            return ShareBindVoteItemOptionsViewHolder(ItemVoteSingleQuestionOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    class ShareBindVoteItemOptionsViewHolder(val binding: ItemVoteSingleQuestionOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Dialog without a title bar, using style_input_comment_dialog.
         */
        setStyle(STYLE_NO_TITLE, R.style.style_input_comment_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent window background, so only the inflated layout's own backgrounds show.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        viewBinding = DialogFragmentSnsShareLayoutBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    /**
     * Runs on every start, after onViewCreated has read the arguments. The window is stretched to
     * full screen and the buttons are set for the active mode. In the long-image mode the card is
     * rebuilt, and each builder clears its containers first so nothing is duplicated.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        when {
            // Web only shows no preview and no long-image button. Web with long graph also hides
            // the preview but offers the long-image button.
            getCurrentType() == PARENT_TYPE_WEB -> {
                setGone(viewBinding.layoutSharePreview)
                setVisible(viewBinding.tvShareFriend)
                setVisible(viewBinding.tvSharePyq)
                setGone(viewBinding.tvShareLongGraph)
            }
            getCurrentType() == PARENT_TYPE_WEB_AND_LONG_GRAPH -> {
                setGone(viewBinding.layoutSharePreview)
                setVisible(viewBinding.tvShareFriend)
                setVisible(viewBinding.tvSharePyq)
                setVisible(viewBinding.tvShareLongGraph)
            }
            else -> {
                longGraphShareLoadImage()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onStart renders, since shareType and parentType are read here.
        initData()
        //close click
        viewBinding.tvCloseDialog.setClickAction {
            closeClickListener?.invoke()
            dismiss()
        }

        // share to friends
        viewBinding.tvShareFriend.setClickAction {
            if (PARENT_TYPE_LONG_GRAPH == getCurrentType()) {//长图分享
                shareClickListener?.onShareClick(1)
            } else {
                webShareClickListener?.onShareClick(1)
            }
            shareChannelInvoke(1)
        }

        // share to pyq
        viewBinding.tvSharePyq.setClickAction {
            if (PARENT_TYPE_LONG_GRAPH == getCurrentType()) {
                shareClickListener?.onShareClick(2)
            } else {
                webShareClickListener?.onShareClick(2)
            }
            shareChannelInvoke(2)
        }

        // share long graph
        viewBinding.tvShareLongGraph.setClickAction {
            shareChannelInvoke(4)
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString(SHARE_PARENT_TYPE, PARENT_TYPE_LONG_GRAPH)
            currentParentType = PARENT_TYPE_LONG_GRAPH
            longGraphShareLoadImage()
        }
    }

    /**
     * The setters only store callbacks in fields, not in the arguments, so a recreated fragment
     * has none until they are set again.
     */
    fun setCloseClickListener(closeClickListener: (() -> Unit)?) {
        this.closeClickListener = closeClickListener
    }

    fun setShareChannelClick(shareChannelClick: (Int) -> Unit) {
        this.shareChannelClick = shareChannelClick
    }

    fun setShareClickListener(shareClickListener: ShareClickListener) {
        this.shareClickListener = shareClickListener
    }

    fun setWebShareClickListener(webShareClickListener: WebShareClickListener) {
        this.webShareClickListener = webShareClickListener
    }

    /**
     * Every dismiss, including from the close button, uses the state-loss-tolerant variant, so it
     * does not throw after the host has saved its state.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Uses reflection to set the mDismissed field to false and mShownByMe to true, then adds this
     * fragment under TAG and commits while allowing state loss. If either field lookup or write
     * throws, it instead calls the base show with the same transaction and TAG and returns.
     */
    fun show(fm: FragmentManager) {
        val ft: FragmentTransaction = fm.beginTransaction()
        try {
            var field = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            field.setAccessible(true)
            field.set(this, false)
            field = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            field.setAccessible(true)
            field.set(this, true)
        } catch (e: Exception) {
            super.show(ft, SnsImgShareDialogFragment.TAG)
            return
        }
        // On this path at most one fragment stays under TAG, because the older one is removed in
        // the same transaction that adds this one.
        val old = fm.findFragmentByTag(SnsImgShareDialogFragment.TAG)
        if (old != null) {
            ft.remove(old)
        }
        ft.add(this, SnsImgShareDialogFragment.TAG)
        ft.commitAllowingStateLoss()
    }
}
