/*
 * Returns the text after the first occurrence of key up to the next "&": link "a?id=5&x=1" with
 * key "id=" gives "5"; an absent key gives empty.
 */
package com.brivarex.fintechapp.journey.common.utils

/**
 * 根据key提取字符串中的值直到遇到"&"符号停止
 */
object LinkParamExtractor {
    fun extractParam(link: String, key: String): String {
        return if (link.contains(key)) {
            var result = link.substringAfter(key)
            val index = result.indexOf("&")
            if (index > 0) {
                result = result.substring(0, index)
            }
            result
        } else {
            ""
        }
    }
}
