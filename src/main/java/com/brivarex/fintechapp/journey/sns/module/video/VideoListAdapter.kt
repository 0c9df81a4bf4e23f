/*
 * Binds InformationBean items into full-screen video list rows: createViewHolder sets up each row
 * once, bindItem fills in the whole row, and bindWithPayloads refreshes only the counters or
 * toggles named by integer payload codes. Each VideoViewHolder keeps its own
 * GSYVideoOptionBuilder, which bindItem reconfigures and applies to the row's player on every
 * bind. Every user action in a row goes to the optional VideoItemListener, together with the bound
 * position and item. The first holder created reads the status bar height, and later holders reuse
 * it through cachedHeight. All flag lists in the rows share the RecycledViewPool passed to the
 * adapter.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.findFragmentManager
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVideoListBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean
import com.brivarex.fintechapp.journey.sns.module.comment.formatCount
import com.brivarex.fintechapp.journey.sns.module.comment.formatLongCount
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentAction
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.menuClickListener as bindMenuClickListener
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateCollect
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateComment
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateLike
import com.brivarex.fintechapp.journey.sns.module.video.dialog.VideoAIContentDisclaimerDialog
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.util.StatusBarUtils
import app.util.prependHostIfRelative
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import app.util.tintDrawable

class VideoListAdapter(
    val context: Context,
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    private var itemClickListener: VideoItemListener?

) : ItemViewBinder<InformationBean, VideoListAdapter.VideoViewHolder>(InformationBean::class.java) {
    /**
     * A value of 0 means the height has not been read yet. If the lookup itself returns 0, the
     * next holder asks again.
     */
    private var cachedHeight = 0

    override fun createViewHolder(
        parent: ViewGroup
    ): VideoViewHolder {
        val binding = ItemVideoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = VideoViewHolder(binding)
        // The status bar height is read once per adapter rather than once per row.
        if (cachedHeight == 0) {
            cachedHeight = StatusBarUtils.getStatusBarHeight(context)
        }
        // The top spacer matches the status bar height. Any value of 0 or less falls back to 20dp,
        // so a failed lookup still leaves a gap.
        holder.binding.vPlaceholder.layoutParams.height = if (cachedHeight <= 0) dpToPxInt(20) else cachedHeight
        // The nested tag lists share the adapter's pool, so tag views recycle across rows instead
        // of each row inflating its own.
        holder.binding.recyclerVideoFlag.setRecycledViewPool(recyclerViewPool)
        holder.binding.recyclerVideoFlag.layoutManager = FlexboxLayoutManager(holder.binding.recyclerVideoFlag.context)
        return holder
    }

    override fun getViewType(): Int {
        return R.layout.item_video_list
    }

    override fun areContentsTheSame(
        oldItem: InformationBean,
        newItem: InformationBean
    ): Boolean {
        // Relies on InformationBean's own equals, so any field that equals compares triggers a
        // rebind.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: InformationBean, newItem: InformationBean): Boolean {
        // Rows are matched by itemId alone. Two beans with the same itemId count as one row even
        // if their other fields differ.
        return oldItem.itemId == newItem.itemId
    }

    override fun bindItem(
        position: Int,
        item: InformationBean,
        holder: VideoViewHolder
    ) {
        val binding = holder.binding
        val convertView = holder.binding.videoPlayer
        //创建封面
        val coverImage = AppCompatImageView(convertView.context)
        // A new cover view is built on every bind. Its Glide cache signature is the cover URL, or
        // the itemId when the URL is null, so a changed URL is not served from a stale cache
        // entry.
        coverImage.loadImageWithOptions(item.videoCoverimageUrl, RequestOptions().signature(ObjectKey(item.videoCoverimageUrl ?: item.itemId)))

        // The holder's builder is reused across binds. Each option is set again here, and build
        // applies them to this row's player. A relative video URL gets the host prepended.
        holder.gsyBuilder
            .setIsTouchWiget(false)
            .setThumbImageView(coverImage)
            .setUrl(item.videoUrl.prependHostIfRelative())
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLooping(true)
            .setShowFullAnimation(true)
            .setLockLand(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setStartAfterPrepared(true)
            .setVideoAllCallBack(VideoPlayCallback(position))
            .build(convertView)
        // The click listener is a VideoTouchListener, whose callbacks all have empty bodies.
        binding.videoPlayer.setVideoClickListener(VideoTouchListener())
        binding.tvVideoTitle.text = item.videoTitle
        // The avatar is loaded at the height_16 dimension size.
        val option = RequestOptions().override(binding.ivHeadPic.context.resources.getDimensionPixelSize(R.dimen.height_16))
        binding.ivHeadPic.loadImageWithOptions(
            item.supplierImgUrl,option,
            placeholder = R.drawable.icon_default_head
        )
        binding.tvUserName.text = item.supplierName
        binding.tvLookNum.bindLookNum(item.lookNum)
        binding.recyclerVideoFlag.bindVideoFlags(item.videoLabel)
        // The dialog opens only if a FragmentManager can be found from the clicked view's context.
        // Otherwise the click does nothing.
        binding.tvDisclaimer.setClickWithTrigger { view ->
            findFragmentManager(view.context)?.let { fm ->
                VideoAIContentDisclaimerDialog.newInstance(
                    title = context.getString(R.string.video_disclaimer_dialog_title),
                    content = context.getString(R.string.video_disclaimer_dialog_content)

                ).show(fm, VideoAIContentDisclaimerDialog::class.simpleName)
            }
        }
        // A null displayIconFlag hides the disclaimer, the same as false.
        if (item.displayIconFlag == true) {
            binding.tvDisclaimer.setVisible()
        } else {
            binding.tvDisclaimer.setGone()
        }
        // Only the exact value 1 counts as set. For example, favor 0, null or 2 shows the
        // uncollected icon, and a null upvote is read as 0, which means not liked.
        val collect: Boolean = item.favor == 1
        val like: Boolean = (item.upvote
            ?: 0) == 1
        binding.bottomMenu.apply {
            updateCollect({
                setImageResource(
                    if (collect) R.mipmap.ico_collected else R.mipmap.ico_un_collect_white
                )
            })
            updateLike({
                setImageResource(if (like) R.mipmap.ico_liked else R.mipmap.ico_unlike_white)
            }, {
                text = item.upvoteCount.formatLongCount()
                // The like count is visible only when its formatted text is not empty.
                setVisibilityOfDefaults(text.isNotEmpty())
            })
            updateComment(tvCount = {
                text =item.commentCount.formatCount()
                setVisibilityOfDefaults(text.isNotEmpty())
            })
        }
        // The back arrow does not navigate here. It calls the listener's onRetry.
        binding.ivBack.setClickListener {
            itemClickListener?.onRetry()
        }
        binding.ivVideoShare.apply {
            setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.icon_web_more)?.tintDrawable(
                    ContextCompat.getColor(
                        binding.ivVideoShare.context,
                        R.color.white
                    )
                )
            )
            // The position and item captured at this bind are the ones passed to onItemShare.
            setClickListener { itemClickListener?.onItemShare(position,item) }
        }

        // The bottom bar's actions are translated into listener calls: Hide goes to onItemCollect,
        // Show to onItemLike, Send to onItemMore (with the bar's share icon as the anchor view),
        // and Dismiss to onItemComment.
        binding.bottomMenu.bindMenuClickListener(object : CommentActionListener {
            override fun onAction(action: CommentAction) {
                when (action) {
                    CommentAction.Hide -> itemClickListener?.onItemCollect(
                        position,
                        item
                    )

                    CommentAction.Show -> itemClickListener?.onItemLike(
                        position,
                        item
                    )

                    CommentAction.Send -> itemClickListener?.onItemMore(position, item, binding.bottomMenu.menuBinding.ivShare)
                    CommentAction.Dismiss -> itemClickListener?.onItemComment(position, item)
                    // Clear triggers no listener call.
                    CommentAction.Clear -> Unit
                }
            }
        })
        // The comment entry's visibility follows the "videos" comment switch, which is read again
        // on every full bind.
        binding.bottomMenu.updateComment(configAction = {
            setVisibilityOfDefaults(SnsSysConfigUtils.getCommentSwitch("videos").show)
        })
    }

    /**
     * Each code is handled independently, so a list such as [2, 4] refreshes both the like state
     * and the look count.
     */
    override fun bindWithPayloads(
        position: Int,
        item: InformationBean,
        holder: VideoViewHolder,
        payloads: List<Any>
    ) {
        // Payload codes: 2 like, 1 collect, 3 comment count, 4 look count, 5 comment visibility.
        // Every code present is applied. Payloads with none of these codes go to the base
        // implementation.
        if (payloads.contains(2)) {
            val like: Boolean = (item.upvote
                ?: 0) == 1
            holder.binding.bottomMenu.updateLike({
                setImageResource(if (like) R.mipmap.ico_liked else R.mipmap.ico_unlike_white)
            }, {
                text = item.upvoteCount.formatLongCount()
                setVisibilityOfDefaults(text.isNotEmpty())
            })
        }
        if (payloads.contains(1)) {
            val collect: Boolean = item.favor == 1
            holder.binding.bottomMenu.updateCollect({
                setImageResource(
                    if (collect) R.mipmap.ico_collected else R.mipmap.ico_un_collect_white
                )
            })
        }
        if (payloads.contains(3)) {
            holder.binding.bottomMenu.updateComment(tvCount = {
                text =item.commentCount.formatCount()
                setVisibilityOfDefaults(text.isNotEmpty())
            })
        }
        if (payloads.contains(4)) {
            holder.binding.tvLookNum.bindLookNum(item.lookNum)
        }
        if (payloads.contains(5)) {
            holder.binding.bottomMenu.updateComment(configAction = {
                setVisibilityOfDefaults(SnsSysConfigUtils.getCommentSwitch("videos").show)
            })
        }
        // A payload list such as [2, "x"] applies the like update and skips the base call, so "x"
        // is ignored. Only lists with no code from 1 to 5, including empty lists, fall back to the
        // base implementation.
        if (payloads.none { it is Int && it in 1..5 }) {
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }


    /**
     * Being an inner class, each holder keeps a reference to its adapter. Each holder also gets
     * its own builder.
     */
    inner class VideoViewHolder(val binding: ItemVideoListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val gsyBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
    }

}
