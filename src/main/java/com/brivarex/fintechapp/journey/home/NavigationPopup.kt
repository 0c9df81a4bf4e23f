/*
 * Builds a focusable drop-down popup that lists KingKongIcon items in a vertical RecyclerView
 * anchored under a given view. The init block configures the window and binds the list once, at
 * construction. showIfActivityAlive is the call that displays the popup, and the adapter's
 * callback closes it.
 */
package com.brivarex.fintechapp.journey.home

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupNavigationBinding
import com.brivarex.fintechapp.journey.home.adapters.NavigationAdapter
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

class NavigationPopup(
    private val context: Context,
    private val view: View,
    dataList: ArrayList<KingKongIcon>
) : FadePopupWindow() {
    /**
     * Inflated on first access, which happens in init when it becomes the content view and is
     * bound.
     */
    private val popupView by lazy { View.inflate(context, R.layout.popup_navigation, null) }

    init {
        contentView = popupView
        width = WRAP_CONTENT
        height = WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
        // Zero turns off the platform's window animation for this popup.
        animationStyle = 0
        val binding = PopupNavigationBinding.bind(popupView)
        binding.rvNavigation.setLinearLayout().adapter = NavigationAdapter(context, dataList){
            dismiss()
        }
    }

    fun showIfActivityAlive() {
        // Show only when hosted by a FragmentActivity that is not finishing
        if (context !is FragmentActivity || context.isFinishing) return
        // Places the popup 10 dp below the anchor's bottom edge, with no horizontal shift.
        showAsDropDown(view, 0, 10.dpToPxInt())
    }
}
