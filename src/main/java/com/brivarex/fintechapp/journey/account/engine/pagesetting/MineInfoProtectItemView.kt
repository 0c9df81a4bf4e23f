/*
 * Builds a rounded white row with title, info and sign text views from a layout binding. At
 * inflation it sets their texts, colors and visibility from the MineInfoProtectItem XML
 * attributes. Afterwards, callers can change the title through the property, replace the info text
 * (which also makes it visible) and switch the sign label between its on and off string and color.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemInfoProtectItemBinding

class MineInfoProtectItemView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    /**
     * Reads and writes the title view directly, so the value always matches what is shown,
     * including text set from XML.
     */
    var title: String
        get() = binding.titleText.getText().toString()
        set(value) {
            binding.titleText.setText(value)
        }

    private val binding: ItemInfoProtectItemBinding

    /**
     * Public and mutable; setSign resolves strings and colors from it on each call, so replacing
     * it changes where later resources come from.
     */
    var ctx: Context = ctx

    init {
        binding = ItemInfoProtectItemBinding.inflate(LayoutInflater.from(ctx), this)
        background = AppCompatResources.getDrawable(this.ctx,R.drawable.shape_all_white_corner_8dp)
        this.ctx.obtainStyledAttributes(attrs,R.styleable.MineInfoProtectItem, 0, 0).also { styles ->
            val title = styles.getString(R.styleable.MineInfoProtectItem_mine_protect_title)
            val titleColor =  styles.getColor(R.styleable.MineInfoProtectItem_mine_protect_title_color,this.ctx.getColor(R.color.color_111111))
            val info = styles.getString(R.styleable.MineInfoProtectItem_mine_protect_info)
            val infoColor = styles.getColor(R.styleable.MineInfoProtectItem_mine_protect_info_color,this.ctx.getColor(R.color.color_666666))
            val infoVis = styles.getBoolean(R.styleable.MineInfoProtectItem_mine_protect_info_vis,true)
            val signVis = styles.getBoolean(R.styleable.MineInfoProtectItem_mine_protect_sign_vis,false)
            if (infoVis) binding.infoText.setVisible()
            else binding.infoText.setGone()
            if (signVis) binding.signText.setVisible()
            else binding.signText.setGone()
            binding.infoText.setTextColor(infoColor)
            binding.titleText.setTextColor(titleColor)
            // An empty or missing XML title or info leaves the layout's default text in place
            // instead of blanking it.
            if (!TextUtils.isEmpty(title)) binding.titleText.setText(title)
            if (!TextUtils.isEmpty(info)) binding.infoText.setText(info)

            // Recycled only after every attribute has been read, since the TypedArray must not be
            // used after recycle.
            styles.recycle()
        }
    }

    fun setInfo(info:String){
        // This makes the info text visible even when XML hid it with mine_protect_info_vis set to
        // false.
        binding.infoText.setText(info)
        binding.infoText.setVisible()
    }

    fun setSign(isSign:Boolean){
        if (isSign) {
            binding.signText.setText(ctx.getString(R.string.mine_agreement_sign_on))
            binding.signText.setTextColor(ContextCompat.getColor(ctx,R.color.color_7B7897))
        }else {
            binding.signText.setText(ctx.getString(R.string.mine_agreement_sign_off))
            binding.signText.setTextColor(ContextCompat.getColor(ctx,R.color.color_E23341))
        }
    }

}
