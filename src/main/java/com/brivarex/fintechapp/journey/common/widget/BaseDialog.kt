package com.brivarex.fintechapp.journey.common.widget

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

/**
 * Plain dialog base for the app's own dialogs, with the theme given by the subclass (0 keeps the
 * context's default dialog theme).
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = 0
) : Dialog(context, themeResId)
