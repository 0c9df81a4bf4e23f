package bindingadapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * Data-binding adapters of the income/expense item icons: a drawable resource as the image, or a
 * plain colour swatch (a legend dot of the pie chart) with rounded corners.
 */
object IconBindingAdapter {

    /** Shows [resId]; 0 clears the image. */
    @JvmStatic
    @BindingAdapter("icon")
    fun setIcon(view: ImageView, @DrawableRes resId: Int) {
        if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
    }

    /** Fills the view with [color], corners rounded by [radius] px (0: square). */
    @JvmStatic
    @BindingAdapter(value = ["iconColor", "iconRadius"], requireAll = false)
    fun bindColor(view: ImageView, @ColorInt color: Int, radius: Float) {
        view.setImageDrawable(GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        })
    }
}
