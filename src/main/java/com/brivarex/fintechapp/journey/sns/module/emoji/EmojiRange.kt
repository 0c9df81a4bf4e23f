package com.brivarex.fintechapp.journey.sns.module.emoji

import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel

/**
 * Holder for parsed emoji tag information.
 * 
 * @property categoryId The category this emoji belongs to.
 * @property emoji The metadata for this specific emoji.
 * @property range The coordinates within the original string where the tag was found; [IntRange.last] is the exclusive end.
 */
data class EmojiRange(val categoryId: String, val emoji: EmojiModel, val range: IntRange)
