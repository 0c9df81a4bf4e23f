/*
 * Queries for where a grid position sits: its row, its column and whether it ends a page.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

interface PageDecorationLastJudge {
    fun isFirstRow(position: Int): Boolean

    fun isFirstColumn(position: Int): Boolean

    fun isLastColumn(position: Int): Boolean

    fun isLastRow(position: Int): Boolean

    fun isPageLast(position: Int): Boolean
}
