/*
 * Binds star planner cards from PwpInfo entries: bindItem sets the name, loads the avatar and
 * records an exposure, and onItemBound attaches a click that calls the optional listener with the
 * position and bean, then reports the click. Avatars arrive as base64 text and fall back to the
 * img_pwp_defalut drawable when absent or not decodable. Exposure reads the name back from the
 * bound view, so setting the name must stay before trackExposure in bindItem.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.text.TextUtils
import android.widget.ImageView
import app.analytics.NewCustomerPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.databinding.AdapterStarPlanerBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo

class StarPlanerAdapter : BaseAdapter<PwpInfo, AdapterStarPlanerBinding>() {
    /**
     * Set through setItemClickListener and read through getItemClickListener at click time; with
     * no listener only the callback is skipped and the click report is still sent.
     */
    private var itemClickListener: ((position: Int, bean: PwpInfo) -> Unit)? = null
    fun getItemClickListener() = itemClickListener

    /**
     * Null or empty avatars load the placeholder. Any other value is decoded as base64, and if
     * decoding returns null the placeholder is loaded.
     */
    fun loadAvatar(ivHead: ImageView, avatar: String?, placeholder: Int) {
        if (TextUtils.isEmpty(avatar)) {
            ivHead.loadImagePlaceholder("", placeholder)
        } else {
            // avatar!! is reached only when isEmpty returned false, which means the value is
            // non-null.
            ImageUtils.base64ToBitmap(avatar!!)?.let { ivHead.setImageBitmap(it) }
                ?: ivHead.loadImagePlaceholder("", placeholder)
        }
    }

    override fun AdapterStarPlanerBinding.bindItem(bean: PwpInfo, position: Int) {
        name.text = bean.pwpName
        loadAvatar(avatar, bean.avatarByte, R.drawable.img_pwp_defalut)
        trackExposure(this, bean, position)
    }

    override fun onViewAttachedToWindow(holder: BindViewHolder<AdapterStarPlanerBinding>) {
        super.onViewAttachedToWindow(holder)
    }


    fun trackExposure(binding: AdapterStarPlanerBinding, data: PwpInfo, position: Int) {
        // The label comes from the view rather than the bean, so a null pwpName, which TextView
        // stores as empty text, reports an empty target.
        val target = binding.name.text.toString()
        NewCustomerPageTracker.instance.appExposure(
            "明星规划师", binding.root, target,
            order = position
        )
    }

    fun setItemClickListener(listener: ((position: Int, bean: PwpInfo) -> Unit)?) {
        this.itemClickListener = listener
    }

    override fun AdapterStarPlanerBinding.onItemBound(data: PwpInfo, position: Int) {
        root.setClickWithTrigger {
            getItemClickListener()?.invoke(position, data)
            // Sent after the listener call and uses pwpName directly, whereas exposure uses the
            // view text.
            NewCustomerPageTracker.instance.reportItemClick("明星规划师", data.pwpName, order = position)
        }
    }
}
