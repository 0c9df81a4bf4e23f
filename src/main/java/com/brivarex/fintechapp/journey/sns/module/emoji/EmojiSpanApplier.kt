/*
 * Functional interface, so EmojiManager supplies its span-applying routine as a lambda.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji

import android.content.Context
import android.text.Spannable

fun interface EmojiSpanApplier {
    fun apply(context: Context, spannable: Spannable, size: Float, applier: EmojiSpanApplier)
}
