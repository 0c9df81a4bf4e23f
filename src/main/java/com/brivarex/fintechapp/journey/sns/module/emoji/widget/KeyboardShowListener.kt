/*
 * Callback for keyboard show changes and whether an emoji panel is waiting.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

interface KeyboardShowListener {
    fun changed(isShow: Boolean, isPendingShowEmoji: Boolean)
}
