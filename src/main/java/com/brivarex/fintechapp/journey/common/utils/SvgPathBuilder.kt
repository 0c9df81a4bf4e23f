package com.brivarex.fintechapp.journey.common.utils

import android.graphics.Matrix
import android.graphics.Path
import androidx.core.graphics.PathParser

/**
 * Builds an android [Path] from SVG path data (the syntax of a vector drawable's pathData), scaled
 * uniformly by the factor given to [setScale] (1 until set).
 */
class SvgPathBuilder {
    private var scale = 1f

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun buildPath(pathData: String): Path =
        PathParser.createPathFromPathData(pathData).apply {
            transform(Matrix().apply { setScale(scale, scale) })
        }
}
