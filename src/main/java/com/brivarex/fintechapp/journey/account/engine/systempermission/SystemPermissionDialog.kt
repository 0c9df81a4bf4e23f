/*
 * A dialog type built on BaseSheet with DialogSystemPermissionBinding, passing the context and 0,
 * adding nothing.
 */
package com.brivarex.fintechapp.journey.account.engine.systempermission

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.DialogSystemPermissionBinding

class SystemPermissionDialog protected constructor(ctx: Context) :
    BaseSheet<DialogSystemPermissionBinding>(ctx, 0)
