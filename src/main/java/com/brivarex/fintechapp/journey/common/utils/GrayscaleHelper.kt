/*
 * Greys out or desaturates a View by drawing it through a hardware layer whose Paint carries a
 * ColorMatrix filter. One lazily created instance owns that Paint and matrix, so each call
 * reconfigures them in place.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

class GrayscaleHelper private constructor(){
    private val mPaint: Paint = Paint()
    private val mColorMatrix: ColorMatrix = ColorMatrix()
    /**
     * 用于设置View的灰度
     * @param view 需要设置的View
     * @param saturation Saturation(0.0: 灰白图)(1.0: 原图)
     */
    fun setGrayscale(view: View, saturation: Float) {
        mColorMatrix.setSaturation(saturation)
        mPaint.colorFilter = ColorMatrixColorFilter(mColorMatrix)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint)
    }

    companion object {

        private var instance: GrayscaleHelper? = null

        /**
         * Creation happens under the class lock so concurrent first calls share a single instance;
         * after the block the instance is never null.
         */
        fun getInstance(): GrayscaleHelper? {
            synchronized(GrayscaleHelper::class.java) {
                if (instance == null) {
                    instance = GrayscaleHelper()
                }
            }
            return instance
        }
    }
}
