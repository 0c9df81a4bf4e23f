/*
 * Returns a new Handler whose posted work runs on the main thread.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.os.Handler
import android.os.Looper

internal fun mainHandlerFactory(): Handler {
  return Handler(Looper.getMainLooper())
}
