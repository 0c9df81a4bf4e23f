/*
 * Holds an option's id, content and name, all nullable, kept from code shrinking.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsPKOption(
    val optionId: Long?,
    val optionContent: String?,
    val optionName: String?,
){

}
