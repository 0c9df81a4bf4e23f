/*
 * Runs a customer-service chat screen. The user types a question into searchEt, and submitMessage
 * sends it to HelpCenterViewModel through sendUserText. The newMessages, status and history
 * LiveData streams carry only a flag, so their observers in initObserve then drain the pending
 * items from the view model into CustomerServiceAdapter. Older history is fetched by scrolling to
 * the top through PreloadScrollListener, or by pull to refresh once that is no longer possible.
 * Scroll position drives the toolbar fade, and keyboard and touch handling decide when the input
 * controls show.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.MinePageTracker
import app.util.ImmersiveBarHelper
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity
import com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter.CustomerServiceAdapter
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.dialog.HotlineServiceInvalidDialog
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.HelpCenterViewModel
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isTouchInside
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityHelpCenterBinding
import help.HelpCenterTracker
import app.tracking.HelpCenterTracker as ChatInputTracker
import statusbar.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.constant.RefreshState

class HelpCenterActivity : BaseActivity<ActivityHelpCenterBinding>() {

    /** The screen binding, as this screen's code reads it. */
    private fun getBinding(): ActivityHelpCenterBinding = mBinding

    companion object {}

    /**
     * Nullable but set in initView; most later uses force-unwrap it with !!, which throws if it is
     * still null.
     */
    private var adapter: CustomerServiceAdapter? = null
    private lateinit var mViewModel: HelpCenterViewModel
    /**
     * Created by the first history batch and added to rvReply once; later batches only toggle its
     * preloadEnabled flag.
     */
    private var preloadScrollListener: PreloadScrollListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_help_center
    }

    override fun initListener() {
        super.initListener()
        val binding = getBinding()
        binding.allQuestionTv.setClickWithTrigger {
            MinePageTracker.instance.trackViewAllQuestions()
            // Without a login, launchLogin gets no extra arguments, unlike the comments button
            // below.
            if (LoginGuard.isLoggedIn()) Internals.startActivity(this, AllQuestionActivity::class.java) else LoginGuard.launchLogin(this)
        }
        binding.commentTv.setClickWithTrigger {
            MinePageTracker.instance.trackCommentsAndMessages()
            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(this, NewMessageBarActivity::class.java)
            } else {
                // Passes key_need_jump and the class name of NewMessageBarActivity, so the login
                // flow receives the screen to open next; the all-questions button passes neither.
                LoginGuard.launchLogin(
                    this,
                    "key_need_jump" to true,
                    "key_target_intent" to NewMessageBarActivity::class.java.name
                )
            }
        }
        binding.tvSend.setClickWithTrigger { submitMessage() }
        // Gaining focus shows send and delete only when the box already holds non-blank text.
        // Losing focus hides both whatever the text, so clearSearchBox and dispatchTouchEvent both
        // end with the buttons gone.
        binding.searchEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                HelpCenterTracker.trackChatInputClick()
                ChatInputTracker.trackChatDialog()
                if (binding.searchEt.text.toString().trim().isNotEmpty()) {
                    binding.tvSend.setVisible()
                    binding.deleteIv.setVisible()
                }
            } else {
                binding.deleteIv.setGone()
                binding.tvSend.setGone()
            }
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Trimming means a box of only spaces counts as empty, matching the blank check in
            // submitMessage.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                if (keyword.isEmpty()) {
                    binding.tvSend.setGone()
                    binding.deleteIv.setGone()
                } else {
                    binding.tvSend.setVisible()
                    binding.deleteIv.setVisible()
                }
            }

        })
        // IME send or done always submits; otherwise only a hardware Enter key-down does, so the
        // matching key-up returns false and is not consumed. Returning true consumes the action,
        // and submitMessage itself ignores blank text.
        binding.searchEt.setOnEditorActionListener { _, actionId, event ->
            val ret = when (actionId) {
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_DONE -> true
                else -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            }
            if (ret) {
                submitMessage()
            }
            ret
        }
        // Clearing the text fires afterTextChanged, which hides both buttons.
        binding.deleteIv.setOnClickListener {
            binding.searchEt.setText("")
        }
    }

    /**
     * The blank check uses the trimmed text, but the untrimmed text is what gets tracked and sent,
     * so leading and trailing spaces reach the view model.
     */
    private fun submitMessage() {
        val keyword = getBinding().searchEt.text.toString()
        if (keyword.trim().isEmpty()) {
            return
        }
        ChatInputTracker.trackSendQuestion(keyword)
        HelpCenterTracker.trackSubmitQuestion(keyword)
        mViewModel.sendUserText(keyword)
        // Runs after sendUserText, so the text is read before the box is emptied.
        clearSearchBox()
    }

    /**
     * Hides the keyboard, empties the box, then drops focus; the empty text and the focus loss
     * both hide send and delete.
     */
    private fun clearSearchBox() {
        ViewUtils.hideKeyboard(this, getBinding().searchEt)
        getBinding().searchEt.setText("")
        getBinding().searchEt.clearFocus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarHelper.setTranslucent(this, 0, null)
        StatusBarHelper.setDarkMode(this)
        ImmersiveBarHelper.setLightNavigationBar(this, false)
        ImmersiveBarHelper.setNavigationBarColor(this, getColor(R.color.black))
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        adapter = CustomerServiceAdapter(this)
        getBinding().rvReply.setVerticalOrientation(true).adapter = adapter
        getBinding().manualServiceIv.setClickWithTrigger {
            mViewModel.changeToManual()
            MinePageTracker.instance.trackManualService()
        }
        getBinding().callIv.setClickWithTrigger {
            MinePageTracker.instance.trackPhoneAccess()
            // The answer comes through a callback. Flag 1 with a phone number opens the dialer
            // prefilled with it (ACTION_DIAL does not place the call), and flag 1 without a number
            // shows a failure toast. Any other flag shows HotlineServiceInvalidDialog with
            // helpHotlineOffTip, or an empty string when that is null.
            mViewModel.queryHotlineInfo { rsp ->
                if (rsp.helpHotlineFlag == 1) {
                    if (rsp.helpHotlinePhone.isNullOrEmpty()) {
                        ToastUtils.showToast(this, R.string.help_center_query_hotline_failed)
                    } else {
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${rsp.helpHotlinePhone}"))
                        startActivity(intent)
                    }
                } else {
                    HotlineServiceInvalidDialog(this, rsp.helpHotlineOffTip ?: "").show()
                }
            }
        }
        getBinding().rvReply.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The toolbar fade follows every scroll, including the ones scrollToLatest starts.
                updateToolbarFade()
            }
        })
        KeyboardHeightMonitor.install(this,
            object : KeyboardHeightMonitor.KeyboardChangeListener {
                // Restores what onKeyboardShown hid: callIv always, but manualServiceIv only when
                // csState is 1. It then recomputes the toolbar fade.
                override fun onKeyboardHidden(keyboardHeight: Int) {
                    getBinding().callIv.setVisible()
                    setLoadingIndicatorVisible(mViewModel.csState.value)
                    updateToolbarFade()
                }

                override fun onKeyboardShown(keyboardHeight: Int) {
                    // Posted so the jump to the last item runs on a later pass, after the current
                    // layout change from the keyboard.
                    getBinding().rvReply.post {
                        scrollToLatest(smooth = false)
                    }
                    getBinding().callIv.setGone()
                    getBinding().manualServiceIv.setGone()
                }
            })
        setupRefreshLayout()
    }

    private fun setupRefreshLayout() {
        getBinding().commonRefresh.setTextColor(R.color.color_DDDDDD)
        // Uses the toolbar's top padding as the header margin through setMarin.
        getBinding().commonRefresh.setMarin(getBinding().toolbar.paddingTop)
        getBinding().commonRefresh.setLoadingDrawable(R.drawable.common_header_loading_dark)
        getBinding().refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            // Reloads service history; the csHistory observer ends the refresh animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.queryCSHistory()
            }

            override fun onHeaderMoving(header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // Grows vwBgRefreshing to the header's current pull offset in pixels, so the
                // background behind the header tracks the drag.
                getBinding().vwBgRefreshing.apply {
                    layoutParams.height = offset
                    requestLayout()
                }
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Hides the toolbar only while the user is pulling or ready to release; every
                // other state shows it again.
                when (newState) {
                    RefreshState.ReleaseToRefresh,
                    RefreshState.PullDownToRefresh -> getBinding().toolbar.setInvisible()

                    else -> getBinding().toolbar.setVisible()
                }
            }
        })
        // Both start disabled. The history observer turns refresh on later, and load more stays
        // off.
        getBinding().refreshLayout.setEnableRefresh(false)
        getBinding().refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        super.initData()
        // mViewModel is lateinit and initObserve reads it immediately, so it must be assigned
        // before the observers register, or the access throws.
        mViewModel = ViewModelProvider(this).get(HelpCenterViewModel::class.java)
        mViewModel.handleIntent(intent)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.newMessages.observe(this) { isScrollToBottom ->
            if (isScrollToBottom) {
                // Measured before adding, so it tells whether the user was viewing the newest
                // item. With itemCount 10 and last visible position 9, the new messages scroll
                // into view.
                val atBottom =
                    (getBinding().rvReply.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == adapter!!.itemCount - 1
                val messages = mViewModel.drainPendingMessages().toMutableList()
                // After the strip, a type-1 item still at the front is added on its own through
                // addItems with index 0, and the rest are added without an index.
                stripLeadingHeader(messages)
                if (messages.size > 0 && messages[0].itemType == 1) {
                    val item = messages.removeAt(0)
                    adapter?.addItems(listOf(item), 0)
                }
                adapter?.addItems(messages)
                // Scrolls when the user was at the bottom, or when the first remaining new message
                // has type 6, 7 or 9 even if the user had scrolled up.
                if (atBottom || isLastMessageActionable(messages)) {
                    scrollToLatest(smooth = true)
                }
            }
        }
        mViewModel.status.observe(this) { stateChanged ->
            if (stateChanged) {
                val updated = mViewModel.drainStatusUpdates()
                // Each update pairs an item with a change key; the scroll check below reads the
                // same list.
                adapter?.updateItems(updated)
                scrollToLatestIfMatched(updated)
            }
        }
        mViewModel.history.observe(this) { dataAdded ->
            if (dataAdded) {
                // Captured before insertion to recognise the first batch.
                val wasEmpty = adapter?.getItemCount() == 0
                val newItems = mViewModel.drainHistory().toMutableList()
                stripLeadingHeader(newItems)
                // History goes in with index 0, ahead of the items already shown.
                adapter?.addItems(newItems, 0)
                if (preloadScrollListener == null) {
                    preloadScrollListener = PreloadScrollListener()
                    getBinding().rvReply.addOnScrollListener(preloadScrollListener!!)
                }
                // Scroll preloading stays armed while isHeadPending is true.
                preloadScrollListener?.preloadEnabled = mViewModel.isHeadPending
                // Pull to refresh only when preloading by scroll is no longer possible
                getBinding().refreshLayout.setEnableRefresh(!mViewModel.isHeadPending && mViewModel.hasHistory())
                // Only a first batch with more history pending jumps to the end, without
                // animation; later batches keep the user's position.
                if (mViewModel.isHeadPending && wasEmpty) {
                    scrollToLatest(smooth = false)
                }
            }
        }
        mViewModel.csState.observe(this) {
            setLoadingIndicatorVisible(it)
        }
        mViewModel.csHistory.observe(this) { rsp ->
            if (rsp != null) {
                adapter?.loadHistory(rsp)
                // Clearing the value after use means a new observer, such as one after a
                // configuration change, does not load the same response again. The null that
                // follows reaches this observer and only calls finishRefresh.
                mViewModel.csHistory.postValue(null)
            }
            // Runs for null too, so the refresh animation ends whether or not data came back.
            getBinding().refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        MinePageTracker.instance.onCustomerServicePageViewed()
        // Polling runs only between onResume and onPause.
        mViewModel.resumePolling()
    }

    override fun onPause() {
        super.onPause()
        MinePageTracker.instance.onCustomerServicePageLeave()
        mViewModel.stopPolling()
    }

    /**
     * Shows manualServiceIv only when the value is exactly 1; null and every other value hide it.
     */
    private fun setLoadingIndicatorVisible(isLoading: Int?) {
        if (isLoading == 1) {
            getBinding().manualServiceIv.setVisible()
        } else {
            getBinding().manualServiceIv.setGone()
        }
    }

    // Drops a leading item of type 1 when the adapter already starts with one
    private fun stripLeadingHeader(messages: MutableList<CustomerServiceItem>) {
        if (messages.size > 0 && messages[0].itemType == 1) {
            // If the adapter is empty, the leading item is kept, so the first batch brings its
            // type-1 item in.
            if (adapter != null && adapter!!.items.isNotEmpty()) {
                if (adapter!!.items[0].itemType == 1) {
                    messages.removeAt(0)
                }
            }
        }
    }

    private fun scrollToLatestIfMatched(updated: List<Pair<CustomerServiceItem, String>>) {
        // Scrolls only when the newest adapter item has msgStatus 4 and an update pair carries
        // that item's msgId with the key msg_state.
        if (adapter?.items.isNullOrEmpty()) {
            return
        }
        val lastMessage = adapter?.items?.lastOrNull() ?: return
        if (lastMessage.msgStatus != 4) {
            return
        }
        updated.forEach {
            if (it.first.msgId == lastMessage.msgId && it.second == "msg_state") {
                val lastItemPos =
                    (getBinding().rvReply.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The scroll also needs the user to be viewing the last item; the first match ends
                // the method either way.
                if (lastItemPos == adapter!!.itemCount - 1) {
                    scrollToLatest(smooth = true)
                }
                return
            }
        }
    }

    private fun scrollToLatest(smooth: Boolean) {
        // Needs at least two items. With one item, itemCount - 1 is 0 and nothing scrolls; with
        // five items it goes to position 4.
        if (adapter!!.itemCount - 1 > 0) {
            if (smooth) {
                getBinding().rvReply.smoothScrollToPosition(adapter!!.itemCount - 1)
            } else {
                getBinding().rvReply.scrollToPosition(adapter!!.itemCount - 1)
            }
        }
    }

    private fun isLastMessageActionable(msgList: MutableList<CustomerServiceItem>): Boolean {
        if (msgList.isEmpty()) {
            return false
        }
        // Reads msgList[0], the first message left in the batch after any type-1 item was removed.
        return msgList[0].itemType == 6 ||
                msgList[0].itemType == 7 ||
                msgList[0].itemType == 9
    }

    private fun updateToolbarFade() {
        val offset = getBinding().rvReply.computeVerticalScrollOffset()
        // Fades in over the first 100 dp of scroll. If 100 dp is 300 px, an offset of 150 gives
        // alpha 0.5 and drawable alpha 127, and any offset of 300 or more caps at 1 and 255.
        var alpha = Math.abs(offset) / 100.dpToPxInt().toFloat()
        if (alpha > 1) {
            alpha = 1f
        }
        val alphaToInt = (alpha * 255).toInt()
        // mutate keeps the alpha change from reaching other users of the same drawable resource.
        val drawable = getBinding().toolbar.background?.mutate()
        drawable?.alpha = alphaToInt
        getBinding().tvTitle.alpha = alpha
        // At exactly 0.5 the dark status bar and the white back icon stay; only above it do light
        // mode and icon_back apply.
        if (alpha > 0.5f) {
            StatusBarHelper.setLightMode(this)
            getBinding().toolbar.setNavigationIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_back
                )
            )
        } else {
            StatusBarHelper.setDarkMode(this)
            getBinding().toolbar.setNavigationIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_white_back
                )
            )
        }
    }

    /**
     * On each touch down outside the focused EditText that is not on send or delete, closes the
     * input. Send and delete are excluded because hiding them on touch down would stop their click
     * handlers from firing. The event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isOutsideEditText(v, ev)
                && !getBinding().tvSend.isTouchInside(ev)
                && !getBinding().deleteIv.isTouchInside(ev)
            ) {
                ViewUtils.hideKeyboard(this, getBinding().searchEt)
                getBinding().searchEt.clearFocus()
                getBinding().tvSend.setGone()
                getBinding().deleteIv.setGone()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only for a touch outside the window bounds of a focused EditText. Edges count
     * as outside because the comparisons are strict. A touch in the bottom strip of the screen as
     * tall as the EditText returns false, so taps there keep the keyboard open. A null event, no
     * focused view, or a focused view that is not an EditText also returns false.
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        if (v == null) return false
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            if (event.y > getScreenHeight() - v.height) {
                return false
            }
            return !((event.x > left && event.x < right)
                    && (event.y > top && event.y < bottom))
        }
        return false
    }

    /**
     * Fires one preload each time the list reaches the top. When the first visible position is 0,
     * it disables itself before calling loadPreMessages. Further scroll events then do not repeat
     * the request until the history observer sets preloadEnabled again.
     */
    inner class PreloadScrollListener : RecyclerView.OnScrollListener() {

        var preloadEnabled: Boolean = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (preloadEnabled) {
                val firstPos =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstPos == 0) {
                    preloadEnabled = false
                    mViewModel.loadPreMessages()
                }
            }
        }
    }

}
