package com.brivarex.fintechapp.journey.account.engine.systempermission

import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.DialogSystemPermissionBinding

/**
 * Adds no members; all behaviour comes from BaseSheet.
 */
class SystemPermissionDialog protected constructor() :
    BaseSheet<DialogSystemPermissionBinding>(null, 0)
