/*
 * Drives a one-line comment entry panel; the class is not itself a View. The root is inflated
 * lazily and must be placed in a FrameLayout by the caller, because both layout methods cast its
 * params to FrameLayout.LayoutParams. Tapping the field shows the panel: it prefills "@name:" when
 * replying, raises the keyboard and reveals the layout after 200 ms. Send, or the IME send or
 * Enter action, rebuilds the reply prefix, hands the text to onSubmit, clears the field and hides
 * the panel. A text watcher caps the input at 20 characters and updates the counter.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.LayoutStockWatchingDanmuInputBinding
import com.brivarex.fintechapp.journey.live.data.InputUser
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.live.utils.SoftKeyboardPopup

class InputView(
    val context: Context,
    private val portraitHeight: Int,
    private val landscapeHeight: Int
) : View.OnClickListener {

    private var activity: Activity? = null
    private var inputUser: InputUser? = null
    private var callback: SoftKeyboardPopup? = null
    private var titleView: TextView? = null

    val binding by lazy {
        LayoutStockWatchingDanmuInputBinding.inflate(LayoutInflater.from(context), null, false)
    }

    var onSubmit: ((String, InputUser?) -> Unit)? = null
    private var onVisibilityChanged: ((Boolean) -> Unit)? = null
    private var keyboardVisible = false
    private var keyboardHeight = 0

    init {
        setupViews()
        keyboardVisible = KeyboardUtils.isKeyboardVisible(context)
        if (keyboardVisible) {
            keyboardHeight = KeyboardUtils.getKeyboardHeight(context)
        }
    }

     /**
      * Runs 200 ms after the keyboard is hidden. It clears the margins, hides the panel and
      * mirrors the draft into titleView.
      */
     private fun restoreLayout() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        binding.root.layoutParams = layoutParams
        binding.root.setGone()
        titleView?.text = binding.etContent.text
    }

    /**
     * Sends through the same click handler as the send button, so both paths validate and submit
     * the same way.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            binding.tvSend.performClick()
            return true
        }
        return false
    }

    /**
     * After 200 ms the margin is set to portraitHeight, the params are reapplied and the panel is
     * made visible.
     */
    private fun showInputLayout() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        val root = binding.root
        if (portraitHeight == 0) {
            // Fallback bottom margin when no portrait height is given
            layoutParams.setMargins(0, 0, 0, 800)
            root.layoutParams = layoutParams
        } else {
            layoutParams.setMargins(0, 0, 0, portraitHeight)
        }
        KeyboardUtils.showKeyboard(binding.etContent, activity)
        root.postDelayed({
            layoutParams.setMargins(0, 0, 0, portraitHeight)
            root.layoutParams = layoutParams
            root.setVisible()
        }, 200)
    }

    fun cancelInput() {
        callback?.dismissAndRemoveListener()
    }

    fun hideInput() {
        // An already hidden panel returns early, so the visibility callback is not sent twice.
        if (binding.root.visibility == View.GONE) {
            return
        }
        KeyboardUtils.hideKeyboard(binding.etContent, activity)
        binding.root.postDelayed({ restoreLayout() }, 200)
        onVisibilityChanged?.invoke(false)
    }

    fun setupViews() {
        binding.etContent.setHorizontallyScrolling(true)
        binding.etContent.addTextChangedListener(object :
            TextWatcher {
            private val maxLength = 20

            // setText inside this callback runs it again with 20 characters, which takes the else
            // branch and updates the counter to 20. The caret is kept but clamped to the new
            // length. Example: the caret at 21 ends at 20, while a caret at 5 stays at 5.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val message = binding.etContent.text
                val length = message.length
                if (length > maxLength) {
                    ToastUtils.showCustomToast(
                        context.applicationContext,
                        context.getString(R.string.stock_watching_danmu_input_limit),
                        false
                    )
                    val posIndex = Selection.getSelectionEnd(message)
                    val newStr = message.toString().substring(0, maxLength)
                    binding.etContent.setText(newStr)
                    val newEditable = binding.etContent.text
                    var newLen = newEditable.length
                    if (posIndex < newLen) {
                        newLen = posIndex
                    }
                    Selection.setSelection(newEditable, newLen)
                } else {
                    updateCount(length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        binding.root.setGone()
        binding.viewBg.setOnClickListener(this)
        binding.etContent.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.etContent.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
    }

    override fun onClick(v: View) {
        if (v === binding.viewBg) {
            hideInput()
        } else if (v === binding.etContent) {
            showInput()
        } else if (v === binding.tvSend) {
            // Nothing happens without onSubmit, and empty text is ignored. The prefilled "@name:"
            // is stripped and then re-added, so the prefix is never doubled. Example: reply text
            // "hi" to user u is sent as "@u:hi".
            onSubmit?.let {
                var text = binding.etContent.text.toString()
                if (TextUtils.isEmpty(text)) {
                    return
                }
                // When replying, drops everything up to the first colon, e.g. "@x:hi" becomes "hi".
                // The prefix is re-added below.
                if (inputUser != null && text.contains("@") && text.contains(":")) {
                    text = text.substring(text.indexOf(":") + 1)
                }
                if (inputUser!=null){
                    text = "@${inputUser!!.userName}:$text"
                }
                it.invoke(text, inputUser)
                binding.etContent.setText("")
                hideInput()
            }
        }
    }

    fun showInput() {
        // Puts the caret after the prefill, so typing continues after "@name:".
        inputUser?.let {
            binding.etContent.setText("@" + it.userName + ":")
            binding.etContent.setSelection(binding.etContent.text.length)
        }
        binding.etContent.requestFocus()
        showInputLayout()
        onVisibilityChanged?.invoke(true)
    }

    /**
     * Fills the count and the limit 20 into the format resource, and an empty field hides the
     * counter. The limit must match maxLength in the watcher.
     */
    fun updateCount(count: Int) {
        val countText = binding.tvCountRecord
        if (count > 0) {
            val liveInputLimit = countText.context.getString(R.string.publish_content_count_format)
            countText.text = String.format(liveInputLimit, count, 20)
            countText.setVisible()
        } else {
            countText.setGone()
        }
    }
}
