package com.brivarex.fintechapp.journey.common.utils

import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog

/** The permission callback that some callers import under this name: it is [PermissionRationaleDialog]. */
typealias OnActionCallback = PermissionRationaleDialog
