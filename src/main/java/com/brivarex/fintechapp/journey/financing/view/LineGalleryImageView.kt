/*
 * Shows a row of up to three image slots from a list of URLs. When there are more than three
 * images, a cover shows how many are left over. setImageList sets the data: a null list hides the
 * whole view, the first three URLs fill the left, middle and end slots, and any slot without a URL
 * stays invisible. Tapping a slot reports that slot's index, 0 to 2, together with the full list,
 * so a viewer can open at that image.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewLinearGalleryImageviewBinding

class LineGalleryImageView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * The init block uses this binding, so the layout is inflated and attached while the view is
     * being built.
     */
    val binding: ViewLinearGalleryImageviewBinding by lazy {
        ViewLinearGalleryImageviewBinding.inflate(LayoutInflater.from(ctx), this, true)
    }
    private lateinit var imagesDatas: List<String>
    var onItemClickListener: ((Int, List<String>) -> Unit)? = null
    /**
     * This flag only chooses whether the count cover appears; the count text is still written.
     */
    private var coverVisibleWhenOver3 = true

    init {
        binding.ivLeft.setClickWithTriggerDefaults {
            onItemClickListener?.invoke(0, imagesDatas)
        }
        binding.ivMiddle.setClickWithTriggerDefaults {
            onItemClickListener?.invoke(1, imagesDatas)
        }
        binding.ivEnd.setClickWithTriggerDefaults {
            onItemClickListener?.invoke(2, imagesDatas)
        }
    }

    private fun hideImageViews() {
        binding.ivLeft.setInvisible()
        binding.ivEnd.setInvisible()
        binding.ivMiddle.setInvisible()
    }

    private fun updateCoverCount() {
        // Example: with five images, three slots are filled and tvCount reads "+ 2"; with three or
        // fewer images, the cover is gone.
        if (imagesDatas.size > 3) {
            if (coverVisibleWhenOver3) {
                binding.flCover.setVisible()
            } else {
                binding.flCover.setGone()
            }
            binding.tvCount.text = "+ ${imagesDatas.size - 3}"
        } else {
            binding.flCover.setGone()
        }
    }

    private fun loadImage(view: ImageView, s: String) {
        view.setVisible()
        view.loadImageWithOptions(s, RequestOptions())
    }

    /**
     * An empty list hides the whole view, and the loop below then loads nothing, so all three
     * slots stay invisible.
     */
    private fun setImageView(list: List<String>) {
        if (list.isEmpty()) {
            setGone()
        }
        // Hiding every slot first clears images left from a longer earlier list; e.g. going from 3
        // URLs to 1 leaves only ivLeft visible.
        hideImageViews()
        for (index in list.withIndex()) {
            when (index.index) {
                0 -> loadImage(binding.ivLeft, index.value)
                1 -> loadImage(binding.ivMiddle, index.value)
                2 -> loadImage(binding.ivEnd, index.value)
            }
        }
    }

    fun setCoverVisibleWhenOver3(coverVisibleWhenOver3: Boolean) {
        this.coverVisibleWhenOver3 = coverVisibleWhenOver3
        // Before the first setImageList there is nothing to count, so the flag is only stored.
        if (::imagesDatas.isInitialized) updateCoverCount()
    }

    fun setImageList(list: List<String>?, coverVisibleWhenOver3: Boolean = this.coverVisibleWhenOver3) {
        // The default argument keeps the flag from an earlier
        // setCoverVisibleWhenOver3.
        this.coverVisibleWhenOver3 = coverVisibleWhenOver3
        if (list == null) {
            setGone()
            return
        }
        setVisible()
        imagesDatas = list
        // Only the first three URLs go to the slots, while imagesDatas keeps the full list for the
        // count and for taps.
        setImageView(if (imagesDatas.size > 3) list.subList(0, 3) else list)
        updateCoverCount()
    }

}
