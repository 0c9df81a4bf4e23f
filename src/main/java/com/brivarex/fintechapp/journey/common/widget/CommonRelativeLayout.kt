/*
 * A row widget that inflates custom_common_relative into itself and reads its styleable attributes
 * once, in init. Those attributes set the left icon, the arrow icon, the text, its pixel size and
 * its color. Each value is applied only when present or nonzero, so the layout's own defaults stay
 * otherwise. hideCircle and setCircle toggle the iv_circle dot afterwards.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R

/*
 * Row layout with a left icon, text and arrow, configured from XML attributes
 *
 * */
class CommonRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var view: View? = null //  rootView

    init {
        // With this layout as root, inflate attaches the children and returns this layout, so view
        // is this same object and the findViewById calls search the inflated children.
        view = View.inflate(context, R.layout.custom_common_relative, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonRelativeLayout)
        //根据传入的图标值，修改最左的icon
        val iconRes = ta.getResourceId(R.styleable.CommonRelativeLayout_iconLeft, 0)
        val arrowRes = ta.getResourceId(R.styleable.CommonRelativeLayout_iconArrow, 0)
        val textContent = ta.getString(R.styleable.CommonRelativeLayout_textContent)
        // getDimension already resolves the value to pixels, which is why the size is applied with
        // COMPLEX_UNIT_PX; 0 means the attribute was not set.
        val textContentSize = ta.getDimension(R.styleable.CommonRelativeLayout_textContentSize, 0f)
        val textContentColor = ta.getColor(R.styleable.CommonRelativeLayout_textContentColor, 0)
        if (iconRes > 0) view?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(iconRes)
        if (arrowRes > 0) view?.findViewById<ImageView>(R.id.iv_arrow)?.setImageResource(arrowRes)
        val tvContent = view?.findViewById<TextView>(R.id.tv_content)
        if (textContent != null && tvContent != null) {
            // 设置文本
            tvContent.text = textContent

        }
        if (textContentSize > 0 && tvContent != null) tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textContentSize)

        // A color value of 0 is treated as absent.
        if (textContentColor != 0 && tvContent != null) tvContent.setTextColor(textContentColor)
        // The TypedArray is recycled only after every value has been read from it.
        ta.recycle()
    }

    /**Hide the small dot to the right of the icon*/
    fun hideCircle() {
        view?.findViewById<ImageView>(R.id.iv_circle)?.visibility = View.GONE
    }

    /**
     *
     * Show the small dot to the right of the icon
     * */
    fun setCircle() {
        view?.findViewById<ImageView>(R.id.iv_circle)?.visibility = View.VISIBLE
    }

}
