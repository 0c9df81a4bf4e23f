/*
 * Shows content in a Material bottom sheet dialog and keeps a ViewBinding for subclasses. Each
 * time content is set as a View, it applies the grayscale setting and clears the background of
 * Material's bottom sheet container so the content's own background shows through.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

open class BaseSheet<VB : ViewBinding> constructor(ctx: Context, theme: Int = com.brivarex.fintechapp.journey.R.style.bottomSheetStyle) :
    BottomSheetDialog(ctx, theme) {
    /**
     * Subclasses must assign mBinding or binding before reading either; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    /** The sheet's binding under the name the sheets use; the same object as [mBinding]. */
    protected var binding: VB
        get() = mBinding
        set(value) {
            mBinding = value
        }
    val ownerContext = ctx


    override fun setContentView(view: View) {
        super.setContentView(view)

        if (SharedPrefsManager.isGrayscaleEnabled()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
        makeBottomSheetTransparent()
    }

    @SuppressLint("ResourceType")
    fun makeBottomSheetTransparent() {
        // R here is the Material library's, so this finds the sheet container; if the container is
        // not found, nothing changes.
        findViewById<View>(R.id.design_bottom_sheet)?.run {
            setBackgroundColor(ContextCompat.getColor(ownerContext, android.R.color.transparent))
        }

    }
}
