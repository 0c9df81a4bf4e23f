package com.brivarex.fintechapp.journey.common.utils

/** The view and keyboard helpers that callers import under this name: they are [ViewHelper]. */
typealias KeyboardUtils = ViewHelper
