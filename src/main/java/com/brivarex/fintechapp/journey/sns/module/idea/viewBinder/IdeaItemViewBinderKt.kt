/*
 * Fills the image area of an idea card. A single image goes in the large view at 323×182 dp, two
 * or more fill up to three small views sized to a third of the screen width, and an empty or null
 * list hides the whole area.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onThrottleClick
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaItemImgBinding

fun LayoutIdeaItemImgBinding.bindMoreImgLayout(
    imgUrls: List<String>?,
    previewBlock: ((Int, List<String>?, View) -> Unit)?
) {
    val size = (imgUrls ?: emptyList()).size
    clMoreImgLayout.setVisibilityOf(size > 0)
    // The total-count text is set, but this view is always hidden here.
    tvImgTotalCount.setVisibilityOf(false)
    tvImgTotalCount.text =
        root.context.getString(R.string.idea_more_img_text_format, size)
    ivBig.setVisibilityOf(size == 1)
    ivSmall1.setVisibilityOf(size > 1)
    ivSmall2.setVisibilityOf(size >= 2)
    ivSmall3.setVisibilityOf(size >= 3)
    if (size == 1) {
        ivBig.loadImageWithOptions(
            imgUrls?.getOrNull(0),
            RequestOptions().override(
                323.dpToPxInt(),
                182.dpToPxInt()
            ), R.drawable.shape_place_holder_corner4
        )
        ivBig.onThrottleClick {
            previewBlock?.invoke(0, imgUrls, ivBig)
        }
    } else {
        // With 2 URLs, ivSmall1 and ivSmall2 load images while ivSmall3 stays hidden; with 5 URLs,
        // only the first three are loaded.
        listOf(ivSmall1, ivSmall2, ivSmall3).forEachIndexed { index, img ->
            if (size > index) {
                img.loadImageWithOptions(
                    imgUrls?.getOrNull(index),
                    RequestOptions().override((getScreenWidth() / 3f).toInt()),
                    R.drawable.shape_place_holder_corner4
                )
            }
            // Every small view gets a click handler, but the index check stops views past the end
            // of the list from calling previewBlock.
            img.onThrottleClick {
                if (index < size) {
                    previewBlock?.invoke(index, imgUrls, it)
                }
            }
        }
    }
}
