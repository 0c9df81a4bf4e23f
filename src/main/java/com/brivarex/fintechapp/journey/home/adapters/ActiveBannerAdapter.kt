/*
 * Supplies pages to a banner carousel from a list of FileInfo entries, inflating one image item
 * per page in onCreateHolder and filling it in onBindView. Entries flagged as default show a
 * bundled placeholder drawable, and every other entry loads its fileUrl through loadFittedImage.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.databinding.ItemActiveBannerBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FileInfo
import com.youth.banner.adapter.BannerAdapter

class ActiveBannerAdapter(private val context: Context, private val list: ArrayList<FileInfo>) :
    BannerAdapter<FileInfo, RecyclerView.ViewHolder>(list) {
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: FileInfo?, position: Int, size: Int) {
        // A null holder, or one not created by onCreateHolder, is skipped so the cast cannot
        // throw.
        val mHolder = holder as? ActiveBannerViewHolder ?: return
        // A null data entry does not count as default, so it falls to the URL branch with a null
        // URL.
        if (data?.isDefault == true) {
            Glide.with(mHolder.binding.root.context)
                .load(R.drawable.icon_live_list_default)
                .into(mHolder.binding.bannerImage)
        } else {
            mHolder.binding.bannerImage.loadFittedImage(data?.fileUrl)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ActiveBannerViewHolder(
            ItemActiveBannerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class ActiveBannerViewHolder(val binding: ItemActiveBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
