/*
 * A bottom bar for detail pages with an input text area and collect, comment, like and share
 * buttons, configured from style attributes when it is constructed. Taps on these parts go to a
 * CommentActionListener as CommentAction values. The listener can be set through the
 * menuClickListener binding adapter. The companion extensions let callers change the collect,
 * comment and like icon, badge and container through lambdas. The init block must inflate and bind
 * menuBinding before parseStyle and initClickListener run, because both use it.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.util.tintDrawable
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutDetailBottomMenuBinding

class DetailBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter("menuClickListener")
        fun DetailBottomBarView.menuClickListener(clickListener: CommentActionListener) {
            this.clickListener = clickListener
        }

        /**
         * Each lambda that is not null gets its sub-view in the order container, badge, icon; a
         * null lambda leaves that view as it is.
         */
        fun DetailBottomBarView.setupCollect(
            icon: ((ImageView) -> Unit)? = null,
            badge: ((TextView) -> Unit)? = null,
            container: ((ConstraintLayout) -> Unit)? = null
        ) {
            val binding = menuBinding
            container?.invoke(binding.clCollect)
            badge?.invoke(binding.tvCollectBadge)
            icon?.invoke(binding.ivCollect)
        }

        fun DetailBottomBarView.setupComment(
            icon: ((ImageView) -> Unit)? = null,
            badge: ((TextView) -> Unit)? = null,
            container: ((ConstraintLayout) -> Unit)? = null
        ) {
            val binding = menuBinding
            container?.invoke(binding.clComment)
            badge?.invoke(binding.tvCommentBadge)
            icon?.invoke(binding.ivComment)
        }

        fun DetailBottomBarView.setupLike(
            icon: ((ImageView) -> Unit)? = null,
            badge: ((TextView) -> Unit)? = null,
            container: ((ConstraintLayout) -> Unit)? = null
        ) {
            val binding = menuBinding
            container?.invoke(binding.clLike)
            badge?.invoke(binding.tvLikeBadge)
            icon?.invoke(binding.ivLike)
        }

        /** The setup helpers with receiver lambdas, as the detail pages call them: icon, count, container. */
        fun DetailBottomBarView.updateLike(ivLike: (ImageView.() -> Unit)? = null, tvCount: (TextView.() -> Unit)? = null,
            configAction: (ConstraintLayout.() -> Unit)? = null) = setupLike(ivLike, tvCount, configAction)

        fun DetailBottomBarView.updateCollect(ivCollect: (ImageView.() -> Unit)? = null, tvCount: (TextView.() -> Unit)? = null,
            configAction: (ConstraintLayout.() -> Unit)? = null) = setupCollect(ivCollect, tvCount, configAction)

        fun DetailBottomBarView.updateComment(ivComment: (ImageView.() -> Unit)? = null, tvCount: (TextView.() -> Unit)? = null,
            configAction: (ConstraintLayout.() -> Unit)? = null) = setupComment(ivComment, tvCount, configAction)
    }

    /**
     * Assigned in init before anything else reads it; it is public so the companion extensions can
     * reach the menu's views.
     */
    lateinit var menuBinding: LayoutDetailBottomMenuBinding

    private var clickListener: CommentActionListener? = null
    private var showInput = true
    private var inputText: String? = null
    private var inputTextColor: Int? = null
    private var inputDrawableStart: Drawable? = null
    @ColorInt
    private var inputDrawableStartColor: Int = ContextCompat.getColor(context, R.color.color_414056)
    private var collectIcon: Drawable? = null
    private var commentIcon: Drawable? = null
    private var likeIcon: Drawable? = null
    private var shareIcon: Drawable? = null
    private var inputBg: Drawable? = null

    init {
        // Inflates the menu layout into this view as its parent, so bind(this) below can resolve
        // the menu's child views.
        LayoutInflater.from(context).inflate(R.layout.layout_detail_bottom_menu, this)
        // Turning off both kinds of clipping lets children draw outside their own and this view's
        // padded bounds.
        clipChildren = false
        clipToPadding = false
        menuBinding = LayoutDetailBottomMenuBinding.bind(this)
        parseStyle(attrs, defStyleAttr)
        initClickListener()
    }

    /**
     * Each area sends a fixed action: input text Hide, comment container Show, collect Dismiss,
     * like Send, share Clear.
     */
    private fun initClickListener() {
        setClickWithTrigger(menuBinding.tvComment) {
            clickListener?.onAction(CommentAction.Hide)
        }
        setClickWithTrigger(menuBinding.clComment) {
            clickListener?.onAction(CommentAction.Show)
        }
        setClickWithTrigger(menuBinding.clCollect) {
            clickListener?.onAction(CommentAction.Dismiss)
        }
        setClickWithTrigger(menuBinding.clLike) {
            clickListener?.onAction(CommentAction.Send)
        }
        setClickWithTrigger(menuBinding.clShare) {
            clickListener?.onAction(CommentAction.Clear)
        }
    }

    private fun setShowInput(value: Boolean) {
        showInput = value
        menuBinding.tvComment.isVisible = value
    }

    private fun setInputText(value: String?) {
        inputText = value
        menuBinding.tvComment.text = value
    }

    /**
     * A null value stores null but keeps the text's current color; parseStyle always passes a
     * resolved color here.
     */
    private fun setInputTextColor(value: Int?) {
        inputTextColor = value
        inputTextColor?.let {
            menuBinding.tvComment.setTextColor(it)
        }
    }

    /**
     * The tint uses inputDrawableStartColor as it is at the moment of the call, so that color must
     * be set first. A null drawable clears the start drawable.
     */
    private fun setInputDrawableStart(value: Drawable?) {
        inputDrawableStart = value
        menuBinding.tvComment.setCompoundDrawablesWithIntrinsicBounds(
            inputDrawableStart?.let {
                it.tintDrawable(inputDrawableStartColor)
            },
            null,
            null,
            null
        )
    }

    /**
     * The icon and its container are kept in step: a null drawable empties the image and hides the
     * whole collect button.
     */
    private fun setCollectIcon(value: Drawable?) {
        collectIcon = value
        menuBinding.ivCollect.run {
            setImageDrawable(collectIcon)
            menuBinding.clCollect.isVisible = collectIcon != null
        }
    }

    /**
     * As for collect, a null icon hides the comment container and with it the Show action.
     */
    private fun setCommentIcon(value: Drawable?) {
        commentIcon = value
        menuBinding.ivComment.run {
            setImageDrawable(commentIcon)
            menuBinding.clComment.isVisible = commentIcon != null
        }
    }

    private fun setLikeIcon(value: Drawable?) {
        likeIcon = value
        menuBinding.ivLike.run {
            setImageDrawable(likeIcon)
            menuBinding.clLike.isVisible = likeIcon != null
        }
    }

    /**
     * A null share icon hides clShare, so its Clear action can't be tapped.
     */
    private fun setShareIcon(value: Drawable?) {
        shareIcon = value
        menuBinding.ivShare.run {
            setImageDrawable(shareIcon)
            menuBinding.clShare.isVisible = shareIcon != null
        }
    }

    /**
     * A null drawable removes the input's background entirely.
     */
    private fun setInputBg(value: Drawable?) {
        inputBg = value
        menuBinding.tvComment.background = inputBg
    }

    private fun parseStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        // Values come from the XML attributes, then the theme's defStyleAttr, then
        // DetailBottomBarView_default_style.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.DetailBottomBarView,
            defStyleAttr,
            R.style.DetailBottomBarView_default_style
        )
        // The input is shown unless the attribute sets it to false.
        setShowInput(ta.getBoolean(R.styleable.DetailBottomBarView_bottomBar_show_input, true))
        setInputText(ta.getString(R.styleable.DetailBottomBarView_bottomBar_input_text))
        setInputTextColor(
            ta.getColor(
                R.styleable.DetailBottomBarView_bottomBar_input_text_color,
                ContextCompat.getColor(context, R.color.color_414056)
            )
        )
        // This must run before setInputDrawableStart below, which tints with this color.
        inputDrawableStartColor = ta.getColor(
            R.styleable.DetailBottomBarView_bottomBar_input_drawableLeft_icon_color,
            ContextCompat.getColor(context, R.color.color_414056)
        )
        setInputDrawableStart(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_input_drawableLeft_icon))

        setInputBg(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_input_bg))

        // Any icon attribute left unset resolves to null and hides that button.
        setCommentIcon(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_comment_icon))
        setCollectIcon(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_collect_icon))
        setLikeIcon(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_like_icon))
        setShareIcon(ta.getDrawable(R.styleable.DetailBottomBarView_bottomBar_share_icon))
        // The TypedArray must be recycled only after all the reads above, since reading from it
        // afterwards is not allowed.
        ta.recycle()
    }

}
