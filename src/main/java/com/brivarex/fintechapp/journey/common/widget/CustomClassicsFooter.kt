package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The app's load-more footer for SmartRefreshLayout: the classic arrow, text and spinner.
 */
open class CustomClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs)
