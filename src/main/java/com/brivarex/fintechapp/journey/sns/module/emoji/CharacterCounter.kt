/*
 * Counts user-perceived characters by stepping through BreakIterator character boundaries, so a
 * surrogate pair counts once; null or empty text gives 0.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji

import java.text.BreakIterator

object CharacterCounter {

    fun countCharacters(str: CharSequence?): Int {
        if (str.isNullOrEmpty()) return 0

        // 使用 BreakIterator 遍历文本边界（字符）
        val breakIterator = BreakIterator.getCharacterInstance()
        breakIterator.setText(str.toString())

        var count = 0
        while (breakIterator.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }
}
