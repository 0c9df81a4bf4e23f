/*
 * Debounces text input. Each edit calls onInputChanged at once and restarts a 500 ms main-thread
 * timer, so only the text left after a pause is dispatched. onTextChanged stores the latest text
 * before afterTextChanged posts the timer.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

class DebouncedTextWatcher : TextWatcher {
    private var listener: InputListener? = null
    private lateinit var mInputStr: String
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cleared only when the callback reaches text that is neither empty nor "%", so one
     * suppression can carry over several pauses.
     */
    private var skipNextUpdate = false

    interface InputListener {
        fun onInputDispatched(text: String)
        fun onInputChanged()
    }

    private val delayedUpdate: Runnable = Runnable {
        if (mInputStr.isNotEmpty()) {

            if (mInputStr == "%") {
                // 仅输入"%"时不分发
            } else if (!skipNextUpdate) {
                // setListener must have been called before the first pause ends, because the
                // listener is dereferenced here without a check.
                listener!!.onInputDispatched(mInputStr)
            } else {
                skipNextUpdate = false
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        handler.removeCallbacks(delayedUpdate)
        handler.postDelayed(delayedUpdate, 500)
        listener?.onInputChanged()
    }

    fun suppressNextUpdate() {
        skipNextUpdate = true
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mInputStr = s.toString()
    }

}
