package com.brivarex.fintechapp.journey.sns.module.emoji

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.LruCache
import android.util.Size
import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.module.emoji.data.DefaultEmojiCategory
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiCategory
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel
import java.io.IOException
import java.io.InputStream

/**
 * Core utility for managing and processing emoji placeholders in text.
 *
 * Emoji placeholders follow the format `[e:categoryId-emojiId]` (e.g. `[e:1-3]`).
 * This manager handles loading emoji models from assets, identifying emoji tags in strings,
 * converting them to Android-renderable drawables or spans, and calculating display-friendly text lengths.
 */
internal object EmojiManager {
    /**
     * Regular expression pattern to identify emoji tags in text.
     * Matches strings following the pattern `[e:categoryId-emojiId]`.
     * Group 1: categoryId (numeric)
     * Group 2: emojiId (numeric)
     */
    private val emojiPattern: Regex = Regex("\\[e:(\\d+)[-](\\d+)\\]", RegexOption.IGNORE_CASE)

    /**
     * In-memory cache of emoji metadata.
     * Key is the full emoji placeholder string (e.g. `[e:1-3]`).
     * This avoids redundant lookups in the categories list.
     */
    private val emojiCache = LinkedHashMap<String, EmojiModel>(3000)

    /**
     * LRU cache for loaded emoji bitmaps.
     * Limits memory usage by automatically evicting the least recently used bitmaps.
     */
    private val bitmapCache: LruCache<String, Bitmap> = LruCache(100)

    /** Whether the emoji data from assets has been successfully parsed. */
    private var initialized = false
    
    /** The complete list of available emoji categories. */
    private var categories: ArrayList<EmojiCategory>? = null

