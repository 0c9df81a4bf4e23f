/*
 * Feeds the preview pager one fragment per media item: a video fragment when isVideo is set and an
 * image fragment otherwise. Stable ids come from each item's id, so ViewPager2 can match existing
 * fragments to items when the list changes.
 */
package com.brivarex.fintechapp.journey.picker.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.fragment.PickerPreviewImageFragment
import com.brivarex.fintechapp.journey.picker.fragment.PickerPreviewVideoFragment

internal class PickerPreviewPagerAdapter(
    parentFragment: Fragment,
    //预览的媒体资源
    private val previewMedias: ArrayList<PickerMediaBean>
) : FragmentStateAdapter(parentFragment) {

    fun getMedia(position: Int) = previewMedias[position]

    override fun createFragment(position: Int): Fragment {
        val bean = getMedia(position)
        return if (bean.isVideo) {
            PickerPreviewVideoFragment.newInstance(bean)
        } else {
            PickerPreviewImageFragment.newInstance(bean)
        }
    }

    override fun getItemCount(): Int {
        return previewMedias.size
    }

    override fun getItemId(position: Int): Long {
        // When the position is out of range, this falls back to the base id, which is the position
        // itself.
        return previewMedias.getOrNull(position)?.id ?: super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id is kept only while some item in the list still carries it, so fragments of removed
        // items are dropped.
        return previewMedias.any { it.id == itemId }
    }
}
