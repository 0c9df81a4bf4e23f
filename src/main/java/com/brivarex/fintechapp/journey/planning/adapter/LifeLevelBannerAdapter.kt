/*
 * Feeds a BannerAdapter whose pages each play an animation file picked from animationFiles by page
 * position. The integer data is only checked for null and never chosen from. Taps pass the page
 * position to the optional listener. setSelectedIndex stores an index and rebinds every page.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterLifeLevelBannerBinding
import com.youth.banner.adapter.BannerAdapter

class LifeLevelBannerAdapter(imageList: List<Int>) : BannerAdapter<Int, LifeLevelBannerAdapter.LifeImgViewHolder>(imageList) {

    var listener: ((Int) -> Unit)? = null
    private var selectedIndex = 0
    private val images: List<Int> = imageList

    override fun onBindView(holder: LifeImgViewHolder, data: Int?, position: Int, size: Int) {
        holder.bindAnimation(data, position) // 调用绑定动画
        // The listener receives the position, not the integer item at that position.
        holder.binding.root.setClickWithTrigger {
            listener?.invoke(position)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): LifeImgViewHolder {
        // The banner hands in a nullable parent, and the !! throws if it is null.
        val binding = AdapterLifeLevelBannerBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return LifeImgViewHolder(binding)
    }

    // 动画文件列表
    val animationFiles = listOf(
        "level_1.json",
        "level_2.json",
        "level_3.json",
        "level_4.json",
        "level_5.json"
    )

    inner class LifeImgViewHolder(val binding: AdapterLifeLevelBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        // 使用 ViewBinding 绑定动画
        fun bindAnimation(data: Int?, position: Int) {
            data?.let {
                // The file comes from position, not data, so position 0 plays level_1.json and
                // position 4 plays level_5.json. The image list must hold at most five entries, or
                // a later position indexes past the end of animationFiles.
                binding.animationView.setAnimation(animationFiles[position])  // 直接绑定动画
            }
        }
    }

    override fun onViewAttachedToWindow(holder: LifeImgViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: LifeImgViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * notifyDataSetChanged rebinds all pages at once, so each animation is set again even if its
     * page did not change.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged() // 通知适配器数据发生变化，重新绑定视图
    }

}
