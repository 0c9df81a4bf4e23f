/*
 * Supplies fixed share content: when invoked with a consumer, it feeds that consumer the stored
 * bitmap and the share data's title, description and link.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.graphics.Bitmap
import com.brivarex.fintechapp.journey.sns.data.bean.share.CMSShareData

internal class JSBridgeShareColumnInfo(
    private val shareBitmap: Bitmap,
    private val shareData: CMSShareData,
) : (
        (
        bitmap: Bitmap,
        title: String,
        des: String,
        link: String,
    ) -> Unit
        ) -> Unit {
    override fun invoke(
        getShareInfoBlock: (
        Bitmap,
        String,
        String,
        String,
    ) -> Unit,
    ) {
        // Argument order matches the consumer's bitmap, title, des and link parameters.
        getShareInfoBlock.invoke(
            shareBitmap,
            shareData.title,
            shareData.description,
            shareData.linkUrl,
        )
    }
}
