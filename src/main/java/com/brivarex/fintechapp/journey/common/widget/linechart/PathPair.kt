/*
 * Holds two Path objects, each a new empty Path unless one is supplied.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.graphics.Path

class PathPair(
    val srcPath: Path = Path(),
    val dstPath: Path = Path()
)
