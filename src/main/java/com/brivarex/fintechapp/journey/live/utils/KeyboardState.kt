package com.brivarex.fintechapp.journey.live.utils

/**
 * Holds the last keyboard visibility and height measured by KeyboardHeightPopup; -1 means not yet
 * measured.
 */
object KeyboardState {
    private var keyboardHeight = -1
    private var keyboardVisible = -1

    fun setKeyboardHeight(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
    }

    fun setKeyboardVisible(keyboardVisible: Int) {
        this.keyboardVisible = keyboardVisible
    }
}
