package com.brivarex.fintechapp.journey.common.utils

/** The toast helper that callers import under this name: it is [ToastUtils]. */
typealias ToastHelper = ToastUtils
