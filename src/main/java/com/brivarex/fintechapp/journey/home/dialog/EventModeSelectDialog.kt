/*
 * Declares a BaseSheet subclass for EventModeSelectDialogBinding that passes its context and 0 to
 * the base and adds nothing else.
 */
package com.brivarex.fintechapp.journey.home.dialog

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.EventModeSelectDialogBinding

class EventModeSelectDialog protected constructor(ctx: Context)
    : BaseSheet<EventModeSelectDialogBinding>(ctx, 0)
