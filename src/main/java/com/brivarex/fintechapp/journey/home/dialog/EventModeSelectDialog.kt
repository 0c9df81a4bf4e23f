package com.brivarex.fintechapp.journey.home.dialog

import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.EventModeSelectDialogBinding

/**
 * The protected constructor keeps other code from creating this sheet directly.
 */
class EventModeSelectDialog protected constructor()
    : BaseSheet<EventModeSelectDialogBinding>(null, 0)