    /** Attaches an [EmojiSpan] to every emoji tag that does not already start an [EmojiSpan]. */
    private val spanApplier = EmojiSpanApplier { context, text, emojiSize, _ ->
        val spans = text.getSpans(0, text.length, EmojiSpan::class.java).map { text.getSpanStart(it) }

        // Start offsets of EmojiSpans already attached. A tag starting at one of them is skipped,
        // so applying twice never stacks spans on the same tag.
        findAllEmojis(text)
            .forEach { (categoryIdStr, emoji: EmojiModel, range) ->
                if (spans.contains(range.first)) return@forEach
                // range.last is already the exclusive end, so the span covers the whole tag:
                // `[e:1-3]` at offset 0 spans 0 to 7.
                text.setSpan(
                    EmojiSpan(context, categoryIdStr, emoji, emojiSize),
                    range.first, range.last,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    /**
     * Retrieves the current list of emoji categories.
     * 
     * @return An [ArrayList] of [EmojiCategory] objects, or an empty list if not yet parsed.
     */
    fun getCategories(): ArrayList<EmojiCategory> {
        // Before loading this is a fresh empty list on each call, so anything added to it is lost.
        return categories ?: arrayListOf<EmojiCategory>()
    }

    /**
     * Loads and parses emoji definitions from the assets directory.
     * 
     * @param context The [Context] used to access assets.
     */
    @JvmStatic
    fun loadEmojis(context: Context) {
        // The check and the load share one lock, so concurrent callers parse the file once.
        synchronized(EmojiManager::class.java) {
            if (initialized) return
            categories = ArrayList<EmojiCategory>()

            val jsonStr = AssetReader.readAssetText("emoji/emojis.json", context.applicationContext)
            val gson: Gson = Gson()
            // Gson yields null for empty input. A null result or an empty array leaves categories
            // empty.
            val defaultEmojis: List<DefaultEmojiCategory>? = gson.fromJson<List<DefaultEmojiCategory>?>(
                jsonStr,
                object : TypeToken<List<DefaultEmojiCategory>>() {}.type
            )

            if (!defaultEmojis.isNullOrEmpty()) {
                val emojiCategories = defaultEmojis.map { emojiCategory ->
                    emojiCategory.apply {
                        rowAndColumns = Size(4, 5)
                        itemSpacing = 5
                        horizontalSpacing = Size(11, 11)
                    }
                }
                categories!!.addAll(emojiCategories)
            }

            // This is set even when nothing was parsed, so an empty file is not read again. If
            // parsing throws, it stays false and a later call retries.
            initialized = true
        }
    }

    /**
     * Loads a bitmap from the specified asset path.
     * Applied with density adjustments to ensure emojis look correct on screen.
     * 
     * @param context The [Context] used to access assets and resources.
     * @param assetPath The relative path within the assets folder.
     * @return The decoded [Bitmap], or null if loading fails.
     */
    private fun loadBitmap(context: Context, assetPath: String): Bitmap? {
        var inputStream: InputStream? = null
        try {
            val resources: Resources = context.getResources()
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // The asset images are treated as 240 dpi and scaled to the screen density
            options.inDensity = 240
            // Screen and target density both use the device dpi, so a 48 px asset decodes to 96 px
            // on a 480 dpi screen.
            options.inScreenDensity = resources.getDisplayMetrics().densityDpi
            options.inTargetDensity = resources.getDisplayMetrics().densityDpi
            inputStream = context.getAssets().open(assetPath)
            return BitmapFactory.decodeStream(inputStream, Rect(), options)
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is logged and ends in a null return.
            Logger2.logException(e)
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    Logger2.logException(e)
                }
            }
        }
        return null
    }

    /**
     * Searches for [e:...] tags and converts them into EmojiSpans.
     * Useful for preparing strings loaded from the server for display.
     *
     * @param context The Context used to load the emoji images.
     * @param text The spannable containing placeholder tags; null is treated as empty text.
     * @param emojiSize The pixel size for rendering the emojis.
     */
    fun addEmojiSpans(context: Context, text: Spannable?, emojiSize: Float) {
        // Null text becomes a throwaway empty string, so nothing is changed.
        spanApplier.apply(context, text ?: SpannableString(""), emojiSize, spanApplier)
    }

    /**
     * Scans a CharSequence for all valid emoji tags and returns their details.
     *
     * @param text The text to scan.
     * @return A list of [EmojiRange] containing the emoji model and its text position.
     */
    fun findAllEmojis(text: CharSequence?): List<EmojiRange> {
        if (text.isNullOrEmpty()) return emptyList()
        return emojiPattern
            .findAll(text)
            .mapNotNull { result ->
                val group = result.groupValues
                // Tags with no matching category or emoji are dropped here, so they count as plain
                // text everywhere else.
                val emoji = resolveEmoji(result.value, group[1], group[2])
                emoji?.let {
                    EmojiRange(
                        categoryId = group[1],
                        emoji = it,
                        range = IntRange(result.range.first, result.range.last + 1)
                    )
                }
            }
            .toList()
    }

    /**
     * Resolves an emoji model from a category ID and emoji ID.
     * Uses a cache to avoid repeated lookups.
     */
    private fun resolveEmoji(
        emojiKey: CharSequence?,
        categoryId: String,
        emojiId: String,
    ): EmojiModel? {
        // The key is the matched text, so with IGNORE_CASE `[E:1-3]` and `[e:1-3]` are separate
        // entries. A miss returns null without storing anything, so tags seen before loading are
        // looked up again later.
        return emojiCache.getOrPut(emojiKey.toString()) {
            val category = categories?.firstOrNull { it.categoryId() == categoryId }
            category?.emojis()?.firstOrNull { it.id == emojiId } ?: return null
        }
    }

    /**
     * Helper to get the asset directory path for a category.
     */
    fun getCategoryAssetPath(categoryId: String): String {
        // This is empty when no category matches, and the caller then reads from the emoji root
        // folder.
        return getCategories().firstOrNull { it.categoryId() == categoryId }?.localAssetPath() ?: ""
    }

    /**
     * Loads and returns the drawable for a specific emoji.
     * Loaded bitmaps are cached in [bitmapCache] to improve performance.
     * 
     * @param categoryId Category of the emoji.
     * @param emoji Emoji metadata.
     * @param context Context used to load the asset and create the drawable.
     * @return A [Drawable] for the requested emoji.
     */
    fun getEmojiDrawable(categoryId: String, emoji: EmojiModel, context: Context): Drawable {
        val emojiTag = emoji.toEmojiTag(categoryId)
        val cachedBmp = bitmapCache.get(emojiTag)
        if (cachedBmp != null) {
            // A new drawable per call lets each span set its own bounds over the shared bitmap.
            return BitmapDrawable(context.resources, cachedBmp)
        }
        val category = getCategoryAssetPath(categoryId)
        val assetPath = if (category.isNotEmpty()) {
            "emoji/$category/${emoji.localFileName}"
        } else {
            "emoji/${emoji.localFileName}"
        }

        val bitmap = loadBitmap(context, assetPath)
        
        // Cache the result if successful
        if (bitmap != null) {
            // Failed loads are not cached, so the asset is tried again next time.
            bitmapCache.put(emojiTag, bitmap)
        }
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Calculates the "visual" length of the text.
     * Each emoji tag is counted as 3 characters instead of its raw length.
     *
     * @param realText The raw string containing placeholders.
     * @return The calculated human-readable length.
     */
    fun getRealTextLength(realText: CharSequence?): Int {
        if (realText.isNullOrEmpty()) return 0
        val length = realText.length
        var emojiAllLength = 0
        val emojis = findAllEmojis(realText)
        val size = emojis.size
        emojis.forEach {
            emojiAllLength += it.range.last - it.range.first
        }
        // Each tag counts as 3. "hi[e:1-3]" has length 9, minus the 7-char tag, plus 3, gives 5.
        val realTextLength = length - emojiAllLength + 3 * size
        Logger2.logDebug(msg = "realTextLength:$realTextLength")
        return realTextLength
    }

    /**
     * Determines the character index where the visual text length exceeds the [limit].
     * Useful for handling TextView maxLength limitations.
     */
    fun findLimitIndex(realText: CharSequence?, limit: Int): Int {
        // -1 means the text already fits. Null and empty text always fit.
        if (realText.isNullOrEmpty()) return -1
        val length = realText.length
        var emojiAllLength = 0
        val emojis = findAllEmojis(realText)
        emojis.forEach {
            emojiAllLength += it.range.last - it.range.first
        }
        val realTextLength = length - emojiAllLength + 3 * emojis.size
        Logger2.logDebug(msg = "realTextLength:$realTextLength")
        if (realTextLength <= limit) return -1
        var currentRealLength = 0
        var currentLength = 0
        var lastTextLen = 0
        var result = 0
        // Without tags the visual and raw lengths match, so the limit is itself the index.
        if (emojis.isEmpty()) return limit
        for (index in emojis.indices) {
            val range = emojis[index].range
            // currentLength is the raw end of the previous tag. This adds the plain text before
            // the current tag.
            currentRealLength += range.first - currentLength
            if (currentRealLength > limit) {
                // The limit falls in that text, so back off by the overshoot. "abcdef[e:1-3]" with
                // limit 4 gives 6 - 2 = 4.
                result = range.first - (currentRealLength - limit)
                break
            }
            currentRealLength += 3
            currentLength = range.last
            if (currentRealLength > limit) {
                // A tag that would cross the limit is cut before it and never split.
                result = range.first
                break
            }
            if (index == emojis.size - 1) {
                lastTextLen = length - range.last
                // The limit falls in the trailing text, and this equals range.last + (limit -
                // currentRealLength). "[e:1-3]abcd" with limit 5 gives 7 + 2 = 9.
                result = length - (lastTextLen - (limit - currentRealLength))
                Logger2.logDebug(msg = "last emoji rangeLast:${range.last}  lastTextLen:$lastTextLen  moreCount: ${lastTextLen - (limit - currentRealLength)}")
                break
            }
        }
        Logger2.logDebug(msg = "emoji size: ${emojis.size}  limit index:$result")
        return result
    }

    /**
     * Removes the emoji tags from the text and truncates the rest to [maxLimit] characters.
     * A non-positive [maxLimit] means no limit.
     */
    fun truncateText(realText: CharSequence?, maxLimit: Int = 30): String {
        if (realText == null) return ""

        val isUnlimited = maxLimit <= 0
        // Tags that don't resolve are not found, so they stay in the output as text.
        val emojis = findAllEmojis(realText)

        return if (emojis.isNotEmpty()) {
            val truncated = StringBuilder()
            var startProcessingAt = 0

            for (emoji in emojis) {
                truncated.append(realText.subSequence(startProcessingAt, emoji.range.first))
                // This stops before skipping the tag, and the check below then leaves out the
                // trailing text.
                if (!isUnlimited && truncated.length >= maxLimit) break
                startProcessingAt = emoji.range.last
            }
            // Keep the text after the last emoji unless the limit was already reached
            if (isUnlimited || truncated.length < maxLimit) {
                truncated.append(realText.subSequence(startProcessingAt, realText.length))
            }

            // "abc[e:1-3]def" with limit 4 becomes "abcdef", then "abcd".
            if (!isUnlimited && truncated.length > maxLimit) {
                truncated.substring(0, maxLimit)
            } else {
                truncated.toString()
            }
        } else {
            if (!isUnlimited && realText.length > maxLimit) {
                realText.substring(0, maxLimit)
            } else {
                realText.toString()
            }
        }
    }
}
