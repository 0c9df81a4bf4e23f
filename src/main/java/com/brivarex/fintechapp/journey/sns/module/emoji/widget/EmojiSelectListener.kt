/*
 * Callback for a tapped emoji, together with its category id and path.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel

interface EmojiSelectListener {
    fun onSelect(categoryId: String, categoryLocalPath: String, emoji: EmojiModel)
}
