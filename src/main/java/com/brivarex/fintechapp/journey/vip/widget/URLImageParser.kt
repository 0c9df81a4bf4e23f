/*
 * Gives Html an empty LevelListDrawable for each image source at once. When KGlideExt's callback
 * delivers a bitmap, it puts the bitmap at level 1 and resets the TextView's text so the layout
 * picks up the new bounds.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.brivarex.fintechapp.journey.common.extension.KGlideExt

class URLImageParser(val context: Context, val textView: TextView, val margin: Int): Html.ImageGetter  {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = LevelListDrawable()
        source?.let {
            KGlideExt.downloadBitmap(context, it) { bitmap ->
                bitmap?.let { bitmap ->
                    val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                    urlDrawable.addLevel(1, 1, bitmapDrawable)
                    // Each side shrinks by margin: a 300x200 bitmap with margin 20 is shown at
                    // 280x180.
                    urlDrawable.setBounds(0, 0, bitmap.width - margin, bitmap.height - margin)
                    urlDrawable.level = 1
                    textView.invalidate()
                    textView.text = textView.text
                }
            }
        }
        return urlDrawable
    }

}
