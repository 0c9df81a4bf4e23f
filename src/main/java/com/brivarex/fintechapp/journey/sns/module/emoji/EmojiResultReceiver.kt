/*
 * ResultReceiver with no handler whose onReceiveResult ignores every delivered result.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji

import android.os.Bundle
import android.os.ResultReceiver

class EmojiResultReceiver protected constructor() : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

    }
}
