/*
 * Maps stream definition codes to display labels, sorts them by a fixed priority, and shows short
 * toasts on the top activity through the main looper.
 */
package com.brivarex.fintechapp.journey.live.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.brivarex.fintechapp.journey.common.applications.MainApplication

object DefinitionUtils {
    /**
     * Sorting order, from lowest to highest; codes not listed here sort before all of these.
     */
    private val definitionOrder: List<String> = listOf("360p", "480p", "720p", "same")
    private val mainHandler = Handler(Looper.getMainLooper())


    @JvmStatic
    fun postToast(message:String?){
        // Posting lets callers on any thread raise a toast, because the toast is built on the main
        // thread.
        mainHandler.post {
            displayToast(message)
        }
    }

    private fun displayToast(message: String?) {
        val currentActivity=com.brivarex.fintechapp.journey.common.manager.ActivityStack.getTopActivity()
        currentActivity?.let {
            showToast(currentActivity,message)
        }
    }

    fun sortDefinitions(originList: List<String>): List<String> {
        return sortByPriority(definitionOrder, originList)
    }

    fun getDefinitionLabel(definition: String?): String? {
        // Empty or null input gets the same label as "same", and unknown codes pass through
        // unchanged.
        return if (TextUtils.isEmpty(definition)) {
            "原画"
        } else when (definition) {
            "same" -> "原画"
            "a" -> "纯音频"
            "360p" -> "标清"
            "480p" -> "高清"
            "720p" -> "超高清"
            else -> definition
        }
    }

    fun showToast(context: Context?, content: String?) {
        if (context == null) return
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    fun sortByPriority(supList: List<String>, subset: List<String>): List<String> {
        // Each code maps to its list position, and any code absent from supList looks up null.
        val priority = supList.withIndex().associate { it.value to it.index }      // 转优先级索引表
        // compareValues puts null first and the sort is stable, so ["same","a","360p"] becomes
        // ["a","360p","same"].
        return subset.sortedWith(Comparator { a, b ->
            compareValues(priority[a], priority[b])
        })
    }
}
