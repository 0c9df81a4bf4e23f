/*
 * Helpers for the image picker: a MIME type from a file path, a downscale factor and size that
 * keep a decoded bitmap within a memory limit, and a check for tall images. calculateScaledSize
 * starts from calculateSampleScale and then doubles the factor against getMemoryBudget.
 */
package app.picker

import android.webkit.MimeTypeMap
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import kotlin.Pair

object PickerImageUtils {

    /**
     * Returns "" for a null or empty path, or when the extension, lowercased, has no known MIME
     * type.
     */
    fun getMimeType(filePath: String?): String {
        var mime = ""
        if (filePath != null && filePath.length > 0) {
            val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase())
            mime =  mimeType ?: ""
        }
        return mime
    }

    fun calculateSampleScale(imgSrcWidth: Int, imgSrcHeight: Int): Float {
        // Odd sides are rounded up to even before the ratio is taken, so 1081 counts as 1082.
        val imageWidth = if (imgSrcWidth % 2 == 1) imgSrcWidth + 1 else imgSrcWidth
        val imageHeight = if (imgSrcHeight % 2 == 1) imgSrcHeight + 1 else imgSrcHeight
        val lowerBound = Math.min(imageWidth, imageHeight)
        val upperBound = Math.max(imageWidth, imageHeight)
        // Short side over long side, so the ratio is at most 1; for 3000x4000 it is 0.75.
        val ratio = lowerBound / upperBound.toFloat()
        // In the final case a 1000x4000 image gives ceil(1000 / (1280 / 0.25)) = ceil(0.195) = 1.
        return when {
            // Near-square images step by the short side; for 3000x4000 the ratio is 0.75 and 3000
            // is below 4990, giving 2.
            ratio <= 1f && ratio > 0.5625 -> {
                when {
                    lowerBound < 1664 -> 1f
                    lowerBound < 4990 -> 2f
                    lowerBound < 10240 -> 4f
                    else -> lowerBound / 1280f
                }
            }
            // For 1080x2000 the ratio is 0.54 and 1080/1280 is about 0.84, which is raised to 1.
            ratio <= 0.5625f && ratio > 0.5f -> {
                val scale = lowerBound / 1280f
                if (scale < 1f) 1f else scale
            }
            else -> Math.ceil((lowerBound / (1280f / ratio)).toDouble()).toFloat()
        }
    }

    /**
     * The smaller of the JVM's current total heap and 100 MiB, in bytes.
     */
    fun getMemoryBudget() = Math.min(Runtime.getRuntime().totalMemory(), 100 * 1024 * 1024L)

    /**
     * For a 4000x3000 image with scale 2, the check is 2000*1500*4 = 12,000,000 bytes against the
     * budget; if that is too large, the scale becomes 4 and the sizes are computed again.
     */
    fun calculateScaledSize(imageWidth: Int, imageHeight: Int): Pair<Int, Int> {
        if (imageWidth > 0 && imageHeight > 0) {
            var scale = calculateSampleScale(imageWidth, imageHeight)
            var available = false
            val budget = getMemoryBudget()
            var scaledWidth = 0
            var scaledHeight = 0
            // 逐步加倍缩放比例，直到按每像素 4 字节计算的大小不超过内存上限
            while (!available) {
                scaledWidth = (imageWidth / scale).toInt()
                scaledHeight = (imageHeight / scale).toInt()
                if (scaledWidth * scaledHeight * 4 > budget) {
                    scale *= 2f
                } else {
                    available = true
                }
            }
            return Pair(scaledWidth, scaledHeight)
        }
        // Non-positive sides give the pair (Int.MIN_VALUE, Int.MIN_VALUE) instead of a size.
        return Pair(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * True only when the height is at least twice the screen height and at least four times the
     * width; unknown sizes give false.
     */
    fun isLongImage(media: PickerMediaBean): Boolean {
        return if (media.width > 0 && media.height > 0) {
            media.height >= getScreenHeight() * 2f && media.height >= media.width * 4f
        } else false
    }
}
