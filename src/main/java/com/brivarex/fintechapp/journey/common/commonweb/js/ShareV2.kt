/*
 * Parses a share request from a web page's JSON and shares it to WeChat, either as a mini program
 * card or as a web page. shareFromJson reads the fields and validates them through checkShareArgs.
 * It then shows the loading view, loads the thumbnail bitmap asynchronously and picks the share
 * type inside the bitmap callback. Results go to errorBlock or succeedBlock, and thrown exceptions
 * are caught and passed to errorBlock with their message.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import org.json.JSONObject

object ShareV2 {

    private val TAG = ShareV2::class.simpleName

    /**
     * Returns true when sharing must stop and false when the args pass. It stops if linkUrl or
     * thumbImage is empty, or if WeChat is not installed, which also shows a toast; each stop
     * reports its reason to errorBlock first.
     */
    @VisibleForTesting
    fun checkShareArgs(
        context: Context,
        linkUrl: String,
        thumbImage: String,
        errorBlock: (err: String) -> Unit
    ): Boolean {
        if (linkUrl.isEmpty() or thumbImage.isEmpty()) {
            errorBlock("linkUrl or thumbImage is null")
            return true
        }
        if (!WechatUtils.checkWxAppInstalled()) {
            val string = context.getString(com.brivarex.fintechapp.journey.R.string.not_installed_wechat)
            context.showToast(string)
            errorBlock("shareV2 wechat not Installed")
            return true
        }
        return false
    }

    fun shareFromJson(
        context: Context,
        args: String?,
        errorBlock: (err: String) -> Unit,
        succeedBlock: () -> Unit
    ) {
        try {
            // A null args becomes an empty string, which JSONObject rejects by throwing; the catch
            // below then sends the message to errorBlock.
            val argsJson = JSONObject(args.orEmpty())
            val linkUrl = argsJson.optString("linkUrl")
            val title = argsJson.optString("title")
            val description = argsJson.optString("description")
            val thumbImage = argsJson.optString("thumbImage")
            // A missing channel defaults to 1, and missing string fields come back from optString
            // as empty strings, which the emptiness checks rely on.
            val channel = argsJson.optInt("channel", 1)
            val miniProgramId = argsJson.optString("miniProgramId")
            val miniProgramPath = argsJson.optString("miniProgramPath")
            // Mini program sharing needs both mini program fields and channel 1; e.g. channel 2
            // with both fields set still shares as a web page.
            val shareMini = miniProgramId.isNotEmpty()
                    && miniProgramPath.isNotEmpty()
                    && channel == 1

            if (checkShareArgs(context, linkUrl, thumbImage, errorBlock)) return

            (context as CommonWebViewActivity).showLoadingView()

            // The loading view is dismissed first in the callback, so it closes whether or not the
            // bitmap loaded.
            context.preloadBitmap(thumbImage) { bitmap ->
                (context as CommonWebViewActivity).dismissLoadingView()
                if (bitmap != null) {
                    if (shareMini) {
                        WechatUtils.shareMiniProgram(
                            title,
                            description,
                            bitmap,
                            WechatUtils.resolveFlavorCode(),
                            miniProgramId,
                            miniProgramPath
                        )
                    } else {
                        // The last argument maps channel 2 to 1 and any other channel to 0, e.g.
                        // the default channel 1 passes 0.
                        WechatUtils.shareWebpage(
                            bitmap,
                            description,
                            title,
                            linkUrl,
                            if (channel==2) 1 else 0
                        )
                    }
                    // succeedBlock runs right after the share call is issued, for either share
                    // type.
                    succeedBlock()
                } else {
                    errorBlock("bitmap is null")
                    TAG
                }
            }
        } catch (e: Exception) {
            errorBlock(e.message.orEmpty())
            "shareV2 ERROE = ${e.message}"
        }

    }
}
