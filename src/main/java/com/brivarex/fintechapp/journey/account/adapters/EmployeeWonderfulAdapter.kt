/*
 * Shows groups of images, each group in one row of up to four rounded image views. setGroups
 * replaces the data and refreshes all rows. getItemViewType chooses the single or multi layout for
 * every row, depending on whether there is more than one group. ItemBaseViewHolder does the shared
 * work: it gets its four views from the subclass, loads each image, and hides the views left over.
 * A tap on an image passes that image's targetLinkInfo to handleTargetLink, with a fallback that
 * opens the link URL in CommonWebViewActivity.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.beans.response.ImageInfo
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemEmployeeWonderfulMultiBinding
import com.brivarex.fintechapp.journey.databinding.ItemEmployeeWonderfulSingleBinding

class EmployeeWonderfulAdapter : RecyclerView.Adapter<EmployeeWonderfulAdapter.ItemBaseViewHolder>() {
    private val singleViewType = 0      // 单图类型
    private val multiViewType = 1       // 多图类型

    private var groups: List<List<ImageInfo>>? = null

    override fun onBindViewHolder(holder: ItemBaseViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while groups is null, so no row is bound
        // then.
        holder.bind(groups!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBaseViewHolder =
        if (viewType == singleViewType) {
            SingleItemViewHolder(
                ItemEmployeeWonderfulSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MultiItemViewHolder(
                ItemEmployeeWonderfulMultiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    fun setGroups(list: List<List<ImageInfo>>?) {
        this.groups = list
        notifyDataSetChanged()
    }

    /**
     * 图片组多于1组时使用多图布局，否则使用单图布局
     */
    override fun getItemViewType(position: Int): Int {
        // This depends on the total count, not on position, so every row in the list uses the same
        // layout.
        return if (itemCount > 1) multiViewType else singleViewType
    }


    override fun getItemCount(): Int {
        return groups?.size ?: 0
    }

    abstract inner class ItemBaseViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Kept so openTarget can find the tapped image's link after bind has finished.
         */
        private var imageInfos: List<ImageInfo>? = null
        private var imageViews: List<ImageView>? = null

        fun bind(imageInfoList: List<ImageInfo>) {
            imageInfos = imageInfoList
            // The image views are fetched, rounded to 16dp and given click listeners only on the
            // first bind of this holder. Each listener captures its fixed index and reads
            // imageInfos when the tap happens.
            if (imageViews == null) {
                imageViews = createImageViews()
                imageViews?.forEachIndexed { index, imageView ->
                    imageView.setRoundOutline(16.dpToPxInt().toFloat())
                    imageView.setClickWithTrigger {
                        openTarget(it, index)
                    }
                }
            }

            // Example with a group of 3 images: views 0 to 2 are shown and loaded, and view 3 is
            // gone. With 1 image: view 0 is shown, view 1 is invisible, and views 2 and 3 are
            // gone.
            imageViews?.forEachIndexed { index, imageView ->
                if (index < imageInfoList.size) {
                    imageView.setVisible()
                    imageView.loadImageWithCache(imageInfoList[index].imageFileId)
                } else {
                    // Views 0 and 1 become invisible, so they still take their space in the
                    // layout. Later views are removed from the layout, and every unused view has
                    // its old image cleared.
                    if (index > 1) {
                        imageView.setGone()
                    } else {
                        imageView.setInvisible()
                    }
                    imageView.setImageDrawable(null)
                }
            }
        }

        fun openTarget(view: View, position: Int) {
            // This guards against taps on views that have no image in the current group, such as
            // hidden slots.
            if (position < (imageInfos?.size ?: 0)) {
                val targetLinkInfo = imageInfos?.getOrNull(position)?.targetLinkInfo
                // The block opens the URL from the same targetLinkInfo in CommonWebViewActivity
                // under "key_web_url".
                handleTargetLink(view.context, targetLinkInfo) {
                    Internals.startActivity(
                        view.context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to targetLinkInfo?.targetLinkUrl),
                        true
                    )
                }
            }
        }

        /**
         * Each subclass returns its layout's image views in display order, and that order sets the
         * index matched against the group list.
         */
        abstract fun createImageViews(): List<ImageView>?


    }


    /**
     * 单图布局
     */
    inner class SingleItemViewHolder(private val binding: ItemEmployeeWonderfulSingleBinding) :
        ItemBaseViewHolder(binding.root) {
        override fun createImageViews(): List<ImageView> {
            return listOf(binding.image1, binding.image2, binding.image3, binding.image4)
        }
    }


    /**
     * 多图布局
     */
    inner class MultiItemViewHolder(private val binding: ItemEmployeeWonderfulMultiBinding) :
        ItemBaseViewHolder(binding.root) {
        override fun createImageViews(): List<ImageView> {
            return listOf(binding.image1, binding.image2, binding.image3, binding.image4)
        }
    }
}
