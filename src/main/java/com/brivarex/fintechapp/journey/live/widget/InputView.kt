/*
 * Keeps a bottom-anchored chat input panel over an activity's content frame and lifts it above the
 * soft keyboard by setting its bottom margin. Keyboard height arrives two ways: a global layout
 * listener on the decor view that measures the visible display frame, and a KeyboardHeightPopup
 * watcher that forwards to onKeyboardHeightChanged. Both write the cached portraitHeight or
 * landscapeHeight and the margin. attachTo must run before bindTarget, because opening the panel
 * reads activity with !! and casts the root's FrameLayout params, which exist only after the panel
 * is added. Sending passes the text, with the bound user's "@name:" prefix, to sendCallback;
 * hiding copies the field text back to the bound TextView.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewInputLayoutBinding
import com.brivarex.fintechapp.journey.live.data.InputUser
import com.brivarex.fintechapp.journey.live.utils.KeyboardHeightPopup
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Floating chat input panel that follows the software keyboard height and
 * is bound to a single [InputUser] / target [TextView] pair.
 */
class InputView(
    val context: Context,
    private var portraitHeight: Int,
    private var landscapeHeight: Int
) : View.OnClickListener {
    /**
     * Inflated with no parent, so the root has no layout params until attachTo adds it. initViews
     * runs in init, so inflation happens during construction.
     */
    val binding: ViewInputLayoutBinding by lazy {
        ViewInputLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private var activity: Activity? = null
    /**
     * keyboardVisible and keyboardHeight hold the keyboard state at construction;
     * KeyboardVisibilityListener subtracts that height from each measured offset.
     */
    private var keyboardVisible = false
    private var keyboardHeight = 0
    /**
     * Last offset measured by KeyboardVisibilityListener, which also copies it into the cached
     * heights.
     */
    private var keyboardOffset = 0
    private val maxLandscapeHeight = 280

    private var inputUser: InputUser? = null
    private var mentionTarget: TextView? = null

    var sendCallback: ((content: String, inputUser: InputUser?) -> Unit)? = null
    /**
     * Only KeyboardVisibilityListener invokes this, with an ActivityInfo orientation constant and
     * the newly cached height; onKeyboardHeightChanged does not.
     */
    var heightChangeCallback: ((orientation:Int, height: Int) -> Unit)? = null

    init {
        initViews()
        keyboardVisible = KeyboardUtils.isKeyboardVisible(context)
        if (keyboardVisible) {
            keyboardHeight = KeyboardUtils.getKeyboardHeight(context)
        }
    }

    /**
     * Binds the input to a send target and opens it.
     *
     * - The target TextView's current text is loaded into the input; it gets
     *   the input's text back when the panel is hidden.
     * - [user] is optional; when set, its `@username:` prefix is shown.
     */
    fun bindTarget(user: InputUser?, target: TextView?) {
        this.inputUser = user
        this.mentionTarget = target
        target?.let {
            binding.contentInput.setText(it.text)
            binding.contentInput.setSelection(it.text.length)
        }
        // With a non-null user, this replaces the text just loaded from the target with the prefix
        // alone.
        showMentionPrefix()
    }

    /**
     * Attach the bottom-anchored input panel to [activity] and (lazily) start
     * watching keyboard height changes.
     */
    fun attachTo(activity: Activity) {
        this.activity = activity
        val container: FrameLayout =
            activity.window.decorView.findViewById(android.R.id.content)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Bottom gravity makes the bottom margin the distance between the panel and the screen
        // bottom.
        params.gravity = Gravity.BOTTOM
        // The view can be added only once, so attachTo is meant to be called once per instance.
        container.addView(binding.root, params)
        registerLayoutListener(activity)

        // The watcher is created once and kept; pause and resume release it and show it again.
        if (keyboardWatcher == null) {
            keyboardWatcher = KeyboardHeightPopup(activity).apply {
                addListener(object : KeyboardHeightPopup.KeyboardHeightListener {
                    override fun onKeyboardHeightChanged(height: Int) {
                        this@InputView.onKeyboardHeightChanged(height)
                    }
                })
            }
        }
    }

    fun pause() {
        keyboardWatcher?.release()
    }

    /** Hide the keyboard, then the panel after 200 ms. */
    fun hideInput() {
        // Returning early stops an already hidden panel from closing the keyboard again or
        // rewriting the target text.
        if (binding.root.visibility == View.GONE) {
            return
        }

        KeyboardUtils.hideKeyboard(binding.contentInput, activity)
        // The 200 ms delay lets the keyboard close before the panel drops. The margin is reset to
        // 0 so the next open starts from the bottom.
        binding.root.postDelayed({
            val params = binding.root.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            binding.root.layoutParams = params
            binding.root.setGone()

            // After a send the field was just cleared, so the target receives empty text.
            mentionTarget?.setText(binding.contentInput.text)
        }, 200)
    }

    /** Pre-fill the input with the `@username:` mention prefix. */
    private fun showMentionPrefix() {
        inputUser?.let {
            // For userName "amy" this gives "@amy:" with the caret at index 5.
            binding.contentInput.setText(String.format("@%s:", it.userName))
            binding.contentInput.setSelection(binding.contentInput.text.length)
        }
        binding.contentInput.requestFocus()
        updateLayoutMargins()
    }

    /**
     * Reposition the panel above the current keyboard height and show it.
     * Portrait + zero cached height → lift the panel by 600 px and open the
     * keyboard, then snap to the cached height ~800 ms later. Otherwise apply
     * the cached height and show the keyboard, right away if the panel is
     * already visible, else after 50 ms.
     */
    private fun updateLayoutMargins() {

        val params = binding.root.layoutParams as FrameLayout.LayoutParams

        // Compares the requested orientation, not the current configuration. Any value other than
        // PORTRAIT takes the landscape branch.
        if (activity!!.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {


            // With no cached portrait height, 600 px is used as a provisional lift. The 800 ms
            // lambda reads portraitHeight when it runs, so it picks up a height measured by the
            // listener or the watcher in the meantime.
            if (portraitHeight == 0) {
                params.setMargins(0, 0, 0, 600)
                binding.root.layoutParams = params
                KeyboardUtils.showKeyboard(binding.contentInput, activity)
                binding.root.postDelayed({
                    params.setMargins(0, 0, 0, portraitHeight)
                    binding.root.layoutParams = params
                    binding.root.setVisible()
                }, 800)
            } else {
                params.setMargins(0, 0, 0, portraitHeight)
            }
        } else if (landscapeHeight != 0) {
            params.setMargins(0, 0, 0, landscapeHeight)
        }

        // When the panel is hidden, the params, the visibility and the keyboard request are
        // applied 50 ms later. In the portrait zero-height case this runs before the 800 ms snap
        // and briefly applies the 600 px margin from the shared params object.
        if (binding.root.isVisibleView) {
            binding.root.layoutParams = params
            binding.root.setVisible()
            KeyboardUtils.showKeyboard(binding.contentInput, activity)
            KeyboardUtils.showKeyboard(binding.contentInput, activity)
        } else {
            binding.root.postDelayed({

                binding.root.layoutParams = params
                binding.root.setVisible()
                KeyboardUtils.showKeyboard(binding.contentInput, activity)
            }, 50)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (v == binding.bgView) {
            hideInput()
        } else if (v == binding.contentInput) {
            // Tapping the field re-applies the prefix, which replaces anything typed when a user
            // is bound.
            showMentionPrefix()
        } else if (v === binding.sendText) {
            sendCallback?.let {
                var content = binding.contentInput.text.toString()
                // Strip the `@username:` prefix; it is re-added below for the
                // bound user.
                if (inputUser != null && content.contains("@") && content.contains(":")) {
                    val colonIndex = content.indexOf(":")
                    content = content.substring(colonIndex + 1)
                }

                // With no bound user nothing was stripped, so nothing is added.
                inputUser?.let {
                    content = String.format("@%s:", it.userName) + content
                }

                it(content, inputUser)
                // Cleared before hideInput, so the delayed copy-back empties the target too.
                binding.contentInput.setText("")
                hideInput()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun initViews() {
        binding.contentInput.setHorizontallyScrolling(true)

        // Hard cap input length at 20 characters.
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            // The limit counts the whole field, including any "@name:" prefix.
            private val maxLength = 20

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val editable: Editable = binding.contentInput.text
                // Calling setText here fires this watcher again; on that pass the length is
                // exactly 20, so the recursion stops.
                if (editable.length > maxLength) {
                    var selEndIndex = Selection.getSelectionEnd(editable)
                    val fullText: String = editable.toString()
                    val newStr = fullText.substring(0, maxLength)
                    binding.contentInput.setText(newStr)

                    // setText resets the caret, so the old end is restored, clamped to the new
                    // length: 25 pasted chars with the caret at 25 give 20 chars with the caret at
                    // 20.
                    var newEditable: Editable = binding.contentInput.text
                    if (selEndIndex > newEditable.length) {
                        selEndIndex = newEditable.length
                    }
                    Selection.setSelection(
                        newEditable,
                        selEndIndex
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Starts hidden; updateLayoutMargins shows it.
        binding.root.setGone()
        // Routes clicks on the backdrop, the field and the send button to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.bgView, this)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.contentInput, this)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.sendText, this)


        binding.contentInput.setOnEditorActionListener { _, actionId, event ->
            val isEnterKey = actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)

            if (isEnterKey) {
                // A real Enter key sends only on ACTION_DOWN, so the matching key-up does not send
                // a second time. Both events are still consumed by returning true.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    binding.sendText.performClick()
                }
                true
            } else {
                false
            }
        }
    }

    fun registerLayoutListener(activity: Activity) {
        val rootView = activity.window.decorView
        // Each call adds another listener to the decor view's observer.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(rootView, this, activity)
        )
    }

    /** Captures keyboard-height transitions via the global layout listener. */
    private class KeyboardVisibilityListener(
        private val decorView: View,
        private val inputView: InputView,
        private val activity: Activity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Starts at -1, so the first layout pass normally counts as a change.
         */
        private var lastKeyboardOffset = -1

        override fun onGlobalLayout() {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // Example: rootHeight 2000, rect.top 50, rect.bottom 1200 give visibleHeight 1150 and
            // an offset of 2000 - 1150 - 50 = 800. If an 800 px keyboard was open at construction,
            // the offset becomes 0.
            val visibleHeight = rect.bottom - rect.top
            val rootHeight = decorView.height

            var keyboardHeight: Int

            if (inputView.keyboardVisible && inputView.keyboardHeight > 0) {
                keyboardHeight = rootHeight - visibleHeight - rect.top
                keyboardHeight -= inputView.keyboardHeight
            } else {
                keyboardHeight = rootHeight - visibleHeight - rect.top
            }

            inputView.keyboardOffset = keyboardHeight

            // Layout passes that leave the offset unchanged are ignored.
            if (lastKeyboardOffset != inputView.keyboardOffset) {
                val ratio = visibleHeight.toDouble() / rootHeight

                // More than 80% of the root visible is treated as a closed keyboard and hides the
                // panel. In the example, 1150 / 2000 = 0.575 keeps it open.
                val lastKeyboardVisible = ratio > 0.8
                if (lastKeyboardVisible) {
                    inputView.hideInput()
                } else {

                    val params =
                        inputView.binding.root.layoutParams as FrameLayout.LayoutParams

                    // Portrait always takes the new offset. Landscape accepts it only when it is
                    // not larger than the cached landscapeHeight, so this path can only lower that
                    // value.
                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        inputView.portraitHeight = inputView.keyboardOffset
                        inputView.heightChangeCallback?.let {
                            it(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, inputView.portraitHeight)
                        }
                        params.setMargins(0, 0, 0, inputView.keyboardOffset)
                    } else if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
                        inputView.keyboardOffset <= inputView.landscapeHeight) {
                        inputView.landscapeHeight = inputView.keyboardOffset
                        inputView.heightChangeCallback?.let {
                            it(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, inputView.landscapeHeight)
                        }
                        params.setMargins(0, 0, 0, inputView.keyboardOffset)
                    }

                    // In other orientations the params are reassigned unchanged.
                    inputView.binding.root.layoutParams = params
                }
            }

            lastKeyboardOffset = inputView.keyboardOffset
        }
    }

    /**
     * Set only by attachTo, so pause and resume do nothing before it.
     */
    private var keyboardWatcher: KeyboardHeightPopup? = null

    /**
     * Saves a new keyboard height and moves the panel above it; hides the
     * input view when the height is not positive.
     * @param keyboardHeight
     */
    fun onKeyboardHeightChanged(keyboardHeight: Int) {
        if (keyboardHeight > 0) {
            // The height is persisted through KeyboardUtils and cached for the current requested
            // orientation. The watcher exists only after attachTo, so activity is set here.
            KeyboardUtils.saveKeyboardHeight(context, keyboardHeight)
            if (activity!!.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                portraitHeight = keyboardHeight
            } else {
                landscapeHeight = keyboardHeight
            }

            val params = binding.root.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, 0, 0, keyboardHeight)
            binding.root.layoutParams = params
        } else {
            // A zero or negative height means the keyboard closed, so the panel is hidden.
            hideInput()
        }
    }

    fun resume() {
        keyboardWatcher?.show()
    }
}
