/*
 * Shows an emoji panel below an edit field and switches it with the soft keyboard. The view sets a
 * window-insets listener on the activity's decor view when it is attached and removes it when
 * detached. That listener turns the bottom inset into a keyboard-open or keyboard-closed call. A
 * category tab tap first sets a pending flag and hides the keyboard. The panel then appears when
 * the closed state arrives, or at once if the keyboard is already closed. The pager, tab bar and
 * dot indicator are kept in step through currentCategoryIndex.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutEmojiContainerBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiCategory
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel
import com.brivarex.fintechapp.journey.sns.module.emoji.getActivity
import com.brivarex.fintechapp.journey.sns.module.emoji.insertEmoji
import java.lang.ref.WeakReference
import app.util.ViewUtils

class EmojiContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Last keyboard state seen from the insets; only the opened and closed handlers change it.
     */
    private var isKeyboardOpen = false
    var binding: LayoutEmojiContainerBinding
    val emojiData = ArrayList<EmojiCategory>()
    var currentCategoryIndex = 0
    /**
     * Milliseconds handed to postDelayed; nothing in this class changes it from 0, so the panel
     * still shows on a later message-loop turn.
     */
    private var delay = 0
    private var editText: EditText? = null
    var keyboardShowListener: KeyboardShowListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_emoji_container,
            this,
            true
        )
    }

    /**
     * Set by a tab tap and cleared once the panel is shown, either at once or by the next
     * closed-keyboard report.
     */
    var isPendingOpenEmoji = false

    private fun hideEmojiLayout() {
        binding.pager.visibility = View.GONE
        binding.indicatorLayout.visibility = View.GONE
    }

    /**
     * The flag is set before the keyboard is hidden so that the closed report caused by hiding
     * sees it; if the keyboard is already closed, the panel is shown here instead.
     */
    private fun showAtBottomPending() {
        isPendingOpenEmoji = true
        if (!isKeyboardOpen) {
            showEmojiLayout()
            isPendingOpenEmoji = false
        }
        ViewUtils.hideKeyboard(context, editText ?: rootView)
    }

    private fun showEmojiLayout() {
        postDelayed({
            binding.pager.visibility = View.VISIBLE
            binding.indicatorLayout.visibility = View.VISIBLE
        }, delay.toLong())
    }

    /**
     * Dot count is the number of grid pages, rounded up, e.g. 50 emojis on a 4x8 grid: 50/32 = 1,
     * remainder 18, so 2 dots.
     */
    private fun updateIndicator(position: Int, currentIndex: Int = 0) {
        val category = emojiData[position]
        val itemCount = category.rowAndColumns().width * category.rowAndColumns().height
        var dotCnt = category.emojis().size / itemCount
        if (category.emojis().size % itemCount != 0) {
            dotCnt += 1
        }
        when {
            currentCategoryIndex < position -> binding.indicatorLayout.updateIndicator(
                dotCnt,
                0
            )
            currentCategoryIndex > position -> binding.indicatorLayout.updateIndicator(
                dotCnt,
                dotCnt - 1
            )
            else -> binding.indicatorLayout.updateIndicator(dotCnt, currentIndex)
        }
        // Must run after the comparison above, since the next call compares against this stored
        // index.
        currentCategoryIndex = position
    }

    private fun updateKeyboardStateClosed() {
        // The listener hears about closing only on an open-to-closed change, together with whether
        // the panel is about to open.
        if (isKeyboardOpen) {
            keyboardShowListener?.changed(false, isPendingOpenEmoji)
        }
        isKeyboardOpen = false
        if (isPendingOpenEmoji) {
            showEmojiLayout()
            isPendingOpenEmoji = false
        }
    }

    private fun updateKeyboardStateOpened(height: Int) {
        Log.d(TAG, "updateKeyboardStateOpened: $height")
        // This is reported on every opened call; the insets listener makes that call only when the
        // offset changes.
        keyboardShowListener?.changed(true, false)
        if (!isKeyboardOpen) {
            isKeyboardOpen = true
        }
        hideEmojiLayout()
        binding.emojiCategoryTabbar.clearSelected()
    }

    fun hideEmojiPager() {
        hideEmojiLayout()
    }

    /**
     * Attach and detach keep exactly this view's listener on the decor view while it is in a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * Categories are appended to emojiData, so the tab, pager and indicator indexes all refer to
     * the same order.
     */
    fun setUp(editText: EmojiAppcompatEditText?, emojiCategories: ArrayList<EmojiCategory>) {
        emojiData.addAll(emojiCategories)
        emojiData.forEachIndexed { _, category ->
            val icon = if (category.iconLocalPath().isEmpty())
                category.localAssetPath() + "/${category.emojis()[0].localFileName}" else category.iconLocalPath()
            binding.emojiCategoryTabbar.addTab(iconPath = icon)
        }
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = EmojiCategoryPagerAdapter(emojiCategories,
            object : PagerGridLayoutManager.PagerChangedListener {
                override fun onPagerCountChanged(count: Int) {

                }

                override fun onPagerIndexSelected(page: Int, index: Int) {
                    // An index of -1 is skipped, and the dot index is applied within the current
                    // category.
                    if (index != -1)
                        updateIndicator(currentCategoryIndex, index)
                }
            }, object : EmojiSelectListener {
                override fun onSelect(
                    categoryId: String,
                    categoryLocalPath: String,
                    emoji: EmojiModel
                ) {
                    editText?.insertEmoji(categoryId, emoji)
                }
            }
        )
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping to a category moves the tab and resets the dots through updateIndicator with
            // index 0.
            override fun onPageSelected(pagePosition: Int) {
                binding.emojiCategoryTabbar.selectedTo(pagePosition)
                updateIndicator(pagePosition)
            }
        })
        binding.emojiCategoryTabbar.setTabSelectChangeListener(object :
            EmojiCategoryTabBar.TabSelectChangeListener {
            override fun onTabSelect(index: Int) {
                // Setting currentItem can fire onPageSelected first; if it does, the later
                // updateIndicator call takes the equal-index branch and selects dot 0.
                showAtBottomPending()
                binding.emojiCategoryTabbar.selectedTo(index)
                binding.pager.currentItem = index
                updateIndicator(index)
            }
        })
    }

    class EmojiPopUpOnApplyWindowInsetsListener(emojiView: EmojiContainerView) :
        View.OnApplyWindowInsetsListener {
        /**
         * The decor view holds this listener, so only a weak reference to the container is kept;
         * once the container is gone, insets pass through unchanged.
         */
        private val emojiView: WeakReference<EmojiContainerView> = WeakReference(emojiView)
        private var previousOffset = 0
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            val emojiView = emojiView.get()
            if (emojiView != null) {
                val bottomInset: Int
                val bottomStableInset: Int
                // From API 30 on, the IME inset is read apart from the system bars; older versions
                // use the system window inset, which includes the keyboard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bottomInset = insets.getInsets(WindowInsets.Type.ime()).bottom
                    bottomStableInset = insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    ).bottom
                } else {
                    bottomInset = insets.systemWindowInsetBottom
                    bottomStableInset = insets.stableInsetBottom
                }
                // Example: IME bottom 900 px with a 48 px navigation bar gives 852; with the
                // keyboard hidden, 0 < 48, so the offset is 0.
                val offset = if (bottomInset >= bottomStableInset) bottomInset - bottomStableInset else bottomInset
                // A zero offset is handled on every call, so a repeated closed report can still
                // open a pending panel.
                if (offset != previousOffset || offset == 0) {
                    previousOffset = offset
                    // Offsets of 50 dp or less, such as a bottom bar, count as closed.
                    if (offset > ViewUtils.dpToPx(emojiView.context, MIN_KEYBOARD_HEIGHT.toFloat())) {
                        emojiView.updateKeyboardStateOpened(offset)
                    } else {
                        emojiView.updateKeyboardStateClosed()
                    }
                }
                // pass the insets on to the activity's DecorView
                return emojiView.context.getActivity().window.decorView.onApplyWindowInsets(insets)
            }
            return insets
        }
    }

    internal fun start() {
        // Replaces any listener already set on the decor view.
        context.getActivity().window.decorView.setOnApplyWindowInsetsListener(
            EmojiPopUpOnApplyWindowInsetsListener(
                this
            )
        )
    }

    internal fun stop() {
        context.getActivity().window.decorView.setOnApplyWindowInsetsListener(null)
    }

    private companion object {
        @Deprecated("") const val TAG = "EmojiContainerView"
        private const val MIN_KEYBOARD_HEIGHT = 50
    }
}
