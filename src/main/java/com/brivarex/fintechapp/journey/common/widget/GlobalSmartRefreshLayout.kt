/*
 * Subclasses SmartRefreshLayout with its context-and-attributes constructor, keeping the context
 * in ctx and adding no behavior.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GlobalSmartRefreshLayout(var ctx: Context, attrs: AttributeSet): SmartRefreshLayout(ctx, attrs) {

}
