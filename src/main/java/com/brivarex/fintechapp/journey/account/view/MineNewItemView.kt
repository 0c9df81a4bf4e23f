/*
 * Lays out a menu row with icon, title, info text, arrow, divider and a toggle switch, configured
 * from XML attributes at inflation. By default the row ends with info and arrow; getSw or
 * setSwitch turns it into a switch row by showing the toggle and hiding arrow and info.
 */
package com.brivarex.fintechapp.journey.account.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewMineNewItemBinding

class MineNewItemView(var ctx: Context, attrs: AttributeSet): RelativeLayout(ctx,attrs) {
    private val binding: ViewMineNewItemBinding =
        ViewMineNewItemBinding.inflate(LayoutInflater.from(ctx), this)

    init {
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.MineNewItemView,0, 0)

        // Rows without an icon attribute get a default drawable; the icon is still set even when
        // hidden.
        val icon = array.getResourceId(R.styleable.MineNewItemView_mine_new_item_icon,R.drawable.icon_new_mine_item_hsbc)
        val title = array.getString(R.styleable.MineNewItemView_mine_new_item_title)
        val titleColor = array.getColor(R.styleable.MineNewItemView_mine_new_item_title_color,ctx.getColor(R.color.color_111111))
        val info = array.getString(R.styleable.MineNewItemView_mine_new_item_info)
        val infoColor = array.getColor(R.styleable.MineNewItemView_mine_new_item_info_color,ctx.getColor(R.color.color_999999))
        val showLine = array.getBoolean(R.styleable.MineNewItemView_mine_new_item_line,false)
        val showIcon = array.getBoolean(R.styleable.MineNewItemView_mine_new_item_icon_show,true)

        if(showLine){
            binding.divider.setVisible()
        }else{
            // Invisible rather than gone, so the row keeps the divider's space either way.
            binding.divider.setInvisible()
        }
        if(showIcon){
            binding.ivIcon.setVisible()
        }else{
            binding.ivIcon.goneEx()
        }
        binding.tvInfo.setTextColor(infoColor)
        binding.tvTitle.setTextColor(titleColor)
        binding.ivIcon.setImageResource(icon)
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }
        if(!TextUtils.isEmpty(info)){
            // Unlike setInfo, this only sets the text and leaves the info view's visibility as
            // laid out.
            binding.tvInfo.text = info
        }
        array.recycle()
    }

    fun setTitle(title: String){
        binding.tvTitle.text = title
    }
    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }
    fun setInfo(info: String){
        binding.tvInfo.text = info
        binding.tvInfo.setVisible()
    }

    fun getInfo(): String {
        return binding.tvInfo.text.toString()
    }

    fun setIcon(resId: Int){
        binding.ivIcon.setImageResource(resId)
    }

    fun getSw(): CompoundButton{
        // Returns the switch itself after putting the row into switch mode, so the caller can
        // attach its own state and listener.
        return binding.toggleSwitch.apply {
            binding.toggleSwitch.setVisible()
            binding.ivArrow.goneEx()
            binding.tvInfo.goneEx()
        }
    }

    fun setSwitch(value:Boolean,listener: CompoundButton.OnCheckedChangeListener?){
        binding.toggleSwitch.setVisible()
        // The checked state is set before the new listener is attached, so the listener passed
        // here is not fired by this initial value; a null listener removes any earlier one.
        binding.toggleSwitch.setChecked(value)
        binding.toggleSwitch.setOnCheckedChangeListener(listener)
        binding.ivArrow.goneEx()
        binding.tvInfo.goneEx()
    }

    fun goneInfoView(): TextView {
        return binding.tvInfo.goneEx()
    }

}
