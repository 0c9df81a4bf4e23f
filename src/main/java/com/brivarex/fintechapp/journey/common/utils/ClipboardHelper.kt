/*
 * Wraps the system ClipboardManager to put plain text on the clipboard, read the text of its first
 * item, and blank it by replacing the clip with an empty one. Each method does nothing, or returns
 * an empty string, when the clipboard service cannot be obtained. Copying also records the text in
 * a comma-joined history string kept through SharedPrefsManager.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    /**
     * 将内容复制到剪切板
     * @param content
     * @param context
     */
    fun copyToClipboard(content: String, context: Context) {
        val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if(myClipboard != null){
            val myClip: ClipData = ClipData.newPlainText(null, content)
            myClipboard.setPrimaryClip(myClip)
        }
        // The history is read, extended and written back on every copy: with "A," stored, copying
        // "B" stores "A,B,", while copying "A" again leaves it unchanged because the check is a
        // substring match on the whole string.
        var mCopyData :String = SharedPrefsManager.getScoreExchangeCopyData()?:""
        if (!mCopyData.contains(content)){
            mCopyData +=  "$content,"
        }
        SharedPrefsManager.setScoreExchangeCopyData(mCopyData)
    }

    /**
     * 获取剪贴板的文本
     * @param context
     * @return
     */
    fun getClipboardText(context: Context): String {
        var string = ""
        val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if(myClipboard != null){
            val primaryClip = myClipboard.primaryClip
            if (primaryClip != null) {
                if (primaryClip.itemCount > 0) {
                    // Only the first item is read; an item without text yields null here and the
                    // result stays empty.
                    val clipboardText = primaryClip.getItemAt(0)?.text
                    if (clipboardText != null) {
                        string = clipboardText.toString()
                    }
                }
            }
        }
        return string
    }

    /**
     * 清空剪切板的内容
     * @param context
     */
    fun clearClipboard(context: Context) {
        val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if(myClipboard != null) {
            val primaryClip = myClipboard.primaryClip
            if (primaryClip != null) {
                if (primaryClip.itemCount > 0) {
                    val clipData = ClipData.newPlainText(null, "")
                    myClipboard.setPrimaryClip(clipData)
                }
            }
        }
    }
}
